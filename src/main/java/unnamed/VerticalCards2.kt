/*
 * Cards section holding a mutable list of nullable TileTag products, printed as VerticalCards.
 */
package unnamed

import java.util.ArrayList

data class VerticalCards2 constructor(
    val products: ArrayList<TileTag?>
) : CardsSection {

    override fun toString(): String = "VerticalCards(products=$products)"
}
