package unnamed

// Gaps written from SpeakingStatus.kt (the speaking step's status source): it overrides `name` and `currentStatus()`,
// and its no-argument form starts at InitialVideoStatus. No caller reads a member of a VideoStatus.

/** Something that reports a named video status (SpeakingStatus: "speaking"). */
interface StatusSource {
    val name: String

    fun currentStatus(): VideoStatus
}

/** A video's status. */
interface VideoStatus

/** The status a status source starts at. */
data object InitialVideoStatus : VideoStatus
