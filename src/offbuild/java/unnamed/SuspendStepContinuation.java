/*
 * Resumes a suspended sign-out on the auth repository, wrapping a finished value in a Result and
 * passing the suspension marker back as is.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendStepContinuation extends BaseContinuation {
    public Object result;

    public final AuthRepository owner;
    public int label;

    public SuspendStepContinuation(AuthRepository authRepository, BaseContinuation continuation) {
        super(continuation);

        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit of label flags a resumption before signOut is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        Object signOut = this.owner.signOut(this);
        if (signOut == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signOut;
        }
        return new Result(signOut);
    }
}
