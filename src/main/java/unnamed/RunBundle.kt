package unnamed

/**
 * What a [Running] status runs (written from Running, its only user, which reads no member of it: the
 * first commit lacks the class).
 */
interface RunBundle
