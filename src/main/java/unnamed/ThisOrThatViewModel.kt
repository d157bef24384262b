/*
 * Drives a single-choice quiz exercise: the initial state is built from the exercise args with
 * every option idle and input enabled, and each QuizAction is handled in handleEvent. Picking an
 * option marks it as checking, counts a mistake if it is wrong, disables input, reports CONFIRM or
 * REJECT and PASSED or FAILED, and then marks it correct or wrong. Continue and retry both send an
 * item event with the mistake count to the event channel; retry also resets every option to idle
 * and re-enables input.
 */
package unnamed

import unnamed.QuizAction.RetryClicked

class ThisOrThatViewModel(
    private val args: ThisOrThatArgs,
    private val eventChannel: EventChannel,
    private val actionHandler: ActionHandler3,
    private val resultHandler: ResultHandler,
) : BaseViewModel<ThisOrThatState, QuizAction>(buildInitialState(args)) {

    override suspend fun handleEvent(action: QuizAction) {
        when (action) {
            is OptionClicked -> {
                val selectedIndex = action.optionIndex
                // An index outside the options list is ignored and the state is left unchanged.
                val selectedOption = state.value.options.getOrNull(selectedIndex) ?: return
                // Works on a copy so the list held by the previous state is not changed in place.
                val checkingOptions = state.value.options.toMutableList()
                checkingOptions[selectedIndex] = checkingOptions[selectedIndex].copy(state = OptionChecking)
                // A wrong pick counts as a mistake.
                val newMistakes =
                    if (selectedOption.isCorrect) {
                        state.value.mistakes
                    } else {
                        state.value.mistakes + 1
                    }
                updateState(
                    state.value.copy(
                        options = checkingOptions,
                        mistakes = newMistakes,
                        isEnabled = false,
                    )
                )
                if (selectedOption.isCorrect) {
                    actionHandler(ActionType.CONFIRM)
                    resultHandler(ResultStatus.PASSED)
                } else {
                    actionHandler(ActionType.REJECT)
                    resultHandler(ResultStatus.FAILED)
                }
                // Rebuilt from the current state rather than from checkingOptions, so the checking
                // mark is replaced by the final result.
                val checkedOptions = state.value.options.toMutableList()
                checkedOptions[selectedIndex] = checkedOptions[selectedIndex].copy(
                    state =
                        if (selectedOption.isCorrect) {
                            OptionCorrect
                        } else {
                            OptionWrong
                        }
                )
                updateState(state.value.copy(options = checkedOptions))
            }

            is ContinueClicked -> {
                eventChannel.send(
                    ItemViewEvent(
                        itemId = args.exercise.task.id,
                        mistakes = state.value.mistakes
                    )
                )
            }

            is RetryClicked -> {
                // Mistakes are not reset on retry, so they add up across attempts: two wrong
                // picks, then retry, then a right pick sends 2 when continue is clicked.
                eventChannel.send(
                    ItemHideEvent(
                        itemId = args.exercise.task.id,
                        mistakes = state.value.mistakes
                    )
                )
                updateState(
                    state.value.copy(
                        options = state.value.options.map { it.copy(state = OptionIdle) },
                        isEnabled = true,
                    )
                )
            }
        }
    }
}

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
