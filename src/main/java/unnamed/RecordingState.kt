package unnamed

/**
 * Where the speaking quiz's recording stands ([SpeakingMlQuizState.recordingState]): the states its view model
 * starts from (Idle) and tells apart (SpeakLessonViewModel's `when` over them). Written from those callers.
 */
sealed interface RecordingState {
    data object Idle : RecordingState

    data object Started : RecordingState

    data object Retry : RecordingState

    data object Submitted : RecordingState

    data object Passed : RecordingState

    data object Failed : RecordingState

    data object Unknown : RecordingState
}
