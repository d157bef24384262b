/*
 * Holds resume state for UserRepository.fetchResult: invokeSuspend records the incoming result,
 * sets label's top bit, then calls fetchResult again with this continuation, so result and label
 * are state shared with that method.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository owner;

    public ResultContinuation7(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing leaves label's lower bits intact and only forces bit 31 on.
        label |= 0x80000000;
        Object value = owner.fetchResult(null, this);
        // COROUTINE_SUSPENDED is returned as is; any other value is wrapped in h7g before
        // returning.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new h7g(value);
    }
}
