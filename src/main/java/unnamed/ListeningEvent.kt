package unnamed

/**
 * What the lesson screen tells LearningViewModel (written from its `when`). The events stand
 * inside, as several of their names are other classes' too; the view model imports them.
 */
sealed interface ListeningEvent {
    /** The lesson's video was played again: the step starts over. */
    data object VideoReplayed : ListeningEvent

    data object BackPressed : ListeningEvent

    /** The close confirmation was confirmed: the lesson is left unfinished. */
    data object ExitConfirmed : ListeningEvent

    /** The close confirmation was dismissed: the lesson goes on. */
    data object ContinueClicked : ListeningEvent

    data object FinishClicked : ListeningEvent

    /** The finish animation ended. */
    data object LessonFinished : ListeningEvent

    data object RetryClicked : ListeningEvent

    data object LoaderShown : ListeningEvent

    data object ScreenResumed : ListeningEvent

    data object ScreenPaused : ListeningEvent

    data object OverlayDismissed : ListeningEvent

    data object NextLessonClicked : ListeningEvent

    /** The next lesson was confirmed from the finished lesson's prompt. */
    data object NextLessonConfirmed : ListeningEvent

    data object NextStepClicked : ListeningEvent

    data object RevisionClicked : ListeningEvent

    data object RestartClicked : ListeningEvent

    /** The screen asks for the lesson's session (its chat). */
    data object SessionRequested : ListeningEvent

    /** An action of the session's screen, passed on to the session. */
    data class SessionAction(val action: Any) : ListeningEvent

    /** The finished lesson's screen was shown. */
    data object LessonCompleted : ListeningEvent

    data object PrimaryActionClicked : ListeningEvent

    data object SecondaryActionClicked : ListeningEvent
}
