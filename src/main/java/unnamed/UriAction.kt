package unnamed

/** Written from OpenExternalUri2, its only user in the first commit, which names no member of it. */
interface UriAction
