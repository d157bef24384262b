/*
 * Provides static helpers over a slot table. One collects leaves recursively, using each group's
 * stored size to skip whole subtrees. Two others search and trim lists sorted by index. A slot
 * check empties each slot it reads.
 */
package unnamed

object SlotTableHelper {
  val pool: IntPool = IntPool(10)

  fun collectLeaves(table: GroupTable, list: ArrayList<Any?>, index: Int) {
    if (table.isLeaf(index)) {
      list.add(table.leafAt(index))
      return
    }
    // Each group takes five ints; the fourth holds the group's size.
    val data = table.groups
    // A group covers index up to index + size, so children are visited by jumping over each
    // child's own size. For example, a group of size 4 at 0 visits children starting within 1 to
    // 3.
    val end = index + data[(index * 5) + 3]
    var current = index + 1
    while (current < end) {
      collectLeaves(table, list, current)
      current += data[(current * 5) + 3]
    }
  }

  // Returns the position of the key, or -(insertion point + 1) when it is absent.
  fun binarySearchByKey(key: Int, list: List<TaggedValue>): Int {
    var low = 0
    var high = list.size - 1
    while (low <= high) {
      val mid = (low + high) ushr 1
      val index = list[mid].index
      if (index < key) {
        low = mid + 1
      } else {
        // Among duplicate indexes, whichever equal element the search reaches first is returned.
        if (index <= key) return mid
        high = mid - 1
      }
    }
    return -(low + 1)
  }

  fun verifySlot(group: ValueKey, slot: Int, expected: Any?) {
    val index = group.slotIndex(slot)
    val array = group.slots
    val actual = array[index]
    // The slot is emptied before the comparison, so it is cleared even when the mismatch is
    // raised.
    array[index] = SlotSentinel.empty
    if (expected !== actual) {
      RuntimeErrors.raise("Slot table is out of sync (expected $expected, got $actual)")
    }
  }

  fun removeKeyRange(key: Int, end: Int, list: MutableList<TaggedValue>) {
    var index = binarySearchByKey(key, list)
    // Starts at the key or its insertion point and deletes while the index is below end. This
    // assumes the list is sorted by index, so key 3 with end 6 removes indexes 3 to 5.
    if (index < 0) index = -(index + 1)
    while (index < list.size && list[index].index < end) {
      list.removeAt(index)
    }
  }
}
