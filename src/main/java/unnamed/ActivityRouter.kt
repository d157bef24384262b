package unnamed

/** The navigator that [StartActivityAction] holds beside the activity. Written from its callers, which read no member of it. */
interface ActivityRouter
