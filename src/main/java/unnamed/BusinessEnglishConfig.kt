/*
 * Builds the paywall placement config key for the business English overlay by appending the widget
 * source's suffix to a fixed prefix.
 */
package unnamed

public data class BusinessEnglishConfig(val source: WidgetSuffix) : KeyedConfig {
    public override val key: String =
        OVERLAY_KEY_PREFIX + source.suffix

    public companion object {
        public const val OVERLAY_KEY_PREFIX: String = "andr_paywall_placement_business_english"
    }
}
