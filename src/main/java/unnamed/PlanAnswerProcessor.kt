/*
 * Runs one true/false quiz card. State starts from the card's sentence and correct answer, with
 * zero mistakes, both buttons in EmptyAction and no result. A choice either selects the correct
 * answer or counts a mistake and marks both buttons. A pass is reported only once the result
 * becomes true. Reject reports a failure and hides the item; confirm only sets the result; submit
 * sends the current mistake count.
 */
package unnamed

import unnamed.AnswerButtonState.EmptyAction
import unnamed.TrueFalseQuizEvent.ChoiceEvent
import unnamed.TrueFalseQuizEvent.ConfirmEvent
import unnamed.TrueFalseQuizEvent.RejectEvent
import unnamed.TrueFalseQuizEvent.SubmitEvent

class PlanAnswerProcessor(
    private val params: TrueFalseQuizInput,
    private val sink: EventChannel,
    private val actionHandler: ActionHandler3,
    private val resultHandler: ResultHandler,
) : BaseViewModel2<TrueFalseQuizState, TrueFalseQuizEvent>(
    TrueFalseQuizState(
        sentence = params.cardVm.sentence,
        trueFalse = params.cardVm.trueFalse,
        mistakes = 0,
        trueButtonState = EmptyAction,
        falseButtonState = EmptyAction,
        result = null
    )
) {

    override suspend fun handleEvent(event: TrueFalseQuizEvent) {
        when (event) {
            is ChoiceEvent -> {
                val prevState = stateFlow.value
                val chosenValue = event.value

                // A choice is right when it matches trueFalse. For example, trueFalse = false with
                // FALSE chosen takes this branch, while TRUE chosen falls to the next branch.
                val newState = when {
                    chosenValue == TrueFalseAnswer.TRUE && prevState.trueFalse ||
                            chosenValue == TrueFalseAnswer.FALSE && !prevState.trueFalse -> {
                        prevState.selectAnswer(chosenValue)
                    }

                    // A wrong TRUE adds one mistake and sets the true button to OutcomeTrue and
                    // the false button to OutcomeFalse. A wrong FALSE swaps these two.
                    chosenValue == TrueFalseAnswer.TRUE -> {
                        prevState.copy(
                            mistakes = prevState.mistakes + 1,
                            trueButtonState = OutcomeTrue,
                            falseButtonState = OutcomeFalse
                        )
                    }

                    chosenValue == TrueFalseAnswer.FALSE -> {
                        prevState.copy(
                            mistakes = prevState.mistakes + 1,
                            trueButtonState = OutcomeFalse,
                            falseButtonState = OutcomeTrue
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                updateState(newState)

                // The wrong-answer branches copy prevState and keep its result, so only the state
                // returned by selectAnswer can trigger the pass here.
                if (newState.result == true) {
                    actionHandler.handle(ActionType.CONFIRM)
                    resultHandler.report(ResultStatus.PASSED)
                }
            }

            is RejectEvent -> {
                val prevState = stateFlow.value
                val newState = prevState.copy(
                    trueButtonState = EmptyAction,
                    falseButtonState = EmptyAction,
                    result = false
                )
                updateState(newState)

                actionHandler.handle(ActionType.REJECT)
                resultHandler.report(ResultStatus.FAILED)
                sink.send(ItemHideEvent(params.cardVm.id.toString(), newState.mistakes))
                // The result is false for the first update and goes back to null only after the
                // handlers and the sink are notified, so observers see false once before it
                // clears.
                updateState(newState.copy(result = null))
            }

            is ConfirmEvent -> {
                val prevState = stateFlow.value
                // Only the state changes for this event; neither handler is called.
                updateState(prevState.copy(result = true))
            }

            is SubmitEvent -> {
                sink.send(ItemViewEvent(params.cardVm.id.toString(), stateFlow.value.mistakes))
            }

        }
    }
}
