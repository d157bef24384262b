/*
 * A node of a PointerCacheTracker, linked through left into a per-slot chain in tracker.nodes or
 * into a list that starts at tracker.head. dispatchTransform converts bounds with
 * MiscUtils.translateLayerBounds and calls callback only when a non-null result comes back. detach
 * removes the node from whichever chain holds it and clears its own left link.
 */
package unnamed

class PointerCacheNode(
  val tracker: PointerCacheTracker,
  val hashSlot: Int,
  val startTime: Long,
  val endTime: Long,
  val pointer: ShadowedLayer,
  val callback: (LayerBounds) -> Unit,
) {
  var left: PointerCacheNode? = null
  var right: Long = 0L
  var bottom: Long = 0L
  var lastDown: Long = Long.MIN_VALUE
  var lastUp: Long = -1L

  fun dispatchTransform(left: Long, top: Long, right: Long, bottom: Long, output: FloatArray) {
    MiscUtils.translateLayerBounds(left, top, right, bottom, tracker.layoutInfo, pointer, output)?.let {
      callback(it)
    }
  }

  /**
   * Checks the bucket for hashSlot first. If this node heads it, the next node in the chain takes
   * the slot. If this node was alone there and the resolved node is attached, a flag word in that
   * node's rect entry is masked instead.
   */
  fun detach() {
    val nodes = tracker.nodes
    val existing = nodes[hashSlot]
    if (existing != null) {
      if (existing == this) {
        val nodeToDetach = this.left
        this.left = null

        if (nodeToDetach != null) {
          nodes.put(hashSlot, nodeToDetach)
          return
        }

        val modifierSlot = NodeChainUtils.resolveNode(pointer.node)
        if (modifierSlot.isAttached()) {
          val rectManager = (ComposeOwnerView.ownerOf(modifierSlot) as FrameHost).rectManager
          if (modifierSlot.slotId != -4) {
            val rects = rectManager.rects
            val index = rectManager.indexOf(modifierSlot)
            val values = rects.values as LongArray
            values[index + 2] = values[index + 2] and 0x6fffffffffffffffL
          }
          return
        }
        return
      }

      // When another node heads the bucket, the chain is walked and this node is spliced out by
      // linking its predecessor to its successor. If it is not found, the search falls through to
      // the head list.
      nodes.put(hashSlot, existing)
      var current: PointerCacheNode = existing
      while (true) {
        val next = current.left ?: break
        if (next === this) {
          current.left = this.left
          this.left = null
          return
        }
        current = next
      }
    }

    // Same splice over the list rooted at tracker.head. If the first node is this one,
    // tracker.head is replaced directly.
    var node1: PointerCacheNode? = tracker.head
    if (node1 === this) {
      tracker.head = this.left
      this.left = null
      return
    }

    var node3: PointerCacheNode? = node1?.left

    while (node3 != null) {
      if (node3 === this) {
        node1?.left = node3.left
        this.left = null
        return
      }

      node1 = node3
      node3 = node3.left
    }
  }
}
