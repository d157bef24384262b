package unnamed

/** Whether a feature config's value goes out as a user property and as an event. */
data class AccessFlags(val sendUserProperty: Boolean, val sendEvent: Boolean)
