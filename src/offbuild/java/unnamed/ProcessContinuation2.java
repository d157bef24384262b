package unnamed;

public final class ProcessContinuation2 extends Continuation2 {
    public final GameProgressStore processor;
    public Object result;
    public int stateBits;
    public LetterHuntGame currentState;

    public ProcessContinuation2(GameProgressStore processor, Continuation2 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume of this frame; result holds the value the suspension
        // produced.
        this.stateBits |= Integer.MIN_VALUE;
        return this.processor.loadSavedGame(this);
    }
}
