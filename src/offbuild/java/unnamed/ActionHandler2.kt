/*
 * Stateless view model: dismissal finishes at once, while confirmation first tracks an analytics
 * event and waits DelayDuration before finishing.
 */
package unnamed

class ActionHandler2(
    private val onFinished: EventChannel,
    private val analytics: Analytics
) : BaseViewModel<Unit, Action>(Unit) {

    override suspend fun handleAction(action: Action) {
        when (action) {
            DismissAction -> onFinished()
            ConfirmAction -> {
                analytics.tracker.track(TrackingEvent.CONFIRM)

                delay(DelayDuration)
                onFinished()
            }
        }
    }

}
