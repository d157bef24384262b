package unnamed

// Written from the callers (StepTransition, LessonCompleted): only the members they use.

/** A lesson step. */
class Step2

/** The screen mode a step transition is shown in. */
class UiModeType

/** The screen mode a lesson event is shown in. */
class UiMode

/** A lesson's loaded content. */
class LessonLoaded

/** A step with its place in the lesson. */
abstract class StepBase {
    abstract val step: Step2
    abstract val stepPosition: Int
    abstract val totalSteps: Int
    abstract val uiMode: UiModeType
}

/** An event of a lesson at one of its steps. */
abstract class LessonEvent {
    abstract val step: Step2
    abstract val stepPosition: Int
    abstract val totalSteps: Int
    abstract val uiMode: UiMode
}
