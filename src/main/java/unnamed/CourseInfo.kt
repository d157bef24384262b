package unnamed

/** The analytics the speaking assessment reports to: the sinks of the app's dispatcher. */
class CourseInfo(dispatcher: AnalyticsDispatcher) {

    val analytics: CourseInfo
        get() = this

    @Suppress("UNCHECKED_CAST")
    val trackers: List<EventSink3> = dispatcher.listeners as List<EventSink3>
}
