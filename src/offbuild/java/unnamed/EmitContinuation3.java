package unnamed;

/**
 * Setting label's sign bit lets emit recognise this as its own resumed continuation and read
 * result.
 */
public final class EmitContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public EmitContinuation3(FlowMapper flowMapper, CoroutineContinuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
