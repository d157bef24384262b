package unnamed

// Gaps written from WordsState.kt (the words screen's state). It names these types only as its fields' types and
// reads no member of them.

/** Which form the words screen takes. */
interface WordsVariant

/** The words' summary (null while none loaded). */
interface WordsInfo

/** The words' paging data. */
interface WordsPagedData

/** The word whose audio plays (null when none). */
interface PlayedItem

/** The keyboard's state on the words screen. */
interface KeyboardState
