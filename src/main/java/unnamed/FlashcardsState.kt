/*
 * Immutable flashcards screen state: variant, optional course and daily goal, the word lists with
 * success and failure splits, current index and overlay.
 */
package unnamed

data class FlashcardsState(
    val variant: FlashcardsVariant,
    val currentCourse: CurrentCourse?,
    val flashcardsCount: Int,
    val words: List<*>,
    val successWords: List<*>,
    val failedWords: List<*>,
    val index: Int,
    val overlayVariant: FlashcardsOverlayVariant,
    val dailyGoal: DailyGoalProgress?,
    val afterLessonState: AfterLessonState,
)
