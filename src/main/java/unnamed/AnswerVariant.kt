package unnamed

/** An answer of a quiz option, by its text. */
interface AnswerVariant {
    val text: String
}
