package unnamed

class ThisOrThatViewModel(
    private val args: ThisOrThatArgs,
    private val eventChannel: EventChannel,
    private val actionHandler: ActionHandler,
    private val resultHandler: ResultHandler,
) : BaseViewModel(buildInitialState(args)) {

    override suspend fun process(action: ThisOrThatAction) {
        when (action) {
            is OptionClicked -> {
                val selectedIndex = action.index
                // An out-of-range index is ignored and leaves state unchanged.
                val selectedOption = stateHolder.value.options.getOrNull(selectedIndex) ?: return
                val checkingOptions = stateHolder.value.options.toMutableList()
                // The option shows as checking and input is disabled before the handlers run, so a
                // second click can't register meanwhile.
                checkingOptions[selectedIndex] = checkingOptions[selectedIndex].copy(state = OptionChecking)
                // A wrong pick counts as a mistake.
                val newMistakes =
                    if (selectedOption.isCorrect) {
                        stateHolder.value.mistakes
                    } else {
                        stateHolder.value.mistakes + 1
                    }
                updateState(
                    stateHolder.value.copy(
                        options = checkingOptions,
                        mistakes = newMistakes,
                        isEnabled = false,
                    )
                )
                // Handlers run after the mistake count is already updated.
                if (selectedOption.isCorrect) {
                    actionHandler(ActionType.CONFIRM)
                    resultHandler(ResultStatus.PASSED)
                } else {
                    actionHandler(ActionType.REJECT)
                    resultHandler(ResultStatus.FAILED)
                }
                // State is read again here rather than reusing the checking list.
                val checkedOptions = stateHolder.value.options.toMutableList()
                checkedOptions[selectedIndex] = checkedOptions[selectedIndex].copy(
                    state =
                        if (selectedOption.isCorrect) {
                            OptionCorrect
                        } else {
                            OptionWrong
                        }
                )
                updateState(stateHolder.value.copy(options = checkedOptions))
            }

            is ContinueClicked -> {
                // Reports the mistakes accumulated across all retries.
                eventChannel.events.emit(
                    ItemViewEvent(
                        itemId = args.exercise.task.id,
                        mistakes = stateHolder.value.mistakes
                    )
                )
            }

            is RetryClicked -> {
                eventChannel.events.emit(
                    ItemHideEvent(
                        itemId = args.exercise.task.id,
                        mistakes = stateHolder.value.mistakes
                    )
                )
                // Mistakes are kept on retry, so the count only grows until the exercise ends.
                updateState(
                    stateHolder.value.copy(
                        options = stateHolder.value.options.map { it.copy(state = OptionIdle) },
                        isEnabled = true,
                    )
                )
            }
        }
    }
}

/**
 * An option is correct when its text equals the answer text, so several options, or none, may
 * count as correct.
 */
private fun buildInitialState(args: ThisOrThatArgs): ThisOrThatState =
    with(args.exercise) {
        val correctAnswer = task.answer.text
        ThisOrThatState(
            soundUrl = task.answer.soundUrl.orEmpty(),
            title = info.title.asString(),
            words = task.items.map { it.text },
            options = options.map {
                ThisOrThatOption(
                    text = it.text,
                    ttsUrl = it.ttsUrl,
                    state = OptionIdle,
                    isCorrect = it.text == correctAnswer,
                )
            },
            mistakes = 0,
            isEnabled = true,
        )
    }
