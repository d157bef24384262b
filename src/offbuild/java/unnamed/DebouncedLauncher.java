/*
 * Launches one coroutine per UI message in scope and keeps only the latest job.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DebouncedLauncher {
	public final StateRef dispatcher;
	public ConnectionJob job;
	public final LaunchScope scope;

	public DebouncedLauncher(StateRef stateRef, LaunchScope launchScope) {
		stateRef.getClass();
		launchScope.getClass();
		this.dispatcher = stateRef;
		this.scope = launchScope;
	}

	public static void launchDefault(DebouncedLauncher debouncedLauncher, UiMessage message, Function0 onAction, int mask) {
		// The duration is always Short. Bit 4 of mask replaces onAction with a default action
		// lambda.
		debouncedLauncher.launch(message, MessageDuration.Short, (mask & 4) != 0 ? new DefaultActionLambda(4) : onAction);
	}

	public final void launch(UiMessage message, MessageDuration duration, Function0 onAction) {
		message.getClass();
		onAction.getClass();
		// The previous job is cancelled before the new one starts, so at most one launched job is
		// kept live here.
		CancellableJob previous = this.job;
		if (previous != null) {
			previous.cancel(null);
		}
		this.job = CoroutineLaunchers.launch(this.scope, null, null, new SuspendBlock(this, message, duration, onAction, null, 8), 3);
	}
}
