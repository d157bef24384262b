package unnamed

/** A loaded paywall screen: its type, where it is shown and its flow id. */
data class PaywallScreen(val type: ScreenType, val placement: String?, val flowId: String?)
