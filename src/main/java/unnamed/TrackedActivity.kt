package unnamed

/** What [ActivityTracker] keeps for each tracked activity: the splash, or one of the screens. */
sealed interface TrackedActivity

/** A splash activity. */
object Splash : TrackedActivity

/** A main or onboarding activity ([value]). */
data class Tracked(val value: TrackedScreen) : TrackedActivity

/** The screens [ActivityTracker] tells apart after the splash. */
sealed interface TrackedScreen {
    object Main : TrackedScreen

    object Onboarding : TrackedScreen
}
