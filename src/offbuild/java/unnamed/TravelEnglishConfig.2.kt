package unnamed

data class TravelEnglishConfig(
    val source: WidgetSuffix
) : PaywallConfig {
    /**
     * Computed once at construction by appending the source's suffix.
     */
    override val key: String = "andr_paywall_placement_travel_english${source.getSuffix()}"
}
