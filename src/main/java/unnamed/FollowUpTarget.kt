package unnamed

/** The follow-up (downsell or upsell) a dismissed paywall may show: a screen, or an experiment's. */
sealed interface FollowUpTarget {
    data class Screen(val screenType: String, val placement: String) : FollowUpTarget

    data class Experiment(val featureKey: String) : FollowUpTarget
}
