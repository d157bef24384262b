package unnamed

/** The Letter Hunt hub's actions (LetterHuntHubViewModel.onAction). */
sealed interface HubAction

data object BackClicked : HubAction
data object HelpClicked : HubAction
data object SecondaryClicked : HubAction
data object UnlimitedCardClicked : HubAction
data object PrimaryClicked : HubAction
data object RetryClicked : HubAction

/**
 * The hub's state, in the order the view model copies it: loading, error, today's hunt, the
 * streak, whether the streak is kept today, whether today's hunt is still to play, a message,
 * unlimited access, and the help dialog.
 */
data class ContentState2(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val hunt: LetterHuntPuzzle? = null,
    val streak: Int = 0,
    val isStreakActive: Boolean = false,
    val hasActiveHunt: Boolean = false,
    val message: String? = null,
    val isUnlimitedUser: Boolean = false,
    val showHelpDialog: Boolean = false,
)

/** What the hub shows ([GameProgressStore.loadHub]). */
data class HubInfo(
    val hunt: LetterHuntPuzzle,
    val streak: Int,
    val streakStatus: HuntStreakStatus?,
    val hasActiveHunt: Boolean,
)

/** Whether the streak is kept today (today's word won). */
data class HuntStreakStatus(val isActive: Boolean)

/** The hub's buttons and cards, as analytics names them. */
enum class HubButton(val value: String) { HelpIcon("help_icon") }

enum class HubCard(val value: String) { UnlimitedCard("unlimited_card") }

/** The main navigation's route of today's Letter Hunt game (`MainRoute.LetterHuntGame`). */
data object LetterHuntGameRoute : LessonRenderer {
    override fun toString(): String = "LetterHuntGame"
}

/** Tells the screen to show the unlimited play offer. */
data object ShowUnlimitedOffer
