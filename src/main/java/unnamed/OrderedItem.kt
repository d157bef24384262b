package unnamed

/** An item that takes a place in a list by its [order] (Feedback, PremiumProduct). Written from its implementers. */
interface OrderedItem {
    val order: Int
}
