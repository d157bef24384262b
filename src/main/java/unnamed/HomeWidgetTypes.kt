package unnamed

/** An item of the home's widget list (the special courses and speaking assessment widgets). */
interface ListItem2

/** The special courses widget's state. */
interface SpecialCoursesState

/** An item of the home's book list (the songs widget). */
interface BookListItem
