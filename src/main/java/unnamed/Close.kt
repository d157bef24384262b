/*
 * A PaymentFlowEvent that carries the CloseStatus it ended with.
 */
package unnamed

data class Close(
    val status: CloseStatus
): PaymentFlowEvent
