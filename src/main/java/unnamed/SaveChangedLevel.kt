/*
 * A save operation that records a level before and after it changed.
 */
package unnamed

data class SaveChangedLevel(
    val oldLevel: Ranked2,
    val newLevel: Ranked2,
) : SaveOperation
