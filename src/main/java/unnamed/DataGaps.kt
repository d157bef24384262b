package unnamed

/** A config entry read under [key] (the paywall placements' keys). */
interface KeyedConfig {
    val key: String
}

/** Where a paywall placement opens from; its [suffix] ends the placement's config key. */
interface WidgetSuffix {
    val suffix: String
}

/** Gives the bytes found at a URL. */
interface DownloadApi {
    suspend fun download(url: String): ByteArray
}

/** A level's content as the level step decodes it. */
interface LevelKey
