/*
 * Carries one SentenceCardViewModel as the sentence constructor quiz's input.
 */
package unnamed

data class SentenceConstructorQuizInput(
    val cardVm: SentenceCardViewModel,
)
