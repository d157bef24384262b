package unnamed

/**
 * Opens a quiz's next screen: the quiz goes out on the app's event channel, whose reader
 * navigates.
 */
class QuizNavigator(private val events: EventChannel) {
    suspend fun start(quiz: QuizData) {
        events.send(quiz)
    }

    suspend fun start(card: CardViewModel) {
        events.send(card)
    }

    suspend fun show(exercise: HangmanExercise) {
        events.send(exercise)
    }
}
