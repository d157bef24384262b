package unnamed

import java.util.Locale

/**
 * The card a constructor-spaced exercise is built from: its task and the course it is learned
 * in. Written from ConstructorSpacedQuizViewModel, its reader.
 */
data class CardViewModel(val task: Task, val course: Course) {
    /** [missingPositions]: the 1-based letters of the sentence to fill; [letters]: the decoys offered with them. */
    data class Task(
        val id: String,
        val sentence: Sentence,
        val missingPositions: List<Long>,
        val letters: List<Char>,
        val tip: String?,
    )

    data class Sentence(val text: String, val link: String?)

    data class Course(val locale: Locale)
}
