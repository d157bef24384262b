/*
 * Keeps the source, position and remaining count of a suspended read, so ReadUtils.read can carry
 * on after resuming.
 */
package unnamed;

public final class BufferedReadContinuation extends BaseContinuation {
    public ByteSource source;
    public long position;
    public long remaining;
    public Object result;
    public int label;

    public BufferedReadContinuation(BaseContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit of label flags a resumption before read is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return ReadUtils.read(null, 0L, this);
    }
}
