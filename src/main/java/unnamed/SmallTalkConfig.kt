/*
 * Builds the paywall placement key by appending the source's suffix.
 */
package unnamed

data class SmallTalkConfig(
    private val source: WidgetSuffix
) : KeyedConfig {
    override val key: String = "andr_paywall_placement_small_talk" + source.suffix
}
