/*
 * Plugin that launches one coroutine on the runtime's scope and dispatcher the first time start is
 * called. It reports itself as disabled and does nothing on reset.
 */
package unnamed;

public final class OneShotTrigger implements TriggerPlugin {
	public final long id;
	public boolean started;

	public OneShotTrigger(long id) {
		this.id = id;
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final void onAnalyticsInit(com.segment.analytics.kotlin.core.a analytics) {
		analytics.getClass();
	}

	@Override
	public final void reset() {
	}

	@Override
	public final void start(StartContext context) {
		context.getClass();
		// Later start calls do nothing, because started stays true once it is set.
		if (!this.started) {
			this.started = true;
			AnalyticsRuntime runtime = context.runtime;
			CoroutineHost coroutineHost = (CoroutineHost) runtime.scope;
			DispatchContext dispatchContext = (DispatchContext) runtime.dispatcher;
			CoroutineLaunchers.launch(coroutineHost, dispatchContext, null, new TriggerBlock(this, context, null, 11), 2);
		}
	}
}
