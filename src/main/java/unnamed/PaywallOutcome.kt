package unnamed

/** What a paywall screen ends with. */
sealed interface PaywallOutcome {
    data class Navigate(val origin: ScreenOrigins, val mode: NavigationMode) : PaywallOutcome

    data object Dismissed : PaywallOutcome
}
