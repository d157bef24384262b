package unnamed

import io.customer.messaginginapp.InAppEventListener

/**
 * The in-app message listener that CustomerIoInitializer registers (kind 14, for [target], the
 * initializer).
 */
class EventListenerAdapter(
    val target: Any,
    val kind: Int,
) : InAppEventListener
