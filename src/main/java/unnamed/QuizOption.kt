package unnamed

/** A quiz option with an id and its card (ReadingItem's base). Written from its implementer. */
abstract class QuizOption {
    abstract val id: Long
    abstract val card: Card?
}
