/*
 * Holds the saved state of a suspended FileCacheManager.getOrFetch call so it can resume.
 * invokeSuspend stores the resumed result, marks label and calls getOrFetch again with null
 * arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public Serializable serializedArg;
    public ResultChannel suspendState;
    public Object result;
    public int label;
    public final FileCacheManager owner;

    public SuspendingContinuation3(FileCacheManager fileCacheManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fileCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object key) {
        this.result = key;
        // Setting the sign bit flags the call as a resumption while the low bits keep the step, so
        // label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getOrFetch(null, null, null, this);
    }
}
