package unnamed

/**
 * One letter button of the constructor quiz (ConstructorQuizState.options): its text and its button
 * state. Written from its users (the quiz's event processor compares text and copies with a new state).
 */
data class WordVariant(val text: String, val buttonState: ButtonState)
