package unnamed

/**
 * Written from its caller (PaywallSource.getSuffix, which compares the source with it): the paywall opened from the profile.
 */
object ProfileSource : PaywallSource
