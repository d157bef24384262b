package unnamed

/**
 * Written from its implementers (MyBook): an item that a list sorts by its order.
 */
interface Orderable {
    val order: Int
}
