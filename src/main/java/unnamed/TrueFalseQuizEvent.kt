package unnamed

/**
 * The true/false exercise's events (PlanAnswerProcessor's). Written from its handler: an answer picked, the wrong
 * answer rejected, the result confirmed, the exercise submitted. Nested, as the names stand for other classes too.
 */
sealed interface TrueFalseQuizEvent {
    data class ChoiceEvent(val value: TrueFalseAnswer) : TrueFalseQuizEvent

    data object RejectEvent : TrueFalseQuizEvent

    data object ConfirmEvent : TrueFalseQuizEvent

    data object SubmitEvent : TrueFalseQuizEvent
}
