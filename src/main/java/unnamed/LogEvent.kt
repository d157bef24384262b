package unnamed

/** Written from StateChange, its only user in the first commit, which names no member of it. */
interface LogEvent
