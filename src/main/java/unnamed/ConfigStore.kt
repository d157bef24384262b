package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The paywall configurations loaded so far, by screen type key and placement. */
class ConfigStore {
    private val configs = ConcurrentHashMap<Pair<String, String?>, ConfigurationModel>()

    fun put(key: Pair<String, String?>, config: ConfigurationModel) {
        configs[key] = config
    }

    /** The configuration of [screen]: the one loaded for its placement, else for its type alone. */
    fun config(screen: PaywallScreen): ConfigurationModel? =
        configs[screen.type.key to screen.placement] ?: configs[screen.type.key to null]
}
