/*
 * Holds what a scrollable node needs to fling and scroll along one axis. fling runs a fling inside
 * mutateScroll and reports the velocity left over; performFling builds an axis velocity and either
 * hands it to the DefaultScrollable or runs the fling block directly. dispatchScroll runs one
 * nested-scroll round: the parent's pre-scroll, this node's own consumption with direction
 * reversal, a scroll-changed notification to the owner view, then the parent's post-scroll.
 * Offsets are Longs packing two floats, x in the high 32 bits and y in the low 32.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.atan2

class ScrollableFlingState(
    var scrollScope: ScrollScope,
    var scrollable: Scrollable?,
    var flingBehavior: FlingBehavior,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var nestedScrollDispatcher: NestedScrollCoroutineScope,
    val scrollNode: ScrollNode,
    val overscroll: Overscroll,
) {
    /**
     * True only while fling's mutateScroll call is running; the finally clears it even if the
     * fling throws or is cancelled.
     */
    var isFlinging: Boolean = false
    var scrollSeq: Int = 1
    var scrollConsumer: ScrollConsumer = FlingDefaults.Default
    val nestedScrollConnection: FlingNestedScrollConnection = FlingNestedScrollConnection(this)
    val resetCallback: ScrollLambda = ScrollLambda(this, 2)

    /**
     * The Ref is shared with the fling lambda so it can write back unconsumed velocity; the result
     * is whatever it last stored, or the input velocity if it never wrote.
     */
    suspend fun fling(velocity: Long): PackedVelocity {
        val remaining = Ref.LongRef()
        remaining.element = velocity
        isFlinging = true
        try {
            mutateScroll(MutatePriority.Default, FlingScrollLambda(this, remaining, velocity, null))
        } finally {
            isFlinging = false
        }
        return PackedVelocity(remaining.element)
    }

    /**
     * Checks the scroll scope first in both directions; only when neither works is the scrollable
     * asked, and a null scrollable means false.
     */
    fun isScrollPossible(): Boolean {
        val scrollScope = this.scrollScope
        if (scrollScope.canScrollForward() || scrollScope.canScrollBackward()) {
            return true
        }
        val scrollable = this.scrollable
        return scrollable != null && (scrollable as DefaultScrollable).isScrollable()
    }

    suspend fun performFling(velocity: Long, skipNoOpFling: Boolean) {
        if (skipNoOpFling) {
            if (flingBehavior is NoOpFling) {
                return
            }
        }
        val available = PackedVelocity.pack(velocity, 0.0f, 0.0f, if (orientation == Orientation.Horizontal) 1 else 2)
        val flingBlock = FlingLambda(this, null)
        val scrollable = this.scrollable
        // With a scrollable that can move, the fling block runs through applyFling; otherwise it
        // is invoked directly with the full velocity.
        if (scrollable != null && isScrollPossible()) {
            (scrollable as DefaultScrollable).applyFling(available, flingBlock)
            return
        }
        flingBlock(available)
    }

    /**
     * Returns the total consumed along the path. Example: vertical delta 10, parent pre-consumes
     * 4, leaving 6; the consumer takes 5, leaving 1; the parent post-consumes 1; the result is 4 +
     * 5 + 1 = 10.
     */
    fun dispatchScroll(consumer: ScrollConsumer, delta: Long, source: Int): Long {
        val node = nestedScrollDispatcher.nestedScrollNode
        val parent = node?.parentNode()
        val preConsumed = if (parent != null) parent.onPreScroll(source, delta) else 0L
        val available = TimestampValue.minus(delta, preConsumed)
        val axisAvailable = if (orientation == Orientation.Horizontal) {
            TimestampValue.copy(available, 0.0f, 0.0f, 1)
        } else {
            TimestampValue.copy(available, 0.0f, 0.0f, 2)
        }
        // Reversal is applied before the consumer and again to its result, so with
        // reverseDirection an available 6 reaches the consumer as -6 and a returned -5 becomes a
        // consumed 5.
        val consumed = reverseOffsetIfNeeded(toAxisOffset(consumer.consume(axisValue(reverseOffsetIfNeeded(axisAvailable)))))
        // The owner view is only looked up when the node is attached; a detached node skips the
        // notification and still runs the post-scroll step.
        if (scrollNode.isAttached) {
            val viewTreeObserver = (NodeChainUtils.requireOwnerView(scrollNode) as ComposeOwnerView).viewTreeObserver
            try {
                // the hidden dispatch method is looked up once and cached
                var method = ComposeOwnerView.dispatchOnScrollChangedMethod
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    ComposeOwnerView.dispatchOnScrollChangedMethod = method
                }
                method.invoke(viewTreeObserver)
            } catch (e: Exception) {
                // without the hidden method, scroll-changed listeners are simply not notified
            }
        }
        val remaining = TimestampValue.minus(available, consumed)
        val postNode = nestedScrollDispatcher.nestedScrollNode
        val postParent = postNode?.parentNode()
        val postConsumed = if (postParent != null) postParent.onPostScroll(consumed, source, remaining) else 0L
        return TimestampValue.plus(TimestampValue.plus(preConsumed, consumed), postConsumed)
    }

    fun reverseIfNeeded(value: Float): Float {
        return if (reverseDirection) value * -1.0f else value
    }

    fun reverseOffsetIfNeeded(value: Long): Long {
        if (reverseDirection) {
            return TimestampValue.times(-1.0f, value)
        }
        return value
    }

    /**
     * Wraps the block in ScopedScrollLambda and runs it through scrollScope.mutate at the given
     * priority.
     */
    suspend fun mutateScroll(priority: MutatePriority, block: Function2<*, *, *>) {
        scrollScope.mutate(priority, ScopedScrollLambda(this, block, null, 6))
    }

    // the x half (high bits) for horizontal scrolling, the y half (low bits) otherwise
    fun axisValue(offset: Long): Float {
        // Reinterprets the chosen 32 bits as a float, so a horizontal offset with x = 3.0f yields
        // 3.0f and its y half is ignored.
        return Float.fromBits((if (orientation == Orientation.Horizontal) offset shr 32 else offset and 0xffffffffL).toInt())
    }

    // packs the value into the half of an offset that belongs to the scroll axis
    fun toAxisOffset(value: Float): Long {
        // Zero returns early as 0L, the same bits the packing would give, since 0.0f has all-zero
        // raw bits.
        if (value == 0.0f) {
            return 0L
        }
        if (orientation == Orientation.Horizontal) {
            return (value.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        }
        val zeroBits = 0.0f.toRawBits().toLong()
        return (value.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
    }

    /**
     * Example: x = 1, y = 2 gives an angle of about 63 degrees, counted as vertical, so a vertical
     * state returns 2 and a horizontal one returns 0; an exact 45 degrees also counts as vertical
     * because of the >=.
     */
    fun dominantAxisValue(offset: Long): Float {
        val yBits = (0xffffffffL and offset).toInt()
        val absY = abs(Float.fromBits(yBits))
        val xBits = (offset shr 32).toInt()
        val angle = atan2(absY, abs(Float.fromBits(xBits))).toDouble()
        val orientation = this.orientation
        // 45 degrees: steeper movement counts as vertical
        if (angle >= 0.7853981633974483) {
            if (orientation == Orientation.Vertical) {
                return Float.fromBits(yBits)
            }
            return 0.0f
        }
        if (orientation == Orientation.Horizontal) {
            return Float.fromBits(xBits)
        }
        return 0.0f
    }
}
