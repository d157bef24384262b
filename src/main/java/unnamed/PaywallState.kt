package unnamed

/** The payment flow's state: what it was opened for, the screen loaded, and where it goes next. */
data class PaywallState(
    val args: ScreenArgs,
    val screen: PaywallScreen? = null,
    val route: PaywallOutcome? = null,
    val followUp: FollowUpScreen? = null,
    val status: PaywallStatus,
    val origin: ScreenOrigins,
)
