package unnamed

class StreakWidgetSheet(
    source: String,
    @JvmField val dismissHandler: SheetDismisser,
    @JvmField val widgetPrefs: StreakWidgetPinner,
    @JvmField val analyticsHolder: AnalyticsEventLogger,
) : BaseViewModel(Unit) {

    init {
        val params = mapOf("place" to source, "type" to "streak") + ("category" to "general")
        // A failing provider is reported through bmj.a.I() and does not stop the remaining
        // providers from logging.
        for (provider in analyticsHolder.dispatcher.providers) {
            try {
                provider.logEvent("gen_viewed_home_screen_widget_bottom_sheet", params)
            } catch (e: Exception) {
                provider.name
                bmj.a.I()
            }
        }
    }

    override suspend fun onAction(action: Any?): Any? {
        action as StreakWidgetAction

        if (action == AddWidgetAction) {
            // Update the widgetPrefs -> pin request
            widgetPrefs.requestWidgetPin()
            // The place is fixed to bottom_sheet here, unlike the view event, which uses source.
            val params = mapOf("place" to "bottom_sheet", "type" to "streak") + ("category" to "general")
            for (provider in analyticsHolder.dispatcher.providers) {
                try {
                    provider.logEvent("gen_clicked_add_home_screen_widget", params)
                } catch (e: Exception) {
                    provider.name
                    bmj.a.I()
                }
            }
            return Unit
        }

        if (action == DismissAction) {
            return dismissSheet()
        }

        if (action == CheckWidgetAction) {
            return dismissIfWidgetPlaced()
        }

        // Any other StreakWidgetAction throws.
        throw NoWhenBranchMatchedException()
    }

    suspend fun dismissSheet() {
        effects.f(CloseSheetEffect)
        dismissHandler.dismiss()
    }

    /**
     * The sheet stays open unless a widget is already placed.
     */
    suspend fun dismissIfWidgetPlaced() {
        if (widgetPrefs.hasPlacedWidget()) {
            effects.f(CloseSheetEffect)
            dismissHandler.dismiss()
        }
    }
}
