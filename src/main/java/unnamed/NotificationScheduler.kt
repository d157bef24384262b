package unnamed

/** Schedules the app's local notifications. AppLaunchViewModel takes it along but calls none of its members. */
class NotificationScheduler
