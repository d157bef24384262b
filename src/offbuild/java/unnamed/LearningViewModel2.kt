/*
 * View model for the learning screen, holding LearningState and reacting to LearningEvent. On
 * creation it loads a lesson from LessonRepository, and a reload click repeats the same load.
 * Failed loads fall back to an empty LearningState. Navigation clicks become actions on
 * eventChannel, and a close click reports a result on the shared LearningEventBus. Page switches
 * copy the new word and details into state, and look-up and listen clicks are sent to every
 * analytics tracker.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LearningViewModel2(
    private val initialState: LearningArgs,
    private val lessonRepository: LessonRepository,
    private val wordPlayer: WordPlayer,
    private val analytics: LearningAnalytics,
    private val eventSink: LearningEventBus,

    ) : BaseViewModel<LearningState, LearningEvent>(LearningState()) {

    /**
     * The lesson load runs in viewModelScope, so it is cancelled with the view model and may
     * finish after the first render.
     */
    init {
        viewModelScope.launch {
            lessonRepository.get().fold(
                onSuccess = { lesson ->
                    setState(
                        LearningState(lesson)
                    )
                },
                onFailure = {
                    setState(LearningState())
                }
            )
        }

    }

    /**
     * Each branch either updates uiState, sends an action through eventChannel, emits on the bus,
     * or logs analytics.
     */
    override suspend fun handleEvent(event: LearningEvent) {
        when (event) {
            is ReloadClicked -> {
                // A fresh coroutine is launched so the reload does not suspend event handling;
                // each click starts its own load.
                viewModelScope.launch {
                    lessonRepository
                        .get()
                        .fold(
                            onSuccess = { lesson ->
                                setState(
                                    LearningState(lesson)
                                )
                            },
                            onFailure = {
                                setState(LearningState())
                            }
                        )
                }
            }

            is CloseClicked -> {
                // The result carries the item's key id with 0 as the second value.
                eventSink.events.emit(LearningResultEvent(initialState.item.key.id, 0))
            }

            is NextClicked -> eventChannel.send(ChangeLearningItemAction(PageDirection.Next))
            is PreviousClicked -> eventChannel.send(ChangeLearningItemAction(PageDirection.Prev))

            is PageSwitched -> {
                // The state is built by copying the current uiState, so fields other than word and
                // details survive the page switch.
                val data = event.message.data
                setState(
                    uiState.value.copy(
                        word = data.word,
                        details = data.details
                    )
                )
            }

            is LookUpClicked -> {
                val meta = initialState.item.meta
                // The lesson's meta fields and the current word are merged with a constant
                // "category" entry of "learning".
                val params = mapOf(
                    "title" to meta.title,
                    "level" to meta.level,
                    "word" to event.message.data.word,
                    "lesson_type" to meta.lessonType
                ) + ("category" to "learning")
                // Each tracker is called inside its own try, so one throwing tracker is logged
                // under its name and the rest still receive the event.
                for (tracker in analytics.manager.trackers) {
                    try {
                        tracker.track("learning_clicked_look_up", params)
                    } catch (e: Exception) {
                        Logging.logger.error(e, tracker.name)
                    }
                }
            }

            is ListenWordClicked -> {
                val meta = initialState.item.meta
                val params = mapOf(
                    "title" to meta.title,
                    "level" to meta.level,
                    "word" to event.message.data.word,
                    "lesson_type" to meta.lessonType
                ) + ("category" to "learning")
                // This uses the same parameter set as the look-up branch but a different event
                // name.
                for (tracker in analytics.manager.trackers) {
                    try {
                        tracker.track("learning_clicked_listen_word", params)
                    } catch (e: Exception) {
                        Logging.logger.error(e, tracker.name)
                    }
                }
            }
        }
    }

}
