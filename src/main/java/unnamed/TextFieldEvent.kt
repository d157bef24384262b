package unnamed

/** Written from TextChanged, its only user in the first commit, which names no member of it. */
interface TextFieldEvent
