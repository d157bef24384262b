package unnamed

/**
 * How a payment flow closed, as its Close event and item carry it.
 */
interface CloseStatus
