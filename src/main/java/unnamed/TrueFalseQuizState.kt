/*
 * Immutable state of one true or false question. selectAnswer returns a copy with both button
 * states set and with result telling whether the chosen answer matches trueFalse.
 */
package unnamed

data class TrueFalseQuizState(
    val sentence: String,
    val trueFalse: Boolean,
    val mistakes: Int,
    val trueButtonState: AnswerButtonState,
    val falseButtonState: AnswerButtonState,
    val result: Boolean?,
) {

    /** Marks the chosen button, sets the other one back and records a result. */
    fun selectAnswer(selected: TrueFalseAnswer): TrueFalseQuizState = when (selected) {
        // Picking TRUE is right exactly when trueFalse is true, so result copies it. The sentence
        // and mistakes carry over unchanged.
        TrueFalseAnswer.TRUE -> {
            copy(
                trueButtonState = OutcomeTrue,
                falseButtonState = OutcomeFalse,
                result = trueFalse
            )
        }

        // Picking FALSE is right when trueFalse is false, so result is its negation. For example,
        // trueFalse false gives result true.
        TrueFalseAnswer.FALSE -> {
            copy(
                trueButtonState = OutcomeFalse,
                falseButtonState = OutcomeTrue,
                result = !trueFalse
            )
        }
    }
}
