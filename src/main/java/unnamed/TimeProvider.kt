package unnamed

/** The current time for the app's classes. AppLaunchViewModel takes it along but calls none of its members. */
class TimeProvider
