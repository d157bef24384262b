/*
 * Gives a travel-English paywall placement a key that ends with its source's suffix.
 */
package unnamed

data class TravelEnglishConfig2(
    val source: WidgetSuffix
) : KeyedConfig {
    /**
     * The key is built once, when the object is made, from source.suffix.
     */
    override val key: String = "andr_paywall_placement_travel_english${source.suffix}"
}
