/*
 * Holds one learning exercise's progress: the current card among all cards, revision flag and
 * count, and video progress.
 */
package unnamed

data class LearningExerciseState(
    override val step: ExerciseStep,
    override val stepPosition: Int,
    override val totalSteps: Int,
    override val uiMode: ExerciseUiMode,
    val currentCard: ExerciseCard,
    val revision: Boolean,
    val videoProgress: Float,
    val cards: List<ExerciseCard>,
    val revisionCount: Int,
) : ExerciseState()
