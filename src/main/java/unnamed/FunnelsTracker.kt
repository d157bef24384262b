/*
 * Screen model that logs analytics events and emits one-shot effects. On creation it logs a
 * loader-viewed event. A notification request logs the chosen setting, updates the notification
 * settings and sends a requested effect. A continue action only sends a continue effect.
 */
package unnamed

import timber.log.Timber
import unnamed.FunnelsAction.ContinueAction
import unnamed.FunnelsAction.NotificationRequestAction

class FunnelsTracker(
    val analyticsState: AnalyticsDispatcher,
    val notificationSettings: NotificationSettings
): BaseViewModel<FunnelsUiState, FunnelsAction>(
    initialState = FunnelsUiState
) {
    init {
        val params = MapBuilder.withEntry("category", "funnels", mapOf("flow" to "return-flow"))
        // Each listener is tried on its own, so a listener that throws is logged as a warning and
        // the rest still get the event.
        for (provider in analyticsState.listeners as List<EventSink3>) {
            try {
                provider.logEvent("funnels_loader_viewed", params)
            } catch (e: Exception) {
                provider.name
                Timber.w(e)
            }
        }
    }

    override suspend fun handleEvent(
        action: FunnelsAction
    ) = when (action) {
        is NotificationRequestAction -> {
            val enabled = action.enabled
            val params = MapBuilder.withEntry(
                "category",
                "general",
                mapOf("notifications_on" to enabled.toString())
            )
            for (provider in analyticsState.listeners as List<EventSink3>) {
                try {
                    provider.logEvent("gen_click_push_notif_request", params)
                } catch (e: Exception) {
                    provider.name
                    Timber.w(e)
                }
            }
            // The update runs before the effect is sent, so the effect goes out only after update
            // returns.
            notificationSettings.update()
            events.send(NotificationRequestedEffect)
        }

        ContinueAction -> {
            events.send(ContinueEffect)
        }
    }
}
