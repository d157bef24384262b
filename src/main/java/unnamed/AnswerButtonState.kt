package unnamed

/**
 * The state of a true/false answer button (TrueFalseQuizState's two buttons). Written from TrueFalseQuizState, which
 * gives the chosen button [OutcomeTrue] and the other [OutcomeFalse].
 */
sealed interface AnswerButtonState

object OutcomeTrue : AnswerButtonState

object OutcomeFalse : AnswerButtonState
