package unnamed

/**
 * Written from its caller (PaywallSource.getSuffix, which compares the source with it): the paywall opened from the course switcher.
 */
object CourseSwitcherSource : PaywallSource
