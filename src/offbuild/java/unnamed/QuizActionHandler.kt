/*
 * View model that turns quiz actions for one definition card into state updates, navigation and
 * events. handleAction dispatches on the action type. An option click goes through a two-step
 * update: first it marks the choice selected and locks the options, then, after decider and
 * prompter are notified, it marks the choice correct or incorrect. The started flag makes
 * navigation to the next card happen at most once.
 */
package unnamed

class QuizActionHandler(
    private val host: DefinitionQuizInput,
    private val navigator: QuizNavigator,
    private val sink: EventChannel2,
    private val decider: ActionHandler3,
    private val prompter: ResultHandler
) : BaseViewModel2<DefinitionQuizState>(initialState(host.cardVm)) {

    private var started = false

    override suspend fun handleAction(action: QuizAction) {
        when (action) {
            is OptionClicked -> handleOptionClicked(action.optionIndex)
            is SubmitAction2 -> {
                val event = ItemViewEvent(
                    quizId = host.cardVm.quiz.id,
                    mistakes = state.value.mistakes
                )
                sink.events.emit(event)
            }
            is ResetAction2 -> {
                val s = state.value
                // Only option styles and enablement are reset; mistakes keep their count.
                val reset = s.options.map { it.withState(OptionStyle.Default) }
                updateState(s.copy(options = reset, optionsEnabled = true))
            }
            is NextAction -> {
                updateState(state.value.copy(showTip = true))
                // The tip is shown on every NextAction, but navigation fires only on the first.
                if (!started) {
                    started = true
                    navigator.navigateToNext(host.cardVm)
                }
            }
            is RetryAction2 -> updateState(state.value.copy(showTip = false))
            is CloseAction -> navigator.close(host.cardVm)
            else -> ErrorReporter2.report()
        }
    }

    private suspend fun handleOptionClicked(index: Int) {
        val s = state.value
        // An out-of-range index leaves the state untouched.
        val option = s.options.getOrNull(index) ?: return

        val newOptions = s.options.toMutableList()
        newOptions[index] = newOptions[index].withState(OptionStyle.Selected)

        // Only wrong picks count: with mistakes at 1, a wrong option gives 2.
        val newMistakes =
            if (option.isCorrect) s.mistakes else s.mistakes + 1

        updateState(
            s.copy(
                options = newOptions,
                mistakes = newMistakes,
                optionsEnabled = false
            )
        )

        if (option.isCorrect) {
            decider.handle(ActionType.CLICK)
            prompter.handle(ResultStatus.PASSED)
        } else {
            decider.handle(ActionType.REJECT)
            prompter.handle(ResultStatus.FAILED)
        }

        // apply correct/incorrect
        val sAfter = state.value
        // State is re-read because the handler calls above may have changed it, and only the
        // clicked option's style is replaced.
        val finalOptions = sAfter.options.toMutableList()
        finalOptions[index] =
            finalOptions[index].withState(
                if (option.isCorrect) OptionStyle.Correct
                else OptionStyle.Incorrect
            )

        updateState(sAfter.copy(options = finalOptions))

        if (!option.isCorrect) {
            // Only wrong answers emit this event, and it carries the already incremented mistake
            // count.
            val event = ItemHideEvent(
                quizId = host.cardVm.quiz.id,
                mistakes = state.value.mistakes
            )
            sink.events.emit(event)
        }
    }

    companion object {

        private fun initialState(vm: Definition3): DefinitionQuizState {
            val card = vm.quiz.card
            val term = card.text
            val tts = card.audioRef
            val progress = vm.lessonContext.progress.label()
            val image = card.mediaUrl

            return DefinitionQuizState(
                termAudioRef = tts,
                term = term,
                progress = progress,
                imageUrl = image,
                options = vm.options.map {
                    // An option is correct when its text equals the card text exactly, so none or
                    // several options can be correct; with term cat, only the option cat is marked
                    // correct.
                    DefinitionOption(
                        text = it.text,
                        audioRef = it.mediaUrl,
                        state = OptionStyle.Default,
                        isCorrect = it.text == term
                    )
                },
                mistakes = 0,
                optionsEnabled = true,
                showTip = false
            )
        }
    }
}
