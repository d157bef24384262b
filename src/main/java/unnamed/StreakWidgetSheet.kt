/*
 * View model for a sheet that offers a streak home-screen widget. Creating it logs a view event to
 * each analytics listener. handleEvent then routes three actions: add requests a widget pin and
 * logs a click, dismiss closes the sheet, and check closes the sheet only if a widget is already
 * placed. Closing sends CloseSheetEffect before it calls dismissHandler.dismiss().
 */
package unnamed

import timber.log.Timber

class StreakWidgetSheet(
    source: String,
    @JvmField val dismissHandler: AchievementsPresenter,
    @JvmField val widgetPinner: StreakWidgetPinner,
    @JvmField val analyticsHolder: AnalyticsDispatcher,
) : BaseViewModel<Unit, StreakWidgetAction>(Unit) {

    init {
        // The source argument becomes the place value, so a source of "home" logs place=home,
        // type=streak and category=general.
        val params = mapOf("place" to source, "type" to "streak") + ("category" to "general")
        // A failing provider is reported through the logger and does not stop the remaining
        // providers from logging.
        for (provider in analyticsHolder.listeners as List<EventSink3>) {
            try {
                provider.logEvent("gen_viewed_home_screen_widget_bottom_sheet", params)
            } catch (e: Exception) {
                provider.name
                Timber.e(e)
            }
        }
    }

    override suspend fun handleEvent(action: StreakWidgetAction) {
        // Adding does not close the sheet. A later CheckWidgetAction closes it once
        // hasPlacedWidget() reports true.
        if (action == AddWidgetAction) {
            // Update the widgetPinner -> pin request
            widgetPinner.requestWidgetPin()
            // Unlike the view event, this event always uses bottom_sheet as its place.
            val params = mapOf("place" to "bottom_sheet", "type" to "streak") + ("category" to "general")
            for (provider in analyticsHolder.listeners as List<EventSink3>) {
                try {
                    provider.logEvent("gen_clicked_add_home_screen_widget", params)
                } catch (e: Exception) {
                    provider.name
                    Timber.e(e)
                }
            }
            return
        }

        if (action == DismissAction) {
            return dismissSheet()
        }

        if (action == CheckWidgetAction) {
            return dismissIfWidgetPlaced()
        }

        // Any action other than the three compared above throws here.
        throw NoWhenBranchMatchedException()
    }

    suspend fun dismissSheet() {
        effects.send(CloseSheetEffect)
        dismissHandler.dismiss()
    }

    suspend fun dismissIfWidgetPlaced() {
        // When no widget is placed, nothing is sent and the sheet stays open.
        if (widgetPinner.hasPlacedWidget()) {
            effects.send(CloseSheetEffect)
            dismissHandler.dismiss()
        }
    }
}
