/*
 * Runs one of three short coroutine bodies, chosen by kind, as a two-argument suspend lambda.
 * invoke binds a fresh copy to the caller's continuation through create and runs it at once. None
 * of the bodies suspends, so each finishes and returns Unit in that first call. Kind 0 hands a new
 * binding over a StateSource to a callback when flag is set. Kind 1 stores flag in a SessionStore
 * under a key. Any other kind resets an AnimatableFloat and reports 0 when flag is clear.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncAction extends SuspendLambda implements Function2 {
    /**
     * Decides how first and second are cast in every method below.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Always yields kind 1, with first holding the store and second the key.
     */
    public AsyncAction(SessionStore store, String key, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.first = store;
        this.second = key;
        this.flag = flag;
    }

    /**
     * create calls this with kinds 0 and 2, where first is the callback and second the StateSource
     * or AnimatableFloat.
     */
    public AsyncAction(boolean isReady, Function1 updates, Object obj, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = isReady;
        this.first = updates;
        this.second = obj;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle)scope;
        Continuation completion = (Continuation)continuation;
        switch (kind) {
            case 0: {
                return ((AsyncAction)create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((AsyncAction)create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((AsyncAction)create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Copies kind, flag and both captured objects into a new instance tied to the given
     * continuation; the scope argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Function1 function1 = (Function1)first;
                StateSource source = (StateSource)second;
                return new AsyncAction(this.flag, function1, source, continuation, 0);
            }
            case 1: {
                return new AsyncAction((SessionStore)first, (String)second, this.flag, continuation);
            }
            default: {
                Function1 function1 = (Function1)first;
                AnimatableFloat animatableFloat = (AnimatableFloat)second;
                return new AsyncAction(this.flag, function1, animatableFloat, continuation, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any side effect
                // runs.
                ResultKt.throwOnFailure(result);
                if (flag) {
                    Function1 function1 = (Function1)first;
                    StateSource source = (StateSource)second;
                    // A null source throws NullPointerException here, before any binding is built.
                    source.getClass();
                    SourceBinding binding = new SourceBinding();
                    // Both source and callback are set on the binding before BindingEvent wraps it
                    // for function1.
                    binding.source = source;
                    BindingCallback callback = new BindingCallback(21, null, binding);
                    binding.callback = new CallbackWrapper(callback, 6);
                    function1.invoke(new BindingEvent(binding));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((SessionStore)first).put((String)second, flag);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Only a cleared flag resets anything: the animatable goes to 0 first, then the
                // callback receives the same 0 as a Float.
                if (!flag) {
                    ((AnimatableFloat)second).updateValue(0.0f);
                    ((Function1)first).invoke(new Float(0.0f));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
