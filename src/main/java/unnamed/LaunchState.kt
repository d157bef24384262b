package unnamed

/** Which of the tracked activities exist, as [ActivityTracker] publishes it. */
sealed interface LaunchState {
    /** None of them exists. */
    object IdleState : LaunchState

    /** Only a splash exists. */
    object SplashState : LaunchState

    /** A main or onboarding activity exists ([screen]). */
    data class TrackedState(val screen: TrackedScreen) : LaunchState
}
