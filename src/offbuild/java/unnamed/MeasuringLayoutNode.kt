/*
 * Layout modifier that measures its child and then, from the measured size and the constraints,
 * asks measurer for a new anchor set and target for an AnchoredState. Changed anchors are stored;
 * if the drag lock is free, the state moves to the target at once, otherwise the target is left as
 * the drag target. Anchors are recomputed on every non-lookahead pass, but on a lookahead pass
 * only until one has run, and then not again until resetMeasured clears the flag.
 */
package unnamed

class MeasuringLayoutNode : BindingViewHolder(), LayoutModifier {
  lateinit var animationScope: LayoutAxis
  lateinit var measurer: SizeMeasurer
  lateinit var state: AnchoredState

  var hasMeasured: Boolean = false

  override fun resetMeasured() {
    this.hasMeasured = false
  }

  override fun measure(scope: MeasuringScope, measurable: MeasurableChild, constraints: Long): MeasureOutcome {
    val placeable = measurable.measure(constraints)
    if (!scope.isLookahead() || !this.hasMeasured) {
      val width = placeable.width
      // Width in the high 32 bits, height in the low 32 bits
      val packedSize = (placeable.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
      val result = measurer.invoke(PackedSize(packedSize), PackedConstraints(constraints)) as Pair<*, *>
      val current = state
      val newAnchors = result.first as AnchorSet
      val newTarget = result.second
      if (current.anchors != newAnchors) {
        current.anchorsState.value = newAnchors
        val lock = current.dragMutex.lock
        // tryLock does not wait, so measuring never blocks on a drag that is in progress.
        val locked = lock.tryLock()
        if (locked) {
          try {
            val dragScope = current.dragScope
            val position = current.anchors.positionOf(newTarget)
            if (!position.isNaN()) {
              AnchorDragScope.dragTo(dragScope, position)
              current.setDragTarget(null)
            }
            current.setCurrentValue(newTarget)
          } finally {
            lock.unlock(null)
          }
        }
        if (!locked) {
          current.setDragTarget(newTarget)
        }
      }
    }

    this.hasMeasured = scope.isLookahead() || this.hasMeasured
    return MeasuringScope.layout(scope, placeable.width, placeable.height, PlacementLambda(scope, this, placeable, 18))
  }
}
