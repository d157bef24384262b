package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public GestureDensityScope workSpec;
    public GestureEvent scope;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume, so handleGesture reuses this object and continues from its
        // label.
        label |= Integer.MIN_VALUE;
        return GestureHandler.handleGesture(null, null, this);
    }

    public StateMachineContinuation(Continuation gw) {
        super(gw);
    }
}
