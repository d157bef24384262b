/*
 * Each public method turns one kind of paywall failure into a place tag, a description and string
 * key-value pairs, and every one of them ends in send. send adds the error's message to the
 * description when there is an error, logs the result, then builds the analytics map from the
 * place, the sanitized message, the extra pairs, the cause keys and the category.
 */
package unnamed

import timber.log.Timber

/**
 * The payment flow's technical failures: each is logged through [logger] and sent to every sink
 * of [analytics] ("andr_paywall_tech_error", category tech); a sink that throws does not stop the others.
 */
class PaywallTechLogger(val analytics: AnalyticsDispatcher, val logger: ErrorReporter) {

    /**
     * All map values are strings, so the two flags go out as "true" or "false".
     */
    fun reportConfigLoadFailure(screenType: String, placement: String, mode: String, fromCache: Boolean, fallback: Boolean, error: Throwable) =
        send("paywall_config", "Config load failed | screen=$screenType | mode=$mode", error,
            "screen_type" to screenType, "placement" to placement, "from_cache" to "$fromCache", "fallback_triggered" to "$fallback")

    /**
     * A null flowId is sent as an empty string.
     */
    fun reportPaywallOpenFailure(screenType: String, placement: String, flowId: String?, error: Throwable) =
        send("paywall_open", "Paywall open failed | screen=$screenType", error,
            "screen_type" to screenType, "placement" to placement, "flow_id" to flowId.orEmpty())

    /**
     * These two have no Throwable, so the map gets no cause keys and the message no error part.
     */
    fun reportUnsupportedScreen(screenType: String, args: String) =
        send("paywall_open", "Unsupported screen | screen=$screenType | args=$args", null, "screen_type" to screenType)

    fun reportUnsupportedScreenRoute(screenType: String, placement: String, context: RouteContext) =
        send("paywall_route", "Unsupported screen | screen=$screenType | route=$context", null,
            "screen_type" to screenType, "placement" to placement)

    /**
     * The first error appears only through its message in the description; the cause class and
     * code come from the second error.
     */
    fun reportFallbackFailure(screenType: String, placement: String, firstError: Throwable, error: Throwable) =
        send("paywall_fallback", "Fallback failed | screen=$screenType | first=${firstError.message}", error,
            "screen_type" to screenType, "placement" to placement, "fallback_triggered" to "true")

    fun reportRouteFallbackFailure(screenType: String, placement: String, context: RouteContext, error: Throwable) =
        send("paywall_route", "Fallback failed | screen=$screenType | route=$context", error,
            "screen_type" to screenType, "placement" to placement, "fallback_triggered" to "true")

    fun reportFollowUpFailure(source: String, screenType: String, placement: String, args: String, fromCache: Boolean, useCache: Boolean, error: Throwable) =
        send("paywall_followup", "Follow-up failed | type=$source | screen=$screenType | args=$args", error,
            "source" to source, "screen_type" to screenType, "placement" to placement, "from_cache" to "$fromCache", "use_cache" to "$useCache")

    /**
     * A null feature or configId is sent as an empty string.
     */
    fun reportFollowUpPaywallFailure(
        source: String, screenType: String, placement: String, paywallPlacement: String,
        feature: FollowUpFeature?, configId: String?, fromCache: Boolean, error: Throwable,
    ) = send("paywall_followup", "Follow-up paywall failed | type=$source | screen=$screenType", error,
        "source" to source, "screen_type" to screenType, "placement" to placement, "paywall_placement" to paywallPlacement,
        "growthbook_feature" to feature?.featureKey.orEmpty(), "config_id" to configId.orEmpty(), "from_cache" to "$fromCache")

    private fun send(place: String, description: String, error: Throwable?, vararg values: Pair<String, String>) {
        // For example, "Paywall open failed | screen=x" with error message "timeout" becomes
        // "Paywall open failed | screen=x | error=timeout".
        val message = if (error == null) description else "$description | error=${error.message}"
        logger.log(message)
        // The logger gets the raw message and analytics the sanitized one. With map plus, later
        // keys overwrite earlier ones, so "category" always ends up "tech".
        val params = mapOf("place" to place, "description" to MessageSanitizer.sanitize(message)) + values +
            (error?.let { mapOf("cause_class" to it.causeClassName(), "cause_code" to it.causeCode()) } ?: emptyMap()) +
            ("category" to "tech")
        // Every sink gets the same map.
        for (sink in analytics.listeners as List<EventSink3>) {
            try {
                sink.logEvent("andr_paywall_tech_error", params)
            } catch (e: Exception) {
                Timber.Forest.w(e)
            }
        }
    }
}
