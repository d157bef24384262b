package unnamed

/**
 * An element that OrderComparator sorts by the position of its class in an order list.
 */
interface OrderedElement
