package unnamed

/**
 * A run's status; [Running] is one (written from Running, its only implementer: the first commit lacks
 * the class, and no member of it is read).
 */
interface RunningStatus
