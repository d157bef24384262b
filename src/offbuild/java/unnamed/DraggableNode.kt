/*
 * Routes drags and animateTo through mutatorMutex.mutate, and keeps a fling filter source that is
 * built from the layout density whenever no owner supplies one. create builds the source once.
 * update rebuilds it only while attached and when the density differs from the one stored in
 * lastLayoutDirection. mutatorMutex is lateinit, so it must be assigned before hasValue,
 * animateTo, drag or the density-based fallback in updateFilter runs.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class DraggableNode(
    canDrag: (PointerInputChange) -> Boolean,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    orientation: DragOrientation
) : Repository(canDrag, enabled, interactionSource, orientation) {
    lateinit var mutatorMutex: MutatorMutex
    var filterOwner: FilterOwner? = null
    var filterSource: FilterSource? = null
    var lastLayoutDirection: Density? = null

    override fun hasValue(): Boolean = (mutatorMutex.activeTarget as ObservableValue<*>).value != null

    suspend fun animateTo(float: Float): Float {
        // The FloatRef starts at the target and is handed to AnimateToBlock, so the return value
        // is whatever that block leaves in it, or the target itself if the block never writes to
        // it.
        val initialValue = Ref.FloatRef()
        initialValue.element = float
        mutatorMutex.mutate(AnimateToBlock(this, initialValue, float, null))
        return initialValue.element
    }

    /**
     * True only for horizontal orientation under a right-to-left layout; vertical orientation
     * never counts.
     */
    val isRtlHorizontal: Boolean
        get() = NodeChainUtils.requireLayoutNode(this).layoutDirection == LayoutDirection.Rtl &&
            orientation == DragOrientation.Horizontal

    // Without an owner, a source is built from the current density
    fun updateFilter(owner: FilterOwner?) {
        // A non-null owner is used directly as the source. Otherwise a FilterState is built on a
        // SpanState over the same mutatorMutex, and the density is stored so that update can
        // detect a change.
        val source: FilterSource = owner ?: run {
            val animationSpec = FlingDefaults.animationSpec
            val decaySpec = FlingDefaults.decaySpec
            val density = NodeChainUtils.requireLayoutNode(this).density
            lastLayoutDirection = density
            val scrollDelta = ScrollDelta(density, 0)
            val spanState = SpanState(mutatorMutex, decaySpec, scrollDelta, 3)
            FilterState(spanState, FlingParams.standard, animationSpec)
        }
        this.filterSource = source
    }

    override fun create() {
        updateFilter(filterOwner)
    }

    override fun update() {
        resetPointerInput()
        if (isAttached) {
            val density = NodeChainUtils.requireLayoutNode(this).density
            val previous = lastLayoutDirection
            // With the density unchanged, repeated updates keep the current source instead of
            // building a new one.
            if (previous == null || previous != density) {
                lastLayoutDirection = density
                updateFilter(filterOwner)
            }
        }
    }

    override suspend fun drag(block: DragBlock) {
        mutatorMutex.mutate(ForwardDragBlock(block, this, null))
    }

    override fun onDragStarted(position: Long) {}

    override fun onDragStopped(velocity: Velocity) {
        // Once detached, stopping a drag launches no fling coroutine.
        if (!isAttached) {
            return
        }
        coroutineScope.launch(block = LaunchBlock(this, velocity, null, 21))
    }
}
