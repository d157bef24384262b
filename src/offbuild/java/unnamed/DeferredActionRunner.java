/*
 * A no-argument callback that, when invoked, starts one sheet coroutine on the given scope, chosen
 * by type, and links onDone to it. Most branches launch a SheetAnimationTask or
 * SheetTransitionTask variant through RuntimeSupport.launch. They then register a
 * CompletionCallback or HideCompletionCallback that wraps onDone, so onDone runs only after that
 * job completes. Other branches hand onDone to the task itself, call it directly or drop it. The
 * three constructors differ only in parameter order, except that the first one fixes type at 2.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionRunner implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 15 have their own case, and every other value
     * falls to the default branch.
     */
    public final int type;
    public final SheetState host;
    public final Function0 onDone;
    public final CoroutineScope scope;

    public DeferredActionRunner(SheetState host, Function0 onDone, CoroutineScope scope) {
        this.type = 2;
        this.host = host;
        this.onDone = onDone;
        this.scope = scope;
    }

    public DeferredActionRunner(SheetState host, CoroutineScope scope, Function0 onDone, int type) {
        this.type = type;
        this.host = host;
        this.scope = scope;
        this.onDone = onDone;
    }

    public DeferredActionRunner(CoroutineScope scope, SheetState host, Function0 onDone, int type) {
        this.type = type;
        this.scope = scope;
        this.host = host;
        this.onDone = onDone;
    }

    /**
     * Returns Unit in every branch without waiting for the launched job, so the caller continues
     * while the sheet animates.
     */
    @Override
    public final Object invoke() {
        int type = this.type;
        Function0 onDone = this.onDone;
        SheetState host = this.host;
        CoroutineScope scope = this.scope;
        switch (type) {
            case 0:
                RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 0), 3).invokeOnCompletion(new CompletionCallback(0, onDone));
                return Unit.INSTANCE;
            case 1:
                RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 1), 3).invokeOnCompletion(new CompletionCallback(1, onDone));
                return Unit.INSTANCE;
            case 2:
                {
                    // Branches on the ordinal of the current sheet value. Ordinal 1 skips
                    // animation and calls onDone at once. Ordinal 2 launches variant 5, and any
                    // other ordinal launches variant 6. Neither launch attaches a completion
                    // callback, so onDone is not called on those paths.
                    int ordinal = host.getCurrentValue().ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 6), 3);
                        } else {
                            RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 5), 3);
                        }
                    } else {
                        onDone.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // Hiding first asks the host's confirmValueChange about SheetValue.Hidden. When
                // that returns false, nothing is launched and onDone is never called.
                if ((Boolean) host.confirmValueChange.invoke(SheetValue.Hidden)) {
                    RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 9), 3).invokeOnCompletion(new HideCompletionCallback(host, onDone, 0));
                }
                return Unit.INSTANCE;
            case 4:
                RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 12), 3).invokeOnCompletion(new CompletionCallback(3, onDone));
                return Unit.INSTANCE;
            case 5:
                RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 14), 3).invokeOnCompletion(new CompletionCallback(2, onDone));
                return Unit.INSTANCE;
            case 6:
                RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 21), 3).invokeOnCompletion(new CompletionCallback(7, onDone));
                return Unit.INSTANCE;
            case 7:
                RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 22), 3).invokeOnCompletion(new CompletionCallback(6, onDone));
                return Unit.INSTANCE;
            case 8:
                RuntimeSupport.launch(scope, null, null, new SheetAnimationTask(host, null, 20), 3).invokeOnCompletion(new CompletionCallback(5, onDone));
                return Unit.INSTANCE;
            case 9:
                // Cases 9 to 11 pass onDone into SheetCallbackTask itself instead of attaching it
                // to job completion.
                RuntimeSupport.launch(scope, null, null, new SheetCallbackTask(host, onDone, null, 0), 3);
                return Unit.INSTANCE;
            case 10:
                RuntimeSupport.launch(scope, null, null, new SheetCallbackTask(host, onDone, null, 1), 3);
                return Unit.INSTANCE;
            case 11:
                RuntimeSupport.launch(scope, null, null, new SheetCallbackTask(host, onDone, null, 2), 3);
                return Unit.INSTANCE;
            case 12:
                // Uses the same confirm-then-hide pattern as case 3, but through
                // SheetTransitionTask variant 2 and HideCompletionCallback variant 2.
                if ((Boolean) host.confirmValueChange.invoke(SheetValue.Hidden)) {
                    RuntimeSupport.launch(scope, null, null, new SheetTransitionTask(host, null, 2), 3).invokeOnCompletion(new HideCompletionCallback(host, onDone, 2));
                }
                return Unit.INSTANCE;
            case 13:
                // An expanded sheet that also has a partially expanded state runs variant 3, and
                // onDone is not called. Otherwise variant 4 runs and onDone follows through
                // CompletionCallback 8.
                if (host.getCurrentValue() == SheetValue.Expanded && host.hasPartiallyExpandedState()) {
                    RuntimeSupport.launch(scope, null, null, new SheetTransitionTask(host, null, 3), 3);
                } else {
                    RuntimeSupport.launch(scope, null, null, new SheetTransitionTask(host, null, 4), 3).invokeOnCompletion(new CompletionCallback(8, onDone));
                }
                return Unit.INSTANCE;
            case 14:
                RuntimeSupport.launch(scope, null, null, new SheetTransitionTask(host, null, 15), 3).invokeOnCompletion(new CompletionCallback(14, onDone));
                return Unit.INSTANCE;
            case 15:
                RuntimeSupport.launch(scope, null, null, new SheetTransitionTask(host, null, 18), 3).invokeOnCompletion(new CompletionCallback(25, onDone));
                return Unit.INSTANCE;
            // Also catches any type outside 0 to 15, not only 16.
            default:
                RuntimeSupport.launch(scope, null, null, new SheetTransitionTask(host, null, 19), 3).invokeOnCompletion(new CompletionCallback(26, onDone));
                return Unit.INSTANCE;
        }
    }
}
