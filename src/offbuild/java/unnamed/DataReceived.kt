/*
 * Event carrying received data as a string, with a topic that may be null.
 */
package unnamed

data class DataReceived(
    val topic: String?,
    val data: String,
) : Event
