package unnamed

/**
 * A title with its ordered points. Both the title and the list may be empty.
 */
public data class LessonSummary(
    val title: String,
    val points: List<String>
)
