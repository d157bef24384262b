/*
 * Lesson event carrying step position, UI mode, the loaded lesson content and its completion
 * state.
 */
package unnamed

data class LessonCompleted(
    override val step: Step2,
    override val stepPosition: Int,
    override val totalSteps: Int,
    override val uiMode: UiMode,
    val content: LessonLoaded,
    val lessonCompletedState: LessonState,
) : LessonEvent()
