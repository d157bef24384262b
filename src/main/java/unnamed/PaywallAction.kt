package unnamed

/** What the paywall's screen sends PaywallViewModel2. */
sealed interface PaywallAction {
    data object Close : PaywallAction

    data object NoOpAction : PaywallAction

    data class ScreenAction(val outcome: PaywallOutcome) : PaywallAction

    data class ActionRequest(val outcome: PaywallOutcome) : PaywallAction

    data class ExternalResult(val outcome: PaywallOutcome) : PaywallAction

    data object ReloadAction : PaywallAction

    /** A follow-up deep link the screen opens. */
    data class FollowUpAction(val link: String) : PaywallAction
}
