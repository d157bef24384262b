/*
 * Keeps the suspended state of a LoadRepository.load call. When resumed, it stores the result,
 * sets label's sign bit and calls load with itself. It returns the suspension marker as is and
 * wraps any other value in an h7g.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadRepository repository;

    public LoadContinuation(LoadRepository repository, ContinuationImpl continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object load = this.repository.load(this);
        if (load == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return load;
        }
        return new h7g(load);
    }
}
