package unnamed

/** Written from UrlValue, its only user in the first commit, which names no member of it. */
interface UrlLike
