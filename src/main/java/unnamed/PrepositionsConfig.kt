/*
 * Builds its config key by appending the source's suffix to a fixed placement prefix.
 */
package unnamed

data class PrepositionsConfig(
    val source: WidgetSuffix
) : KeyedConfig {
    override val key: String = PAYWALL_KEY + source.suffix

    private companion object {
        private const val PAYWALL_KEY = "andr_paywall_placement_prepositions"
    }
}
