/*
 * Sends the list's size to the abstract count() and its removeAt() to the abstract elementAt(), so
 * subclasses implement only those two.
 */
package unnamed

import java.util.AbstractList

public abstract class IndexedMutableList<T> : AbstractList<T>, MutableList<T> {

    public constructor() : super()

    public abstract fun count(): Int

    // Removes the element at [index] and returns it.
    public abstract fun elementAt(index: Int): T

    final override fun removeAt(index: Int): T = elementAt(index)

    final override val size: Int get() = count()

    public constructor(capacity: Int) : super()
}
