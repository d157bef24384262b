/*
 * A MutableList of l7c items that forwards its list operations to the wrapped mzh a, and also
 * implements mki's record methods over a's first record a.a. Most list calls pass straight
 * through, with get, removeAt and set casting the result to T. listIterator(index) wraps a in dki
 * instead. Serialization goes through vo5.
 */
package unnamed

import kotlinx.serialization.Serializable
import java.util.RandomAccess

@Serializable(with = vo5::class)
class l5c<T : l7c>(
    @JvmField val a: mzh<T>,
) : MutableList<T>, mki, RandomAccess {
    override fun a(): oki = a.a

    /**
     * Returns null for any three records it is given.
     */
    override fun g(previous: oki, current: oki, applied: oki): oki? = null

    override fun get(index: Int): T = a[index] as T
    override val size: Int
        get() = a.size
    override fun add(element: T): Boolean = a.add(element)
    override fun isEmpty(): Boolean = a.isEmpty()
    override fun contains(element: T): Boolean = a.contains(element)
    override fun remove(element: T): Boolean {
        return a.remove(element)
    }

    override fun removeAt(index: Int): T {
        return a.removeAt(index) as T
    }

    override fun indexOf(element: T): Int = a.indexOf(element)
    /**
     * Plain iteration uses a's list iterator, starting at index 0.
     */
    override fun iterator(): MutableIterator<T> = a.listIterator()

    override fun add(index: Int, element: T) {
        a.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return a.addAll(index, elements)
    }

    override fun lastIndexOf(element: T): Int = a.lastIndexOf(element)
    override fun addAll(elements: Collection<T>): Boolean = a.addAll(elements)
    override fun listIterator(): MutableListIterator<T> = a.listIterator()
    override fun listIterator(index: Int): MutableListIterator<T> = dki(a, index)
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = a.subList(fromIndex, toIndex)

    override fun clear() {
        return a.clear()
    }

    // Links the record in front of the current first record
    override fun h(value: oki) {
        val list = this.a
        // The old head must be copied into value.b before list.a is overwritten, or the existing
        // chain would be lost; a value that is not an iki throws ClassCastException.
        value.b = list.a
        list.a = value as iki
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return a.containsAll(elements)
    }

    override fun set(
        index: Int,
        element: T
    ): T {
        return a.set(index, element) as T
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return a.retainAll(elements)
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        return a.removeAll(elements)
    }

}
