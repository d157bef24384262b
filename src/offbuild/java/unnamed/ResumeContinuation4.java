/*
 * Suspension frame that re-enters Repository.resume with itself each time it is resumed.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationFrame {
    public Object result;
    public int resumeCallCounter;
    public final Repository repoObserverAdapter;

    public ResumeContinuation4(Repository repoObserverAdapter, ContinuationFrame continuation) {
        super(continuation);
        this.repoObserverAdapter = repoObserverAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The field is not incremented here; each resumption stores the result and then only sets
        // the field's sign bit.
        this.resumeCallCounter |= Integer.MIN_VALUE;
        return this.repoObserverAdapter.resume(this);
    }
}
