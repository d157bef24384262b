/*
 * Carries the product, configuration and slug that identify a bundle offer as a serializable input
 * value; equals, hashCode and toString all cover the three strings in the same order.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class SpecialBundleOfferInput(
    public val productId: String,
    public val configurationId: String,
    public val slug: String,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialBundleOfferInput) return false

        if (productId != other.productId) return false
        if (configurationId != other.configurationId) return false
        if (slug != other.slug) return false

        return true
    }

    /**
     * Each step multiplies by 31 before adding the next hash, so swapping two field values, such
     * as productId and slug, usually yields a different hash.
     */
    public override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + configurationId.hashCode()
        result = 31 * result + slug.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        append("SpecialBundleOfferInput(")
        append("productId=")
        append(productId)
        append(", ")
        append("configurationId=")
        append(configurationId)
        append(", ")
        append("slug=")
        append(slug)
        append(")")
    }
}
