package unnamed

/** The answer to the app's request to post notifications (NotificationRequestResult). */
interface NotificationResult
