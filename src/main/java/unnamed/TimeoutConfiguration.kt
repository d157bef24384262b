/*
 * Holds three optional timeouts in milliseconds that start out null. Instances compare by value
 * over all three, and the hash is built from the same three fields.
 */
package unnamed

import kotlin.reflect.typeOf

class TimeoutConfiguration {
    var connectMillis: Long? = 0L
    var readMillis: Long? = 0L
    var writeMillis: Long? = 0L

    /**
     * Runs after the 0L initializers, so a new instance has all three timeouts null, not zero.
     */
    init {
        connectMillis = null
        readMillis = null
        writeMillis = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as TimeoutConfiguration

        if (connectMillis != other.connectMillis) return false
        if (readMillis != other.readMillis) return false
        if (writeMillis != other.writeMillis) return false

        return true
    }

    /**
     * Mixes the fields with the factor 31 and maps null to 0, so a fresh instance hashes to 0 and
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = connectMillis?.hashCode() ?: 0
        result = 31 * result + (readMillis?.hashCode() ?: 0)
        result = 31 * result + (writeMillis?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            // Resolves the type of the configuration key when the class is loaded; the result is not kept.
            TimeoutConfiguration::class
            try {
                typeOf<TimeoutConfiguration>()
            } catch (e: Throwable) {
            }
            require("TimeoutConfiguration".isNotBlank()) { "Name can't be blank" }
        }
    }
}
