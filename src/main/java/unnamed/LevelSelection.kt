package unnamed

/** Written from LevelId, its only user in the first commit, which names no member of it. */
interface LevelSelection
