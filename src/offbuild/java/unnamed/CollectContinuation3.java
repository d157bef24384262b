/*
 * Continuation for ChatFlowResult.collect: on resume it saves the result, marks its label and
 * calls collect again with itself, so the suspended call continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatFlowResult this$0;

    public CollectContinuation3(ChatFlowResult chatFlowResult, Continuation continuation) {
        super(continuation);
        this.this$0 = chatFlowResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells collect that it is being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
