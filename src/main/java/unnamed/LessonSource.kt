package unnamed

/**
 * Where a lesson was opened from (LessonContext's source). The speaking quiz reports it as "where": the source's
 * name without its "Source" suffix, in lower case (FeedSource: "feed").
 */
interface LessonSource {
    val screenName: String
        get() = javaClass.simpleName.removeSuffix("Source").lowercase()
}
