package unnamed

/** Decides when a paywall shows. AppLaunchViewModel takes it along but calls none of its members. */
class PaywallGate
