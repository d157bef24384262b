package unnamed

/** A gap of the constructor-spaced exercise filled by the user's pick ([Missed] is one still open). */
data class Revealed(override val text: String) : TextSource

/** A gap the exercise showed the answer of, once the user asked for it. */
data class Hidden(override val text: String) : TextSource
