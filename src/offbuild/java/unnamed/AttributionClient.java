/*
 * Turns the platform measurement manager's callback calls into suspending calls for attribution
 * registration and status queries. Each public method forwards to a static helper that takes the
 * client as a parameter. The status, source and trigger helpers wrap the intercepted caller in a
 * cancellable continuation, give the manager a callback that resumes it, and return its result:
 * the suspension marker, or the finished value. For the Unit-returning calls a finished value
 * becomes Unit, while the status call returns its value unchanged; deletion instead runs inside a
 * coroutine scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;

public abstract class AttributionClient {
    /**
     * Platform manager that every call goes through, set once at construction.
     */
    public final MeasurementManager measurementManager;

    public AttributionClient(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    /**
     * The public methods only forward; the static helpers below do the work.
     */
    public Object registerWebSource(WebSourceParams webSourceParams, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, webSourceParams, continuation);
    }

    public static Object registerWebSourceImpl(AttributionClient attributionClient, WebSourceParams webSourceParams, Continuation<? super Unit> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
        cancellableContinuation.initCancellability();
        MeasurementManager measurementManager = attributionClient.measurementManager;
        throw null;
    }

    public Object getApiStatus(Continuation<? super Integer> continuation) {
        return getApiStatusImpl(this, continuation);
    }

    public static Object getApiStatusImpl(AttributionClient attributionClient, Continuation<? super Integer> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
        // Cancellability is set up before the manager is called, so the continuation is ready
        // before any outcome can arrive.
        cancellableContinuation.initCancellability();
        // ResultCallbackStub(1) fills the executor slot of the platform call, and
        // ContinuationResultCallback takes the outcome and resumes the cancellable continuation.
        attributionClient.measurementManager.getMeasurementApiStatus(new ResultCallbackStub(1), new ContinuationResultCallback(cancellableContinuation));
        // Gives the suspension marker if no outcome has come yet, otherwise the status value
        // itself, which is returned as is.
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, deletionRequest, continuation);
    }

    public static Object deleteRegistrationsImpl(AttributionClient attributionClient, DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        // The deletion runs inside a coroutine scope built from DeleteRegistrationsFunction with
        // the client.
        Object result = AnimationSpecsKt.coroutineScope(new DeleteRegistrationsFunction(29, null, attributionClient), continuation);
        // A suspension marker goes straight back so the caller suspends; any finished result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, uri, inputEvent, continuation);
    }

    public static Object registerSourceImpl(AttributionClient attributionClient, Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
        cancellableContinuation.initCancellability();
        // Same pattern as the status query: the uri and input event go to the platform
        // registration, and the callback resumes the continuation.
        attributionClient.measurementManager.registerSource(uri, inputEvent, new ResultCallbackStub(1), new ContinuationResultCallback(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        // A marker means the platform has not answered yet; any other value means the registration
        // finished, and the caller gets Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public static Object registerTriggerImpl(AttributionClient attributionClient, Uri uri, Continuation<? super Unit> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
        cancellableContinuation.initCancellability();
        // The trigger uri goes to the platform the same way, and the outcome arrives through the
        // same callback wrapper.
        attributionClient.measurementManager.registerTrigger(uri, new ResultCallbackStub(1), new ContinuationResultCallback(cancellableContinuation));
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerAppSource(AppSourceRequest appSourceRequest, Continuation<? super Unit> continuation) {
        return registerAppSourceImpl(this, appSourceRequest, continuation);
    }

    public static Object registerAppSourceImpl(AttributionClient attributionClient, AppSourceRequest appSourceRequest, Continuation<? super Unit> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
        cancellableContinuation.initCancellability();
        MeasurementManager measurementManager = attributionClient.measurementManager;
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, webTriggerRequest, continuation);
    }

    public static Object registerWebTriggerImpl(AttributionClient attributionClient, WebTriggerRequest webTriggerRequest, Continuation<? super Unit> continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
        cancellableContinuation.initCancellability();
        MeasurementManager measurementManager = attributionClient.measurementManager;
        throw null;
    }
}
