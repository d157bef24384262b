package unnamed

class FunnelsTracker(
    val analyticsState: AnalyticsState,
    val notificationSettings: NotificationSettings
): ActionViewModel<FunnelsAction, FunnelsUiState>(
    initialState = FunnelsUiState
) {
    /**
     * The loader-viewed event is logged once per instance, when it is created.
     */
    init {
        val tracker = analyticsState.tracker
        val params = EventParams.prepend("category", "funnels", mapOf("flow" to "return-flow"))
        for (provider in tracker.providers) {
            // Each provider is tried on its own, so a throwing provider is logged and skipped
            // without blocking the rest.
            try {
                provider.logEvent("funnels_loader_viewed", params)
            } catch (e: Exception) {
                provider.name
                AppLog.logger.log(emptyArray<Any>())
            }
        }
    }

    override suspend fun processAction(
        action: FunnelsAction
    ): Any? = when (action) {
        is NotificationRequestAction -> {
            val enabled = action.enabled
            val tracker = analyticsState.tracker
            // The enabled flag is sent as the string "true" or "false".
            val params = EventParams.prepend(
                "category",
                "general",
                mapOf("notifications_on" to enabled.toString())
            )
            for (provider in tracker.providers) {
                try {
                    provider.logEvent("gen_click_push_notif_request", params)
                } catch (e: Exception) {
                    provider.name
                    AppLog.logger.log(emptyArray<Any>())
                }
            }
            // Settings are updated only after every provider has been called, and the effect is
            // sent after the update returns.
            notificationSettings.update()
            effects.dispatch(NotificationRequestedEffect)
        }

        ContinueAction -> {
            effects.dispatch(ContinueEffect)
        }
    }
}
