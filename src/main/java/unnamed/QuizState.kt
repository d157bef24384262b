package unnamed

data class QuizState(
    val title: String,
    val answer: String,
    val hint: String?,
    val items: List<SentenceSpacedOption>,
    /** The number of wrong picks so far. */
    val index: Int,
    val isInteractive: Boolean,
    val isSkipped: Boolean,
    val isSaved: Boolean,
    /** Set once the hint of a wrong pick was stored to be shown. */
    val isLocked: Boolean,
)
