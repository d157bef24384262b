package unnamed

/**
 * What PaywallViewModel2 tells its screen; the paywall events of other files implement it too (TtsWordClicked,
 * TryPremiumClickedEvent, the Java PaywallClosedEvent: not sealed, so the Java class may implement it).
 */
interface PaywallEvent {
    data object Finished : PaywallEvent

    data object NavigationPending : PaywallEvent

    data class Closed(val args: ScreenArgs, val route: PaywallOutcome, val origin: ScreenOrigins) : PaywallEvent
}
