package unnamed

/**
 * A quiz step of a lesson: its place in the step, its quiz and the lesson it belongs to. Written from its implementers
 * (CardDomain, ListeningState, ReadingStep, SentenceSpacedOption2, TrueFalse2) and QuizResult; their quizzes have no
 * common type (a card, a reading item, quiz settings), so the step holds it as it is.
 */
interface Step3 {
    val positionInStep: Int
    val quiz: Any
    val lessonContext: LessonContext
}
