package unnamed

/** How the paywall ends: with a result for its opener, or plainly. */
enum class PaywallMode {
    WithResult,
    Plain,
}
