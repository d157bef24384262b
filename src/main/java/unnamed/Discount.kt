/*
 * Pairs display text with an optional sale price as a PriceTag, compared by both values.
 */
package unnamed

class Discount(val text: UiText, val salePrice: String?) : PriceTag {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount) return false

        return text == other.text
            && salePrice == other.salePrice
    }

    override fun hashCode(): Int {
        // A null sale price adds 0, so Discount(t, null) hashes to 31 times the text's hash.
        return 31 * text.hashCode() + (salePrice?.hashCode() ?: 0)
    }

    override fun toString() = "Discount(text=$text, salePrice=$salePrice)"
}
