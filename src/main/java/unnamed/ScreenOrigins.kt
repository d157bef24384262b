package unnamed

/** Where the paywall's navigation comes from. */
enum class ScreenOrigins {
    Default,
}
