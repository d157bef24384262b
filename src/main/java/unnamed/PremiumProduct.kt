package unnamed

/**
 * Equality comes from id and order, consistent with the custom hash.
 */
data class PremiumProduct(
    val id: String,
    override val order: Int
) : OrderedItem {

    // The image is always null, but still takes part in the hash and the text form
    override fun hashCode(): Int = (id.hashCode() * 31 + order) * 31

    override fun toString(): String = "Premium(id=$id, order=$order, image=null)"
}
