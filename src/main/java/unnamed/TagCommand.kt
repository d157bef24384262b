package unnamed

/** Written from SetTag, its only user in the first commit, which names no member of it. */
abstract class TagCommand
