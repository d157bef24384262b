package unnamed

/**
 * Drives a true/false quiz card. It starts with no mistakes, both buttons empty and no result.
 */
class PlanAnswerProcessor(
    private val params: TrueFalseQuizInput,
    private val sink: EventChannel2,
    private val actionHandler: ActionHandler3,
    private val resultHandler: ResultHandler,
) : BaseViewModel2<PlanEvent, TrueFalseQuizState>(
    TrueFalseQuizState(
        sentence = params.cardVm.card.sentence,
        correctValue = params.cardVm.card.trueFalse,
        mistakes = 0,
        trueButtonState = EmptyAction,
        falseButtonState = EmptyAction,
        result = null
    )
) {

    override suspend fun onEvent(event: PlanEvent) {
        when (event) {
            is ChoiceEvent -> {
                val prevState = stateFlow.value
                val chosenValue = event.value

                // A correct choice goes through selectAnswer. A wrong one sets the chosen button
                // to OutcomeTrue and the other to OutcomeFalse without changing result.
                val newState = when {
                    chosenValue == ToggleValue.TRUE && prevState.correctValue ||
                            chosenValue == ToggleValue.FALSE && !prevState.correctValue -> {
                        prevState.selectAnswer(chosenValue)
                    }

                    chosenValue == ToggleValue.TRUE -> {
                        prevState.copy(
                            trueButtonState = OutcomeTrue,
                            falseButtonState = OutcomeFalse
                        )
                    }

                    chosenValue == ToggleValue.FALSE -> {
                        prevState.copy(
                            trueButtonState = OutcomeFalse,
                            falseButtonState = OutcomeTrue
                        )
                    }

                    else -> {
                        ErrorReporter2.noWhenBranchMatched()
                        return
                    }
                }
                updateState(newState)

                // Only a state whose result is true confirms and reports PASSED.
                if (newState.result == true) {
                    actionHandler.handle(ActionType.CONFIRM)
                    resultHandler.handle(ResultStatus.PASSED)
                }
            }

            is RejectEvent -> {
                val prevState = stateFlow.value
                // Reject clears both buttons and marks the result false before notifying the
                // handlers.
                val newState = prevState.copy(
                    trueButtonState = EmptyAction,
                    falseButtonState = EmptyAction,
                    result = false
                )
                updateState(newState)

                actionHandler.handle(ActionType.REJECT)
                resultHandler.handle(ResultStatus.FAILED)
                // The hide event carries the mistake count of the state just set.
                sink.events.emit(ItemHideEvent(params.cardVm.card.id, newState.mistakes))
                // Result goes back to null only after the event is emitted, so the next answer
                // starts from no result.
                updateState(newState.copy(result = null))
            }

            is ConfirmEvent -> {
                val prevState = stateFlow.value
                updateState(prevState.copy(result = true))
            }

            is SubmitEvent -> {
                // Reports the card id with the current mistake count and leaves the state
                // unchanged.
                sink.events.emit(ItemViewEvent(params.cardVm.card.id, stateFlow.value.mistakes))
            }

            else -> ErrorReporter2.noWhenBranchMatched()
        }
    }
}
