/*
 * Holds the suspended state of GameProgressStore.loadSavedGame: the resume result, a label word,
 * and the LetterHuntInProgressGame kept across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public final GameProgressStore processor;
    public Object result;
    public int stateBits;
    public LetterHuntInProgressGame currentState;

    public ProcessContinuation2(GameProgressStore processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateBits to mark a resumption, then re-enters loadSavedGame with
        // this same continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.processor.loadSavedGame(this);
    }
}
