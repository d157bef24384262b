/*
 * Loads the current AI tutor lesson into the view model's UI state. The state is first marked as
 * loading, with error and selection cleared. Course context, the experiment and feature flags,
 * mastery and the saved tutor are gathered before the lesson itself loads. On success the state
 * gets the title, cards, tutors and selected tutor. On failure an error event goes to each
 * analytics sink and the state is emptied with the error flag set.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TutorViewModel.loadLesson() {
    val repo = tutorRepository

    updateState(
        _uiState.value.copy(
            isLoading = true,
            isAudioLoading = true,
            isError = false,
            selectedOption = null
        )
    )

    val lessonContext = actionSource.currentCourse()
    val useAiCards = titleGenerator.supports(lessonContext.course.id)
    // The stored experiment is read on the IO dispatcher, and because && short-circuits, the
    // feature flag is checked only when the experiment value is true.
    val aiCardsEnabled = withContext(Dispatchers.IO) { repo.getAiLessonCardsExp() } && featureFlags.isEnabled()
    val stats = progressTracker.load()
    val isMastered = stats.isMastered
    // When no tutor is saved, the default is persisted and used, so later loads read it back.
    val selection = repo.selectedTutor() ?: DefaultTutorSelection.also { repo.saveSelectedTutor(it) }
    val lessonResult = analyticsGateway.load()

    lessonResult.onSuccess { lesson ->
        val state = _uiState.value
        val tutors = lesson.tutors
        // Falls back to the first tutor when the saved one is not offered, and is null only when
        // the lesson has no tutors.
        val selectedTutor = tutors.firstOrNull { it.selection == selection } ?: tutors.firstOrNull()
        val cards = buildLessonItems(
            lesson.content,
            if (useAiCards) ExtendedCardMode else BasicCardMode,
            CardSource.AI_TUTOR,
            false,
            lessonContext.course.type
        ).filterIsInstance<LessonCard>()

        updateState(
            state.copy(
                isLoading = false,
                isAudioLoading = false,
                title = lesson.title,
                cards = cards,
                level = lessonContext.level,
                isLessonAiAudioEnabled = isAudioSupported(lessonContext) && lessonContext.course.type is TutorCourseType,
                isMastered = isMastered,
                isLessonAiCardsEnabled = aiCardsEnabled,
                options = tutors,
                selectedOption = selectedTutor
            )
        )
    }

    lessonResult.onFailure { error ->
        val eventGateway = analytics
        val course = lessonContext.course
        val level = lessonContext.level

        val errorMessage = error.message ?: "unknown error"

        val params =
            mapOf(
                "course" to courseSlug(course),
                "level" to level.id,
                "error_type" to errorMessage,
                "from_stage" to "none",
            )
        val eventParams = withParam("category", "learning", params)

        // Sinks are tried in turn, and an exception from one is reported without stopping the
        // rest.
        for (sink in eventGateway.tracker.sinks) {
            try {
                sink.track("learn_ai_lesson_error_shown", eventParams)
            } catch (e: Exception) {
                sink.name
                AppLogger.tree.report()
            }
        }

        updateState(
            _uiState.value.copy(
                isLoading = false,
                isAudioLoading = false,
                isError = true,
                title = "",
                cards = emptyList(),
                options = emptyList()
            )
        )
    }
}
