package unnamed

/**
 * The routes PlanViewModel opens through the app's navigator, with their arguments, written from it. Nested:
 * another part claims a top-level `LessonRoute` of its own shape, and the settings' `SubscriptionRoute` is an
 * object. The streak route is the built `Streak`.
 */
sealed interface PlanRoute {
    data class CoursesRoute(val source: String) : PlanRoute

    data class GamesRoute(val place: String) : PlanRoute

    data object GameIntroRoute : PlanRoute

    data class DailyGoalRoute(val args: DailyGoalArgs) : PlanRoute

    /** The daily-goal picker's arguments: the goal now set (null: none) and where it opens from. */
    data class DailyGoalArgs(val dailyGoal: Int?, val source: String)

    data class LevelPickerRoute(val args: LevelPickerArgs) : PlanRoute

    data class LevelPickerArgs(val levelId: String, val levelIds: List<String>, val source: String)

    data class SubscriptionRoute(val args: SubscriptionArgs) : PlanRoute

    data class SubscriptionArgs(val entry: SubscriptionEntry)

    enum class SubscriptionEntry { SubscribedEntry, UnsubscribedEntry }

    data class CourseLessonRoute(val args: LessonArgs) : PlanRoute

    data class LessonRoute(val args: LessonArgs) : PlanRoute

    data class LessonArgs(val id: String, val contentType: String, val source: LessonSource)

    data class LessonLaunchRoute(val launch: LessonLaunch) : PlanRoute

    /** The next lesson as the continue button starts it. */
    data class LessonLaunch(
        val lessonId: String,
        val title: String,
        val description: String,
        val hasMedia: Boolean,
        val duration: Int,
        val mode: LaunchMode,
        val variant: String?,
        val fromPlan: Boolean,
    )

    enum class LaunchMode { StandardLaunch, AlternateLaunch }

    /** The plan's place, as the routes' sources name it. */
    companion object {
        const val CoursesSourceMyPlan = "my_plan"
        const val DailyGoalSourceMyPlan = "my_plan"
        const val LevelPickerSourceMyPlan = "my_plan"
    }
}

/** A lesson opened from my plan. */
data object MyPlanSource : LessonSource

/** A place the plan sends the user to through [destinationAction]. */
sealed interface Destination {
    data object PaywallDestination : Destination

    data object LessonLimitDestination : Destination
}

/** The navigator's command of a destination: both open the paywall, from its own place. */
fun destinationAction(destination: Destination): Any = when (destination) {
    Destination.PaywallDestination -> OpenPaywallAction(PaywallConfig(PaywallPlace.MY_PLAN))
    Destination.LessonLimitDestination -> OpenPaywallAction(PaywallConfig(PaywallPlace.LESSON_LIMIT))
}
