package unnamed

/** A loaded follow-up screen, with the experiment config it came from, if any. */
data class FollowUpScreen(val screen: PaywallScreen, val config: FollowUpConfig?)
