package unnamed

/** The main screen was paused. */
object PauseEvent : MainIntent
