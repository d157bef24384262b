/*
 * Set base class whose size is recomputed by computeSize on every access.
 */
package unnamed

abstract class AbstractView<T> : java.util.AbstractSet<T> {
    constructor() : super()
    constructor(ignored: Int) : this()
    abstract fun computeSize(): Int
    final override val size: Int
        get() = computeSize()
}
