package unnamed

/** What the funnels' loader screen posts to its [FunnelsTracker]. */
sealed interface FunnelsAction {

    /** The answer to the push-notification request: [enabled] when notifications were allowed. */
    data class NotificationRequestAction(val enabled: Boolean) : FunnelsAction

    /** Going on from the loader. */
    data object ContinueAction : FunnelsAction
}

/** The funnels' loader holds no state of its own. */
data object FunnelsUiState

/** Sent once the answer to the push-notification request is tracked and the settings are updated. */
data object NotificationRequestedEffect

/**
 * The notification settings as analytics knows them: [update] passes the device's settings
 * (notifications on or off among them) anew to analytics as user properties, as the app's start
 * does, after the user answered the notification request.
 */
class NotificationSettings(
    private val settingsSource: SettingsSource,
    private val analytics: AnalyticsDispatcher,
) {
    fun update() {
        analytics.setUserParams(settingsSource.current())
    }
}
