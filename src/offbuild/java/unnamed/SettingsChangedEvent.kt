/*
 * Serializable client event pairing an event name with an o5h payload. Equality and hashing use
 * both fields, and toString prints them under the label SettingsChanged.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SettingsChangedEvent(
    val event: String,
    val data: o5h,
) : ClientEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsChangedEvent) return false

        if (event != other.event) return false
        if (data != other.data) return false

        return true
    }

    /**
     * The hash is seeded from the event name and then folds in the payload hash with a factor of
     * 31.
     */
    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "SettingsChanged(event=$event, data=$data)"
    }
}
