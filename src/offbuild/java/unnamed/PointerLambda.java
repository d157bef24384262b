/*
 * Runs one of several pointer-input suspend routines against a ProducerScope, picked by kind.
 * first and second are cast to whatever types the chosen routine needs. Kinds 0 to 2 return Unit
 * when their routine finishes without suspending and pass the COROUTINE_SUSPENDED marker through
 * otherwise. The default branch returns the detectGestures result unchanged. The second
 * constructor fixes kind 3 and stores the callbacks in first and the function in second.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerLambda implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The caller must supply first and second objects whose types match the kind. A mismatch only
     * shows up as a ClassCastException when invoke runs.
     */
    public PointerLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PointerLambda(Function1 function1, OnboardingFlowCallbacks onboardingFlowCallbacks) {
        this.kind = 3;
        this.second = function1;
        this.first = onboardingFlowCallbacks;
    }

    @Override
    public final Object invoke(ProducerScope producerScope, Continuation continuation) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Object result = CoroutineUtils.detectGestures(producerScope, null, null, new GestureCallback((MutableState) first, (Function1) second, 1), continuation, 7);
                // Returning the suspension marker as is tells the caller's coroutine machinery
                // that the routine has suspended and will resume later.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = AnimationSpecs.runScoped(new ContinuationBlock(producerScope, (EventSink4) first, (ItemAnimator) second, null, 0), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = AnimationSpecs.runScoped(new CoroutineStateMachine(producerScope, (FlowCollector2) first, (GestureTarget) second, null, 12), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Kind 3, and any other unmatched kind, wires the same function into three gesture
            // callbacks. The onboarding callbacks go only to the tap handler.
            default: {
                Function1 function1 = (Function1) second;
                CallbackLambda callbackLambda = new CallbackLambda(7, function1);
                ActionSuspendLambda actionLambda = new ActionSuspendLambda(3, null, function1);
                OnboardingFlowCallbacks onboardingFlowCallbacks = (OnboardingFlowCallbacks) first;
                return CoroutineUtils.detectGestures(producerScope, callbackLambda, actionLambda, new TapLambda(function1, onboardingFlowCallbacks, 0), continuation, 1);
            }
        }
    }
}
