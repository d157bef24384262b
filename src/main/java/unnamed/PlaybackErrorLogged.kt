/*
 * A PlaybackEvent carrying an error message string. Equality and hash depend only on that text, so
 * the same message logged twice gives equal events.
 */
package unnamed

class PlaybackErrorLogged(
    val error: String
) : PlaybackEvent {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PlaybackErrorLogged) return false
        if(this.error != other.error) return false
        return true
    }
    override fun hashCode(): Int {
        var result = this.error.hashCode()
        return result
    }
    override fun toString(): String {
        return StringBuilder().append("PlaybackErrorLogged(error=").append(this.error).append(")").toString()
    }
}
