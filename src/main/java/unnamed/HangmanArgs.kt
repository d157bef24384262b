package unnamed

/** The hangman exercise a [HangmanViewModel] runs. */
data class HangmanArgs(val exercise: HangmanExercise)

data class HangmanExercise(val step: HangmanStep, val lesson: HangmanLesson)

/**
 * [positions] are the 1-based letters of the card's word to hide; with none, about half the
 * letters but the first are hidden at random.
 */
data class HangmanStep(val id: String, val card: HangmanCard, val positions: List<Long>, val hint: String?)

data class HangmanCard(val word: String, val example: String?)

data class HangmanLesson(val target: LessonTarget)

data class LessonTarget(val id: String, val name: String) {
    fun title(): String = name
}
