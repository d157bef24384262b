/*
 * Holds one product's info as a section within the cards layout.
 */
package unnamed

data class PriceLines(
    val product: ProductInfo
) : CardsSection
