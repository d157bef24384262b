package unnamed

/**
 * A change to be saved; SaveChangedLevel holds a level before and after.
 */
interface SaveOperation
