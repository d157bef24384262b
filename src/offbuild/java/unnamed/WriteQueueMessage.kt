/*
 * Message made of a WriteQueueMessageType and an event that may be null.
 */
package unnamed

data class WriteQueueMessage(
    val type: WriteQueueMessageType,
    val event: WriteQueueEvent?,
)
