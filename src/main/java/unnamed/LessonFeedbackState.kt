package unnamed

/** The lesson feedback screen: its stage, the dialog over it, the feedback step shown and the loading step. */
internal data class LessonFeedbackState(
    val stage: FeedbackStage,
    val dialog: FeedbackDialog,
    val stageProgress: ScaffoldState,
    val variant: FeedbackVariant,
    val feedback: LessonFeedback?,
    val loadingStep: Int,
)

/** Whether the feedback is still loading or shown. */
sealed interface FeedbackStage

data object LoadingStage : FeedbackStage

data object LoadedStage : FeedbackStage

/** The dialog over the feedback screen, or none. */
sealed interface FeedbackDialog

/** No dialog, over the feedback screen or the settings screen. */
data object NoDialog : FeedbackDialog, SettingsDialog

data object ErrorDialog : FeedbackDialog

data object ExitDialog : FeedbackDialog

data object SlowLoadingDialog : FeedbackDialog

/** The feedback's steps, in the order the screen shows them. */
enum class ScaffoldState {
    Praise,
    StrongestSkill,
    NeedsPractice,
    KeyTakeaway,
}
