package unnamed

/** The paywall configurations prefetched for their screens ([prefetchJobs]). */
class ExperimentFlags(val prefetchJobs: PrefetchJobs) {
    fun isPrefetched(screenType: String, placement: String): Boolean = prefetchJobs.isLoaded(screenType to placement)
}
