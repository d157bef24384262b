package unnamed

/** What PaywallViewModel2 tells its screen. */
sealed interface PaywallEvent {
    data object Finished : PaywallEvent

    data object NavigationPending : PaywallEvent

    data class Closed(val args: ScreenArgs, val route: PaywallOutcome, val origin: ScreenOrigins) : PaywallEvent
}
