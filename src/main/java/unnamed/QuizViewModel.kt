/*
 * Drives a multiple-choice quiz screen whose options are the answer mixed with up to three
 * distractors in random order. handleEvent turns each screen action into a new QuizState through
 * updateState. A correct pick marks that option and stops interaction. A wrong pick marks the
 * option, raises the miss count in index, reports the failure, sends an event and tries to save
 * the quiz as recent.
 */
package unnamed

class QuizViewModel(
    val args: QuizInput,
    val navigator: QuizNavigator,
    val eventChannel: EventChannel,
    val recentStore: RecentStore,
    val actionHandler: ActionHandler3,
    val resultReporter: ResultHandler
) : BaseViewModel2<QuizState, ScreenAction3>(initialState(args.quiz.settings)) {

    var started = false

    companion object {
        private fun initialState(settings: QuizSettings): QuizState {
            val answer = settings.answer
            // Only empty strings are dropped, not blank ones, and at most the first three remain,
            // so items holds one to four entries; an option equal to the answer is also marked
            // correct.
            val options = settings.options.filter { it.isNotEmpty() }.take(3)
            val combined = (options + answer).shuffled()

            val items = combined.mapIndexed { _, text ->
                SentenceSpacedOption(
                    text = text,
                    state = SentenceState.NORMAL,
                    isCorrect = text == answer
                )
            }

            return QuizState(
                title = settings.title,
                answer = answer,
                hint = settings.hint,
                items = items,
                index = 0,
                isInteractive = true,
                isSkipped = false,
                isSaved = false,
                isLocked = false
            )
        }
    }

    override suspend fun handleEvent(action: ScreenAction3) {
        when (action) {
            is ChoiceClicked -> {
                val items = state.value.items
                // An out-of-range index ends handling with no state change or report.
                val clicked = items.getOrNull(action.index) ?: return
                if (clicked.isCorrect) {
                    actionHandler.handle(ActionType.CLICK)
                    resultReporter.report(ResultStatus.PASSED)
                    val value = state.value
                    val updated = state.value.items.toMutableList().apply {
                        this[action.index] = this[action.index].copy(state = SentenceState.CORRECT)
                    }
                    // On success no event is sent and saveRecent is not called; isInteractive
                    // false ends further picks.
                    updateState(
                        value.copy(
                            items = updated,
                            isInteractive = false,
                            isSkipped = false
                        )
                    )
                } else {
                    val updated = items.toMutableList().apply {
                        this[action.index] = clicked.copy(state = SentenceState.SELECTED)
                    }
                    // index counts wrong picks, so from 0 the first miss sets it to 1 and the
                    // event carries 1.
                    val failed = state.value.copy(
                        items = updated,
                        index = state.value.index + 1
                    )
                    updateState(failed)
                    actionHandler.handle(ActionType.REJECT)
                    resultReporter.report(ResultStatus.FAILED)
                    eventChannel.send(QuizFailedEvent(args.quiz.settings.id, failed.index))
                    // Runs last, so its isLocked change is applied on top of the failed state.
                    saveRecent()
                }
            }

            is SubmitRequested -> {
                updateState(state.value.copy(isLocked = false))
                eventChannel.send(QuizSubmittedEvent(args.quiz.settings.id, state.value.index))
            }

            is ShuffleRequested -> {
                val value = state.value
                // Every option returns to NORMAL and picks are enabled again, while item order and
                // index stay as they were.
                val updated = state.value.items.map { it.copy(state = SentenceState.NORMAL) }
                updateState(value.copy(items = updated, isInteractive = true))
            }

            is SkipRequested -> {
                updateState(state.value.copy(isSaved = true, isLocked = false))
                // Every skip sets isSaved and clears isLocked, but only a skip made while started
                // is false calls navigator.start.
                if (!started) {
                    started = true
                    navigator.start(args.quiz)
                }
            }

            is ResetRequested -> {
                updateState(state.value.copy(isSaved = false))
            }

            is CloseRequested -> {
                updateState(state.value.copy(isLocked = false))
            }
        }
    }

    // Stores the quiz among the recent ones when it has a hint and the store accepts it.
    suspend fun saveRecent() {
        val hint = state.value.hint
        // Null, empty or whitespace-only hints return before the store is touched.
        if (hint.isNullOrBlank()) {
            return
        }
        val id = args.quiz.settings.id
        if (!recentStore.canSave(id)) {
            return
        }
        // The id goes into pending before storage.flush is called, and isLocked becomes true only
        // after both return.
        recentStore.pending.add(id)
        recentStore.storage.flush()
        updateState(state.value.copy(isLocked = true))
    }
}
