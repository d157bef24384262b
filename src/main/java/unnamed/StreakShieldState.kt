package unnamed

/** The streak shield sheet: the streak a shield saves, the shields left, and whether it can be used. */
data class StreakShieldState(
    val streakCount: Int,
    val streakShieldCount: Int,
    val isEnabled: Boolean,
)

/** The sheet's actions (named inside: other screens have their own CloseClicked and ContinueClicked). */
sealed interface StreakShieldEvent {
    data object CloseClicked : StreakShieldEvent

    data object BackClicked : StreakShieldEvent

    data object ContinueClicked : StreakShieldEvent
}

/** Where the shield sheet sends its host: closed, or on to the next step. */
sealed interface StreakShieldNavigation

data object CloseNavigation : StreakShieldNavigation

data object ContinueNavigation : StreakShieldNavigation
