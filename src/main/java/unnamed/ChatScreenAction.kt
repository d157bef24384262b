package unnamed

/** Written from CheckMyReplyClicked, its only user in the first commit, which names no member of it. */
interface ChatScreenAction
