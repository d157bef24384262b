package unnamed;

public final class ResultContinuation4 extends Continuation2
{
    public GestureDensityScope flow;
    public Object result;
    public int label;

    public ResultContinuation4(final gw3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GestureSuspendCalls.run(null, this);
    }
}
