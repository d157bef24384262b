/*
 * Continuation for AchievementWidgetHandler.handleShareClick: on resumption it stores the incoming
 * result and calls handleShareClick again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final AchievementWidgetHandler owner;

    public SuspendContinuation2(AchievementWidgetHandler achievementWidgetHandler, Continuation continuation) {
        super(continuation);
        this.owner = achievementWidgetHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleShareClick(this);
    }
}
