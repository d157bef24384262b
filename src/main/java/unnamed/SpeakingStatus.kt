/*
 * Wraps a VideoStatus as a StatusSource named "speaking" that returns the wrapped status
 * unchanged; the no-argument constructor starts from InitialVideoStatus, and equality and hashing
 * depend only on that status.
 */
package unnamed

class SpeakingStatus(
    val status: VideoStatus,
) : StatusSource {

    constructor() : this(status = InitialVideoStatus)

    override val name: String
        get() = "speaking"

    override fun currentStatus(): VideoStatus = status

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpeakingStatus) {
            return false
        }
        return status == other.status
    }

    override fun hashCode(): Int = status.hashCode()

    override fun toString(): String = "Speaking(status=$status)"

}
