/*
 * Holds the suspended state of DispatchingCollector.emit: the resume result, a label word, and a
 * FlowCollector4 and Translator kept across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation5 extends ContinuationImpl {
    public final DispatchingCollector emitter;
    public Object result;
    public int stateBits;
    public FlowCollector4 savedState;
    public Translator pendingFlow;

    public EmitContinuation5(DispatchingCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // Sets the top bit of stateBits to mark a resumption, then re-enters emit with a null
        // value and this continuation.
        return this.emitter.emit((Object) null, this);
    }
}
