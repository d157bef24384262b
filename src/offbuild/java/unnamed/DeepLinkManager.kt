/*
 * Restarts one background job under a lock, so each call cancels the previous job before launching
 * its replacement. It also records deep-link sub2 values as user properties and keeps the first
 * non-blank value in preferences.
 */
package unnamed

import com.cyrirel.words.core_datastore.PreferencesImpl
import kotlinx.coroutines.launch

class DeepLinkManager(
    val context: SubscriptionState,
    val preferences: PreferencesImpl,
    val analytics: AnalyticsTracker2,
    val remoteConfig: UserRepository,
    val logger: AnalyticsDispatcher,
    val scope: CoroutineScope4
) {
    val mutex = ResultChannel()
    var session: UserProperties? = null
    var relaunchJob: Job2? = null

    // Cancels the running job and starts a new one while holding the lock.
    suspend fun relaunchJob() {
        mutex.lock()
        try {
            relaunchJob?.cancel(null)
            relaunchJob = scope.launch(
                ColorFactory.getSuspendPredicate(),
                block = InitChatSuspendLambda(0, null, this@DeepLinkManager)
            )
        } finally {
            // Unlocking in finally releases the lock even if cancel or launch throws.
            mutex.unlock(null)
        }
    }

    suspend fun storeAfDeepLink(afSub2OrNull: String?) {
        // Null or blank values are ignored, so they never overwrite either property.
        if (afSub2OrNull.isNullOrBlank()) return
        val afSub2 = afSub2OrNull
        val initial = preferences.getInitialAfDeepLinkSub2()
        // With "x" and then "y", the initial value stays "x" while the last value becomes "y".
        if (initial.isNullOrBlank()) {
            preferences.updateInitialAfDeepLinkSub2(afSub2)
            logger.setUserProperty("initial_af_deep_link_sub2", afSub2)
        }
        logger.setUserProperty("last_af_deep_link_sub2", afSub2)
    }
}
