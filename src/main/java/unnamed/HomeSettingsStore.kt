package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The home's settings, as the remote config gives them. */
class HomeSettingsStore(remoteConfig: RemoteConfig) {
    /** The remote values the home reads. */
    val config: StateFlow<Map<String, String>> = remoteConfig.values

    val settings = Settings()

    /** The settings as the remote values give them now. */
    inner class Settings {
        val value: HomeSettings get() = HomeSettings(config.value)
    }
}

/** One reading of the home's remote settings. */
class HomeSettings(private val values: Map<String, String>) {
    /** Whether the home's remote flag is on. */
    fun isEnabled(): Boolean = values[FLAG_KEY] == "true"

    companion object {
        const val FLAG_KEY = "home_flag"
    }
}
