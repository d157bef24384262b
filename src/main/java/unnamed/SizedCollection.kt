/*
 * A collection whose size is recomputed through computeSize on every read and never cached.
 */
package unnamed

abstract class SizedCollection<T> : java.util.AbstractCollection<T>(), MutableCollection<T> {
    final override val size: Int
        get() = computeSize()

    abstract fun computeSize(): Int
}
