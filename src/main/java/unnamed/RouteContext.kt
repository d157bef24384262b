package unnamed

/** The route a paywall was opened from, reported with a failure to open it. */
interface RouteContext
