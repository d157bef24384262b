/*
 * Drives a lesson screen whose state starts from the LessonInit values, with the loading and saved
 * flags off. onEvent sends each of four LessonEvent values to a private handler. A click is
 * tracked and passed to the action handler, then after a pause it becomes a FinishEvent. That
 * handler saves with the default request and calls finish. The topics event sets both flags, hands
 * the lesson's topics to lessonSaver and then clears only isSaved.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The initial LessonParams renames lessonId, levelId, languageCode, sourceTag and flags to id,
 * level, language, intro and literature.
 */
internal class LessonViewModel(
        initialParams: LessonInit,
        private val onFinished: AchievementsPresenter,
        private val tracker: LessonTracker,
            private val stateStore: ResultHandler, private val clickHandler: ActionHandler3, private val lessonSaver: TimedSetChecker,
        private val repository: LessonRepository) : BaseViewModel<LessonUiState, LessonEvent>(
            initialState = LessonUiState(lesson = LessonParams(id = initialParams.lessonId, title = initialParams.title, description = initialParams.description, primaryTopic = initialParams.primaryTopic, secondaryTopic = initialParams.secondaryTopic, level = initialParams.levelId, language = initialParams.languageCode, source = initialParams.source, intro = initialParams.sourceTag, literature = initialParams.flags), isLoading = false, isSaved = false)) {

    /**
     * The screen is tracked once, when the view model is created.
     */
    init {
        tracker.trackScreen(state.value.lesson)
        // Both collectors live in viewModelScope and end when it is cancelled; the first reacts
        // only to ClickEvent, the second only to FinishEvent.
        viewModelScope.launch {
            collectEvents { event ->
                if (event == LessonEvent.ClickEvent) handleClick()
            }
        }
        viewModelScope.launch {
            collectEvents { event ->
                if (event == LessonEvent.FinishEvent) handleLoad()
            }
        }
    }

    override suspend fun onEvent(event: LessonEvent) {
        when (event) {
            LessonEvent.ClickEvent -> handleClick()
            LessonEvent.FinishEvent -> handleLoad()
            LessonEvent.TopicsEvent -> handleTopics()
            LessonEvent.ResetEvent -> handleReset()
        }
    }

    private suspend fun handleClick() {
        tracker.trackClick(state.value.lesson)
        clickHandler.handle(
            ActionType.CLICK
        )
        // Waits 800 ms before FinishEvent, which onEvent routes to handleLoad.
        delay(800)
        sendEvent(
            LessonEvent.FinishEvent
        )
    }

    private suspend fun handleLoad() {
        repository.store.save(
            request = LessonSaveRequest.DEFAULT,
        )
        // finish runs only after save returns; if save throws, finish is skipped.
        onFinished.finish()
    }

    private suspend fun handleTopics() {
        tracker.trackTopics(state.value.lesson)
        // isLoading stays true after the save; only handleReset clears it.
        setState(
            state.value.copy(isLoading = true, isSaved = true)
        )
        val store = lessonSaver
        // The ordered set keeps secondary before primary and drops nulls. If both topics are the
        // same, it holds one entry.
        val selected = linkedSetOf<String>().apply {
            listOf(state.value.lesson.secondaryTopic, state.value.lesson.primaryTopic).forEach { value ->
                value?.let(::add)
            }
        }
        // The call passes replace as true and null as the third argument, and its result is
        // unused; isSaved is cleared only once it returns.
        store.isAvailableWithin(
            lessonIds = selected,
            replace = true,
            null
        )
        setState(
            state.value.copy(isSaved = false)
        )
    }

    private suspend fun handleReset() {
        // Leaves lesson and isSaved as they are and only sets the loading flag back to false.
        setState(
            state.value.copy(isLoading = false)
        )
    }
}
