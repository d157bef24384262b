package unnamed

/** A lesson step read through its card (Definition3's base). Written from its implementer. */
interface IStep {
    val positionInStep: Int
    val lessonContext: LessonContext
    val quizModel: BaseCard?
}
