/*
 * Zero-argument callback that, on each invoke, launches one coroutine in the stored scope and
 * attaches a completion handler that wraps onCompletion. The variant fixed at construction picks
 * the task object and the handler class and code. Every branch returns Unit without waiting for
 * the launched work. The same stateHolder and onCompletion feed every branch, and each task is
 * built with a null second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher implements Function0 {
    /**
     * Values 0 to 12 each select their own branch, and any other value, such as 13 or -1, runs the
     * default branch.
     */
    public final int variant;
    public final StateHolder stateHolder;
    public final oz3 scope;
    public final Function1 onCompletion;

    /**
     * Argument order differs from field order: scope, stateHolder, callback, then variant.
     */
    public CoroutineLauncher(oz3 scope, StateHolder stateHolder, Function1 function1, int i) {
        this.variant = i;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.onCompletion = function1;
    }

    @Override
    public final Object invoke() {
        final Function1 function1 = this.onCompletion;
        final StateHolder stateHolder = this.stateHolder;
        final oz3 scope = this.scope;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 launch StateHolderTask with codes 10 and 11 and wrap the
                // callback in CompletionForwarder with codes 28 and 29.
                kdg.X(scope, null, null, new StateHolderTask(stateHolder, null, 10), 3).invokeOnCompletion(new CompletionForwarder(28, function1));
                return Unit.INSTANCE;
            case 1:
                kdg.X(scope, null, null, new StateHolderTask(stateHolder, null, 11), 3).invokeOnCompletion(new CompletionForwarder(29, function1));
                return Unit.INSTANCE;
            case 2:
                kdg.X(scope, null, null, new StateHolderTask(stateHolder, null, 23), 3).invokeOnCompletion(new CompletionRelay(29, function1));
                return Unit.INSTANCE;
            case 3:
                // Variants 3 to 6 share DispatchingCallback, with codes 0, 6, 7 and 24.
                kdg.X(scope, null, null, new StateHolderTask(stateHolder, null, 24), 3).invokeOnCompletion(new DispatchingCallback(0, function1));
                return Unit.INSTANCE;
            case 4:
                kdg.X(scope, null, null, new StateHolderTask(stateHolder, null, 27), 3).invokeOnCompletion(new DispatchingCallback(6, function1));
                return Unit.INSTANCE;
            case 5:
                kdg.X(scope, null, null, new StateHolderTask(stateHolder, null, 28), 3).invokeOnCompletion(new DispatchingCallback(7, function1));
                return Unit.INSTANCE;
            case 6:
                // From variant 6 on, the launched object is a StateHolderJob rather than a
                // StateHolderTask.
                kdg.X(scope, null, null, new StateHolderJob(stateHolder, null, 0), 3).invokeOnCompletion(new DispatchingCallback(24, function1));
                return Unit.INSTANCE;
            case 7:
                kdg.X(scope, null, null, new StateHolderJob(stateHolder, null, 5), 3).invokeOnCompletion(new CompletionNotifier(13, function1));
                return Unit.INSTANCE;
            case 8:
                kdg.X(scope, null, null, new StateHolderJob(stateHolder, null, 7), 3).invokeOnCompletion(new CompletionNotifier(14, function1));
                return Unit.INSTANCE;
            case 9:
                kdg.X(scope, null, null, new StateHolderJob(stateHolder, null, 8), 3).invokeOnCompletion(new CompletionNotifier(15, function1));
                return Unit.INSTANCE;
            case 10:
                kdg.X(scope, null, null, new StateHolderJob(stateHolder, null, 11), 3).invokeOnCompletion(new CompletionNotifier(17, function1));
                return Unit.INSTANCE;
            case 11:
                // Codes do not follow variant order: variant 11 pairs job code 12 with notifier
                // code 19, while variant 12 pairs job code 13 with notifier code 18.
                kdg.X(scope, null, null, new StateHolderJob(stateHolder, null, 12), 3).invokeOnCompletion(new CompletionNotifier(19, function1));
                return Unit.INSTANCE;
            case 12:
                kdg.X(scope, null, null, new StateHolderJob(stateHolder, null, 13), 3).invokeOnCompletion(new CompletionNotifier(18, function1));
                return Unit.INSTANCE;
            default:
                kdg.X(scope, null, null, new StateHolderJob(stateHolder, null, 16), 3).invokeOnCompletion(new CompletionListener(17, function1));
                return Unit.INSTANCE;
        }
    }
}
