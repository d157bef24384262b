package unnamed

/** The view model that a [VisibleState] holds. Written from its callers, which read no member of it. */
interface LearningBuddyViewModel
