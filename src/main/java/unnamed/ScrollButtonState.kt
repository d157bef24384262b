package unnamed

/** The state of a list screen's scroll button ([ScrollButtonStateChange] carries it). Written from its callers, which read no member of it. */
interface ScrollButtonState
