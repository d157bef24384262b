/*
 * Coroutine continuation for ConfigRepository.load: on resume it stores the value, sets label's
 * sign bit and calls load again with null and itself. If load suspends again, the
 * COROUTINE_SUSPENDED marker is passed back unchanged; any other value is wrapped in a Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public final ConfigRepository owner;
    public Object result;
    public int label;

    public ResultContinuation6(ConfigRepository configRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoad = this.owner.load(null, this);
        return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : new Result(objLoad);
    }
}
