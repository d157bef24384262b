package unnamed

/**
 * What the plan screen posts to PlanViewModel, written from its `when`. Nested: other screens have top-level
 * classes of several of these names (`ContinueClicked`, `AccountClicked`, `DialogDismissed`).
 */
sealed interface PlanAction {
    data object MenuClicked : PlanAction

    data object RefreshClicked : PlanAction

    data class LessonClicked(val lesson: PlanLesson) : PlanAction

    data object ScreenResumed : PlanAction

    data object CourseClicked : PlanAction

    data object GamesClicked : PlanAction

    data object DailyGoalClicked : PlanAction

    data class StreakClicked(val streak: StreakState2) : PlanAction

    /** The white-noise button, with the player's [state] as the screen showed it. */
    data class WhiteNoiseClicked(val state: WhiteNoiseState) : PlanAction

    data class DestinationClicked(val destination: Destination) : PlanAction

    /** "Jump to tomorrow", from a [source] that analytics names by its value. */
    data class JumpToTomorrowClicked(val source: JumpSource) : PlanAction

    data class JumpSource(val value: String)

    data object TodayClicked : PlanAction

    data object UpcomingShown : PlanAction

    data class LockedLessonClicked(val lesson: PlanLesson) : PlanAction

    data object CourseCardShown : PlanAction

    data object HintDismissed : PlanAction

    data object TooltipShown : PlanAction

    data object BuddyCtaClicked : PlanAction

    data object BuddyDismissed : PlanAction

    data class AssessmentFinished(val passed: Boolean) : PlanAction

    data object DialogDismissed : PlanAction

    data object DialogCancelled : PlanAction

    data class UpgradeClicked(val lesson: PlanLesson) : PlanAction

    data class PurchaseCompleted(val productId: String) : PlanAction

    data object LevelClicked : PlanAction

    data object ContinueClicked : PlanAction

    data object AccountClicked : PlanAction
}

/**
 * What PlanViewModel hands the screen: [RefreshPlan] reloads the plan, the scrolls and hints are the screen's,
 * [NavigateEffect] opens a destination's action.
 */
sealed interface PlanEffect {
    data object RefreshPlan : PlanEffect

    data object ScrollToTomorrow : PlanEffect

    data object ScrollToToday : PlanEffect

    data object WhiteNoiseStopHint : PlanEffect

    data class NavigateEffect(val action: Any) : PlanEffect
}
