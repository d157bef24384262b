package unnamed

/** Starts loading a follow-up's configuration ahead of showing it. */
class FollowUpPrefetcher(private val experimentFlags: ExperimentFlags) {
    fun prefetch(config: FollowUpConfig) {
        experimentFlags.prefetchJobs.start(config.screenType to config.placement)
    }
}
