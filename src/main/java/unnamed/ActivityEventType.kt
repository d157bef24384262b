package unnamed

/** The kind of an activity callback event; no caller names its values. */
internal interface ActivityEventType
