package unnamed

/**
 * The state of a true/false answer button (TrueFalseQuizState's two buttons). Written from TrueFalseQuizState, which
 * gives the chosen button [OutcomeTrue] and the other [OutcomeFalse], and PlanAnswerProcessor, whose buttons start
 * and are cleared as [EmptyAction] (nested: the name stands for another class too).
 */
sealed interface AnswerButtonState {
    object EmptyAction : AnswerButtonState
}

object OutcomeTrue : AnswerButtonState

object OutcomeFalse : AnswerButtonState
