/*
 * Turns paywall events into revenue analytics. Each call reads the current state once, derives the
 * shared property values from it, and logs a named event with a property map to every listener of
 * the tracker. A listener that throws is caught and a warning is logged, so the remaining
 * listeners still receive the event. Viewing returns Unit, and closing or dismissing sends
 * EventAck. Accepting the redirect first applies the course from state to the config store and
 * then sends EventAck. Any other event is reported and yields null.
 */
package unnamed

/**
 * Handles paywall screen events: reports them to every analytics listener and,
 * for closing or accepting the redirect, emits an acknowledgement.
 */
class PaywallEventHandler(
    scope: TaskScope,
    initialState: PaywallState,
    private val analytics: AnalyticsTracker,
    private val dataSource: CourseRepository,
    private val dispatcher: ConfigStore
) : AnswerChannel<PaywallState, PaywallEvent>(initialState, scope) {

    override suspend fun processEvent(event: PaywallEvent): Any? {
        // All property values come from this one read of the state, so they describe a single
        // state; forwardPending reads the state again on its own.
        val ps = state.value
        val placement = ps.placement
        val screenId = ps.screenId
        // A null configuration id is logged as "local".
        val configId = ps.configurationId ?: "local"
        val category = getLearningModeName(ps.productInfo)
        val productType = ps.productType
        val viewCount = ps.viewedCount.toString()
        val isLocal = ps.isLocal.toString()

        when (event) {
            PaywallViewed -> {
                val props = mapOf(
                    "placement" to placement,
                    "screen_id" to screenId,
                    "configuration_id" to configId,
                    "product_category" to category,
                    "product_type" to productType,
                    "paywalls_viewed_count" to viewCount,
                    "is_local" to isLocal,
                    "screen_order" to "none",
                    "screen_type" to "redirect_v1",
                    "gift_type" to "none",
                    "gift_name" to "none"
                )
                // mapOf keeps insertion order, so "category" comes first; an entry in props with
                // the same key would replace it.
                val full = mapOf("category" to "revenue") + props
                val tracker = analytics.analytics
                for (listener in tracker.listeners) {
                    try {
                        listener.logEvent("revenue_paywall_viewed", full)
                    } catch (e: Exception) {
                        listener.name
                        LoggerHolder.logger.warn()
                    }
                }
                return Unit
            }

            // Both events are logged under one name and carry the extra time_on_screen and how
            // entries, each fixed at "none".
            PaywallClosed, PaywallDismissed -> {
                val props = mapOf(
                    "placement" to placement,
                    "screen_id" to screenId,
                    "configuration_id" to configId,
                    "product_category" to category,
                    "product_type" to productType,
                    "paywalls_viewed_count" to viewCount,
                    "is_local" to isLocal,
                    "screen_order" to "none",
                    "screen_type" to "redirect_v1",
                    "time_on_screen" to "none",
                    "how" to "none",
                    "gift_type" to "none",
                    "gift_name" to "none"
                )
                val full = mapOf("category" to "revenue") + props
                val tracker = analytics.analytics
                for (listener in tracker.listeners) {
                    try {
                        listener.logEvent("revenue_paywall_closed", full)
                    } catch (e: Exception) {
                        listener.name
                        LoggerHolder.logger.warn()
                    }
                }
                return events.send(EventAck)
            }

            RedirectScreenSwitchAccepted -> {
                val props = mapOf(
                    "placement" to placement,
                    "screen_id" to screenId,
                    "configuration_id" to configId,
                    "product_category" to category,
                    "product_type" to productType,
                    "paywalls_viewed_count" to viewCount,
                    "is_local" to isLocal,
                    "screen_order" to "none",
                    "screen_type" to "redirect_v1"
                )
                val full = mapOf("category" to "revenue") + props
                val tracker = analytics.analytics
                for (listener in tracker.listeners) {
                    try {
                        listener.logEvent("revenue_redirect_screen_switch_accepted", full)
                    } catch (e: Exception) {
                        listener.name
                        LoggerHolder.logger.warn()
                    }
                }
                // The course is applied before the acknowledgement is sent; if no course is
                // loaded, only the acknowledgement follows.
                forwardPending()
                return events.send(EventAck)
            }

            else -> {
                ErrorReporter2.report()
                return null
            }
        }
    }

    /**
     * Looks up the course by the id in the state's course reference and hands it to the config
     * store; a null from getOrNull ends the call without applying anything.
     */
    private suspend fun forwardPending() {
        val ref = state.value.courseRef
        val course = dataSource.getCourse(ref.courseId).getOrNull() ?: return
        dispatcher.applyCourse(course)
    }
}
