/*
 * Resumes SessionRepository.loadSession: invokeSuspend stores the incoming value, sets the sign
 * bit of label, and calls loadSession with null and this object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionRepository repository;

    public SessionSuspendState(SessionRepository sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.loadSession(null, this);
        // The suspension marker passes through unchanged; any other result is wrapped in a new
        // h7g.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new h7g(value);
    }
}
