/*
 * Runs a call on behalf of a suspend service method. The continuation Kotlin appends as the last
 * argument is wrapped in a cancellable continuation, and the adapted call is enqueued with a
 * callback that resumes it. The result is either the value, if already available, or
 * COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import okhttp3.Call;

public final class CoroutineCallAdapter extends HttpMethodAdapter {
    public final ServiceCallAdapter callAdapter;

    public CoroutineCallAdapter(RequestSpec requestSpec, Call.Factory factory, ResponseConverter responseConverter, ServiceCallAdapter serviceCallAdapter) {
        super(requestSpec, factory, responseConverter);
        this.callAdapter = serviceCallAdapter;
    }

    @Override
    public final Object adapt(ServiceCall serviceCall, Object[] objArr) {
        Object result;
        AsyncCall call = (AsyncCall) this.callAdapter.adapt(serviceCall);
        Continuation continuation = (Continuation) objArr[objArr.length - 1];
        try {
            SuspendedCallContinuation continuationImpl = new SuspendedCallContinuation(1, CoroutineUtils.intercepted(continuation));
            continuationImpl.initCancellability();
            // Registered before enqueue, so a cancellation at any point after this reaches the
            // handler together with the call.
            continuationImpl.invokeOnCancellation(new ActionLambda(call, 7));
            call.enqueue(new ContinuationCallback(continuationImpl));
            result = continuationImpl.getResult();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Exception e) {
            // A failure while setting up is delivered through the continuation, and the method
            // reports suspension.
            Dispatchers4.suspendAndThrow(continuation, e);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
