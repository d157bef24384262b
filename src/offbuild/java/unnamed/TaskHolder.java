/*
 * Holds the inputs of one pending task together with a mutable result slot and an index. cancel
 * decides from what result currently holds how, if at all, to stop the task.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class TaskHolder {
    public Object result;
    public final TaskSource source;
    public final Function3 block;
    public final Object key;
    public final Function3 cleanup;
    public final Object token;
    public final SuspendBlock continuation;
    public final Function3 onCancel;
    public int index;

    public TaskHolder(TaskSource source, Object key, Function3 block, Function3 cleanup, Object token, SuspendBlock continuation, Function3 onCancel) {
        this.source = source;
        this.key = key;
        this.block = block;
        this.cleanup = cleanup;
        this.token = token;
        this.continuation = continuation;
        this.onCancel = onCancel;
        // Starts at -1, and nothing in this class changes it.
        this.index = -1;
    }

    public final void cancel() {
        Cancellable cancellable;
        // A TaskListener result is told to cancel at the stored index within the source's context.
        // A Cancellable result is disposed instead, and null or any other value is left alone.
        Object current = this.result;
        if (current instanceof TaskListener) {
            ((TaskListener)current).cancelAt(this.index, this.source.context);
        } else {
            cancellable = current instanceof Cancellable ? (Cancellable)current : null;
            if (cancellable != null) {
                cancellable.dispose();
            }
        }
    }
}
