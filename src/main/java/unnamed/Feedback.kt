/*
 * An ordered item carrying an id; equality covers both id and order.
 */
package unnamed

data class Feedback(
    val id: String,
    override val order: Int
) : OrderedItem
