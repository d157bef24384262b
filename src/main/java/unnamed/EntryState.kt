package unnamed

/**
 * The state an entry carries beside its id (IdAndState).
 */
interface EntryState
