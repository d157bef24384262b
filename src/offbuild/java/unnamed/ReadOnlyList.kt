/*
 * Skeletal read-only list: subclasses supply get and size, and iteration, sublists, search,
 * equality and hashing are built on them.
 */
package unnamed

/**
 * A generic base class of [readonly lists][List]. This class provides a skeletal implementation of the [List]
 * interface.
 */
abstract class ReadOnlyList<out T>() : AbstractCollection<T>(), List<T> {
  /**
   * The argument is ignored.
   */
  constructor(marker: Int) : this()

  abstract override fun get(index: Int): T

  override fun iterator(): Iterator<T> = ReadOnlyListIterator(this)

  override fun listIterator(): ListIterator<T> = IndexedListIterator(this, 0)

  override fun listIterator(index: Int): ListIterator<T> = IndexedListIterator(this, index)

  override fun subList(fromIndex: Int, toIndex: Int): List<T> = SubList(this, fromIndex, toIndex)

  /**
   * Equal to any List with the same size and pairwise-equal elements in order, whatever its class.
   */
  final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is List<*>) return false
    if (size == other.size) {
      val otherIterator = other.iterator()
      val iterator = iterator()
      while (iterator.hasNext()) {
        if (iterator.next() != otherIterator.next()) return false
      }
      return true
    }
    return false
  }

  /**
   * Uses the List contract formula; for [1, 2] the hash goes 1, then 1*31+1 = 32, then 32*31+2 =
   * 994.
   */
  final override fun hashCode(): Int {
    var hash = 1
    for (element in this) {
      hash = hash * 31 + (element?.hashCode() ?: 0)
    }
    return hash
  }

  override fun indexOf(element: @UnsafeVariance T): Int {
    var index = 0
    for (current in iterator()) {
      if (current == element) return index
      ++index
    }
    return -1
  }

  /**
   * Walks backward from the end; after previous() returns a match, nextIndex() is that element's
   * index, so searching a in [a, b, a] returns 2.
   */
  override fun lastIndexOf(element: @UnsafeVariance T): Int {
    val iterator = listIterator(size)
    while (iterator.hasPrevious())
      if (iterator.previous() == element)
        return iterator.nextIndex()
    return -1
  }

  companion object
}
