package unnamed

/** What the video feed keeps on the device; [VideoFeedPreferences] keeps it in DataStore. */
interface VideoFeedStore
