package unnamed

/** An event of a search screen: the query changed. */
interface SearchScreenEvent
