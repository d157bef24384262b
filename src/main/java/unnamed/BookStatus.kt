package unnamed

/**
 * Written from its implementers (MyBook's status: where the user stands with a book of the "my books" list): no caller reads a
 * member of it.
 */
interface BookStatus
