/*
 * Bundle offer with prices kept as strings, and title and ctaText as maps whose keys and values
 * may be null; source and clusterValue are its only nullable properties.
 */
package unnamed

data class SpecialBundle2(
    val id: String,
    val title: Map<String?, String?>,
    val bullets: List<String?>,
    val image: String,
    val price: String,
    val fullPrice: String,
    val ctaText: Map<String?, String?>,
    val configurationId: String,
    val slug: String,
    val source: String?,
    val clusterValue: String?,
    val productId: String,
    val storeProductId: String
) {

    /**
     * Prints the class name without its trailing 2.
     */
    override fun toString(): String =
        "SpecialBundle(id=$id, title=$title, bullets=$bullets, image=$image, price=$price, " +
            "fullPrice=$fullPrice, ctaText=$ctaText, configurationId=$configurationId, slug=$slug, " +
            "source=$source, clusterValue=$clusterValue, productId=$productId, storeProductId=$storeProductId)"
}
