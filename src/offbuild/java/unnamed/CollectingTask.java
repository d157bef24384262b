/*
 * Task that keeps its owner and a priority, and accumulates arbitrary values in a list through
 * addItems. Its own apply does nothing, while applyDefault runs the base class apply.
 * createContext delegates to createTask, which returns null unless a subclass overrides it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class CollectingTask extends TaskBase implements TaskContract {

    public final ArrayList items;
    public final TaskOwner owner;
    public final int priority;

    @Override
    public void apply() {
    }

    public CollectingTask(TaskOwner owner, int priority) {
        super(owner);
        this.items = new ArrayList();
        this.owner = owner;
        this.priority = priority;
    }

    /**
     * Appends in argument order; duplicates and null values are kept, since ArrayList accepts
     * both.
     */
    public final void addItems(Object... values) {
        Collections.addAll(items, values);
    }

    @Override
    public final ScreenContext createContext() {
        return this.createTask();
    }

    public TaskContext createTask() {
        return null;
    }

    public final void applyDefault() {
        super.apply();
    }
}
