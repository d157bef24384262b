/*
 * Builds attribution parameters, resolves A/B test variants and reports A/B test participation to
 * analytics trackers and user properties. Several suspend entry points only hand a task object
 * bound to this tracker to the IO dispatcher. trackAbTest first calls isEligible, which checks the
 * active flag, then the one-time send state, then parseVersion. When eligible, it logs one event
 * per tracker and calls clearOverride. User properties are written only when the config tracks
 * them, either once or always depending on isOneTime.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsTracker4(
    val configRepo: RemoteConfigSource,
    val sessionStore: SafeApiCaller,
    dependency: TrackerDependency,
    val abTestClient: RemoteConfigDebugPrefs,
    val analytics: AnalyticsProvider,
    val deviceInfo: AppInfoSource,
    val idResolver: JsonCodec,
) {
    /**
     * Each of the three pending holders starts with a null value.
     */
    val pendingIdfv = ComposeKoinScope.stateOf<String>(null)
    val pendingDeepLink = ComposeKoinScope.stateOf<String>(null)
    val pendingSession = ComposeKoinScope.stateOf<String>(null)

    companion object {
        // Runs the tracker task on the IO dispatcher.
        @JvmStatic
        suspend fun runTrackerTaskFor(tracker: AnalyticsTracker4): Any? =
            withContext(Dispatchers.IO, (TrackerIoTask(tracker, null, 3) as suspend CoroutineScope.() -> Any?))
    }

    /**
     * Runs an IndexedIoTask bound to this tracker on the IO dispatcher and returns its Result.
     */
    suspend fun awaitIndexedResult(): Result<Any?> =
        withContext(Dispatchers.IO, (IndexedIoTask(22, null, this) as suspend CoroutineScope.() -> Result<Any?>))

    /**
     * Uses the same task type as runTrackerTaskFor, built with 0 instead of 3 as its last
     * argument.
     */
    suspend fun runTrackerTask(): Any? =
        withContext(Dispatchers.IO, (TrackerIoTask(this, null, 0) as suspend CoroutineScope.() -> Any?))

    suspend fun awaitTrackerResult(): Result<Any?> =
        withContext(Dispatchers.IO, (TrackerResultTask(this, null) as suspend CoroutineScope.() -> Result<Any?>))

    suspend fun runTrackerCall(): Any? =
        withContext(Dispatchers.IO, (TrackerIoCall(this, null, 16) as suspend CoroutineScope.() -> Any?))

    suspend fun runTrackerJob(): Any? =
        withContext(Dispatchers.IO, (TrackerIoJob(this, null, 6) as suspend CoroutineScope.() -> Any?))

    /**
     * The three optional values are added only when non-null and non-blank, so a hookId of " "
     * adds no hook_id key. idfv is added only when getIdfv succeeds. user_device_language is
     * always present. buildMap keeps insertion order.
     */
    suspend fun fetchAttribution(
        hookId: String?,
        deepLinkSub1: String?,
        deepLinkSub2: String?,
    ): Map<String, String> = buildMap {
        hookId?.takeUnless { it.isBlank() }?.let { put("hook_id", it) }
        deepLinkSub1?.takeUnless { it.isBlank() }?.let { put("deep_link_sub1", it) }
        deepLinkSub2?.takeUnless { it.isBlank() }?.let { put("deep_link_sub2", it) }
        deviceInfo.getIdfv().getOrNull()?.let { put("idfv", it) }
        val deviceLanguage = deviceInfo.currentLocale().language
        put("user_device_language", deviceLanguage)
    }

    /**
     * A stored override wins and yields true as the third field. With no stored value, the variant
     * comes from configRepo.defaultVariant and the flag is false. A stored value that is not a
     * String makes the cast throw.
     */
    suspend fun resolveVariant(testName: String): ConfigFlag {
        val abPrefs = abTestClient.readValue(testName)
        val value = abPrefs as String?
        return ConfigFlag(
            testName,
            value ?: configRepo.defaultVariant(testName),
            value != null
        )
    }

    /**
     * The checks run in order, and the first failing one returns false without touching the later
     * ones.
     */
    suspend fun isEligible(config: FeatureConfig2): Boolean {
        if (!config.isActive()) {
            return false
        }

        // A one-time test for which isSendEnabled already returns true is not reported again.
        if (config.isOneTime()) {
            if (abTestClient.isSendEnabled(config.testName())) {
                return false
            }
        }

        // parseVersion returns true for every version string, so only the two checks above decide
        // the outcome.
        return parseVersion(
            testName = config.testName()
        )
    }

    // Parses the app version; the parsed parts are not used in the result.
    suspend fun parseVersion(testName: String): Boolean {
        // For "1.2.3": super1 1, subAb "02", subSubAb "03". Missing parts default to 0. A
        // non-numeric part such as "2-beta" also defaults to 0.
        val assetId4 = deviceInfo.appVersion().split(".", limit = 4)
        // With limit 4, any fifth or later parts stay joined in the fourth element, so "1.2.3.4.5"
        // gives a fourth element of "4.5".
        val super1 = assetId4.getOrNull(0)?.toIntOrNull() ?: 0
        val sub1 = assetId4.getOrNull(1)?.toIntOrNull() ?: 0
        val sub2 = assetId4.getOrNull(2)?.toIntOrNull() ?: 0

        // padStart only widens, so 12 stays "12" and 123 stays "123".
        val subAb = sub1
            .toString()
            .padStart(2, '0')

        val subSubAb = sub2
            .toString()
            .padStart(2, '0')

        return true
    }

    suspend fun trackAbTest(config: FeatureConfig2) {
        val abLax = analytics.dispatcher
        val service = isEligible(config)

        if (service) {
            val abParams = mapOf(
                config.testName() to config.variant()
            )

            // The map has a single entry, so every tracker receives exactly one event.
            abParams.forEach { (paramKey, paramValue) ->
                val params = mapOf(
                    "param_name" to paramKey,
                    "param_value" to paramValue,
                )

                val mutablePeerParams = MapBuilder.plusEntry(
                    "category",
                    "general",
                    params,
                )

                // Each tracker is tried separately. An exception from one is caught and logged as
                // a warning, so the remaining trackers still receive the event.
                abLax.trackers.forEach { tracker ->
                    try {
                        tracker.logEvent("gen_joined_ab_test", mutablePeerParams)
                    } catch (e: Exception) {
                        tracker.name
                        AnalyticsLog.warn()
                    }
                }
            }

            // This call is reached only on the eligible path, after every tracker has been called.
            abTestClient.clearOverride(config.testName())
        }

        var fetchAutoSplice = false

        if (config.tracksUserProperties()) {
            if (parseVersion(config.testName())) {
                fetchAutoSplice = true
            }
        }

        if (fetchAutoSplice) {
            // For test "checkout" with variant "B", this yields the single property
            // "ab_test.checkout" set to "B".
            val abUserProperties = mapOf(
                config.testName() to config.variant()
            )
                .map { (abTestName, abVariant) ->
                    "ab_test." + abTestName to abVariant
                }
                .toMap()

            // One-time tests go through setUserPropertiesOnce, and all others go through
            // setUserProperties.
            if (config.isOneTime()) {
                abLax.setUserPropertiesOnce(abUserProperties)
            } else {
                abLax.setUserProperties(abUserProperties)
            }
        }
    }

    /**
     * Hands both values to a DeepLinkIoTask on the IO dispatcher and discards the task's result.
     */
    suspend fun reportDeepLink(
        deepLink: String?,
        deferredRefId: String?,
    ) {
        withContext(
            Dispatchers.IO,
            (DeepLinkIoTask(this, deepLink, deferredRefId, null, 3) as suspend CoroutineScope.() -> Any?)
        )
    }
}
