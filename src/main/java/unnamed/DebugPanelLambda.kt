package unnamed

import com.cyrirel.words.App
import com.cyrirel.words.debug_config.DebugConfigsActivity

/**
 * What the debug panel reads lazily from the app's graph, one value for each [kind]: 0 the remote
 * config, 1 its debug overrides, 2 the session, 3 the preferences, 4 the app and device info,
 * 5 billing.
 */
class DebugPanelLambda(
    private val activity: DebugConfigsActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val component = (activity.application as App).component
        return when (kind) {
            0 -> component.remoteConfig.value
            1 -> component.remoteConfigDebugPrefs.value
            2 -> component.sessionStore.value
            3 -> component.preferences.value
            4 -> component.appInfoSource.value
            else -> component.billingRepository.value
        }
    }
}
