package unnamed

/**
 * The app's event tracker as far as the launch needs it: built on the analytics dispatcher, as
 * the full EventTracker (src/offbuild/java/unnamed/EventTracker.java, whose screen events need
 * classes of other parts) is. When that one comes in, it replaces this file.
 */
class EventTracker(val analytics: AnalyticsDispatcher)
