package unnamed

/**
 * The streak as a screen animates it, for StreakWidgetUpdateJob's kind 2 (written from it): the [streak] to hand the
 * widget once the animation is over (null: none known), whether it [isStreakChanged] again meanwhile, and whether
 * the change is [showAnimation]-ed.
 */
data class StreakUiState(
    private val streak: StreakModel?,
    val isStreakChanged: Boolean,
    val showAnimation: Boolean,
) {
    fun getStreak(): StreakModel? = streak
}

/** What StreakWidgetUpdateJob's kind 2 reports once the widget's streak is up to date. */
data object StreakUpdated
