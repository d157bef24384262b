/*
 * Continuation frame for RequestProcessor.process. It saves the processor, request, label and last
 * result between suspensions. On resume, invokeSuspend calls process again, passing this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public RequestProcessor processor;
    public ProcessRequest request;
    public int label;
    public final RequestProcessor owner;

    public ProcessContinuation(RequestProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering process.
        this.label |= Integer.MIN_VALUE;
        return RequestProcessor.process(owner, null, this);
    }
}
