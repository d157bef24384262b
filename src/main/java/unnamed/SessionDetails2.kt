/*
 * Serializable record of one session: its id, the first session's id, an index and a start
 * timestamp in microseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionDetails2(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long,
) {
    /**
     * Takes the same four values in a different order and forwards them to the primary
     * constructor.
     */
    constructor(
        sessionIndex: Int,
        sessionStartTimestampUs: Long,
        sessionId: String,
        firstSessionId: String,
    ) : this(sessionId, firstSessionId, sessionIndex, sessionStartTimestampUs)

    /**
     * Prints under the name SessionDetails, without the 2.
     */
    override fun toString(): String =
        "SessionDetails(sessionId=$sessionId, firstSessionId=$firstSessionId, sessionIndex=$sessionIndex, " +
            "sessionStartTimestampUs=$sessionStartTimestampUs)"
}
