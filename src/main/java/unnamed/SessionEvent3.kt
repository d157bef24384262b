package unnamed

/** A session's navigation event (Push: a screen pushed). */
interface SessionEvent3
