package unnamed

/** The remote-config feature that picks a follow-up. */
data class FollowUpFeature(val featureKey: String)
