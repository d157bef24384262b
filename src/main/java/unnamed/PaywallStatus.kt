package unnamed

/** Which screen the paywall shows. */
enum class PaywallStatus {
    Loading,
    Paywall,
    Downsell,
    Upsell,
}
