/*
 * Turns feedback actions from a tab into state changes, effects and analytics. Every value that
 * reaches invoke is cast and passed to process. Process updates the shared state flow, which
 * starts with empty text, not sending, and the dialog hidden. Sending sets isSending before the
 * repository call and clears it together with the thanks dialog afterwards, so the two updates
 * bracket the request.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ForYouFeedbackHandler(
    val clock: AchievementsPresenter,
    val feedRepository: CourseRepository,
    val eventBus: EventTracker,
    val feedLoader: FeedLoader
) : BaseViewModel2<ForYouUiState>(ForYouUiState("", false, FeedbackDialogHidden)) {

    init {
        kdg.X(ScopeUtils.viewModelScope(this), null, null, InitAction(6, null, this), 3)
    }

    override suspend fun invoke(value: Any?): Any? {
        // A value that is not a ForYouFeedbackAction makes the cast throw ClassCastException.
        return process(value as ForYouFeedbackAction)
    }

    suspend fun process(q: ForYouFeedbackAction): Any? {
        when (q) {
            is OpenSupportAction -> {
                eventBus.analytics.track(AnalyticsEvent.SUPPORT_OPENED)
                val ds = feedLoader.load()
                val t = FeedbackNavigationEffect(ds)
                // The effect carries the freshly loaded data, and clock is dismissed only after
                // the effect is sent.
                effects.send(t)
                clock.dismiss()
            }

            is WriteFeedbackClicked -> {
                // With no current level the action is dropped: nothing is logged and the state
                // stays the same.
                val mg1 = feedRepository.currentLevel() ?: return Unit
                logFeedback(mg1, "learn_click_write_feedback")
                state.update { it.copy(dialog = FeedbackDialogWriting) }
            }

            is FeedbackTextChanged -> {
                // This only stores the text; sending uses the text carried by its own action.
                state.update { it.copy(feedback = q.text) }
            }

            is SendFeedbackClicked -> {
                val mg1 = feedRepository.currentLevel() ?: return Unit
                state.update { it.copy(isSending = true) }
                logFeedback(mg1, "learning_shared_feedback")
                feedRepository.sendFeedback(
                    null,
                    mg1.course.id,
                    "for_you_tab",
                    mg1.level.id,
                    q.text,
                    "for_you_tab"
                )
                state.update { it.copy(isSending = false, dialog = FeedbackDialogThanks) }
            }

            is FeedbackDialogDismissed -> {
                clock.dismiss()
            }

            is IgnoredFeedbackAction -> {}
        }
        return Unit
    }

    private fun logFeedback(mg1: CourseLevelInfo, event: String) {
        val pairs = arrayOf(
            "course" to LessonRepository2.courseAnalyticsName(mg1.course),
            "lesson" to "none",
            "level" to mg1.level.id,
            "place" to "for_you"
        )
        val map1 = MapBuilder.withEntry("category", "feedback", MapUtils.mapOf(*pairs))
        for (p in eventBus.analytics.trackers) {
            // Each tracker gets its own try, so one that throws does not stop the rest.
            try {
                p.logEvent(event, map1)
            } catch (e: Exception) {
                Loggers.tree.log(arrayOf<Any>())
            }
        }
    }
}
