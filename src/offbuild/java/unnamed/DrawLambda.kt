/*
 * Implements several drawing and gesture callbacks as one Function1: `kind` selects the branch in
 * `invoke`, and `target` and the argument are cast to the types that branch expects. Sizes and
 * points arrive packed into a Long, with the first float's raw bits in the high 32 bits and the
 * second float's in the low 32 bits. Depending on the kind, it scales a layer about a computed
 * origin, updates a sticky busy flag, draws a rounded rectangle, caches a scaled size, or draws a
 * line under the content.
 */
package unnamed

import android.graphics.Paint

import kotlin.jvm.internal.Ref

/**
 * A target or argument of the wrong type for the chosen kind throws ClassCastException.
 */
class DrawLambda : Function1<Any?, Any?> {
    val kind: Int
    val factor: Float
    val target: Any?

    constructor(factor: Float, kind: Int, target: Any?) {
        this.kind = kind
        this.factor = factor
        this.target = target
    }

    /**
     * Fixes kind 0, the layer-scaling branch.
     */
    constructor(tracker: OffsetTracker, factor: Float) {
        this.kind = 0
        this.target = tracker
        this.factor = factor
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val tracker = target as OffsetTracker
                val layer = p1 as LayerScope
                val progress: Float = (tracker.anchor.current as FloatValueHolder).floatValue()
                // Low 32 bits of the packed size hold the height.
                val height: Float = Float.fromBits((layer.size and 0xFFFFFFFFL).toInt())

                val hasInvalidProgress = progress.isNaN()
                val hasInvalidHeight = height.isNaN()
                val isHeightZero = height == 0f
                // Skipping NaN values and a zero height avoids dividing by zero when computing
                // pivotY.
                val shouldScale = !hasInvalidProgress && !hasInvalidHeight && !isHeightZero

                if (shouldScale) {
                    layer.setScaleX(ScaleMath.scaleX(layer, factor))
                    layer.setScaleY(ScaleMath.scaleY(layer, factor))
                    // Example: progress 50 and height 200 give pivotY = 250 / 200 = 1.25, which is
                    // below the layer's bottom edge.
                    val pivotY = (progress + height) / height
                    layer.setTransformOrigin(OriginPacker.pack(0.5f, pivotY))
                }
                return Unit
            }
            1 -> {
                val shouldStayBusy = target as Ref.BooleanRef
                val state = p1 as GestureState
                val isBusy = state.getStatus() == "waiting"

                // A null axis never bypasses. A horizontal axis bypasses when the factor is at
                // most 30, and any other axis bypasses when the factor is above 30 and at most 90.
                val bypass = state.getAxis() != null && if (state.getAxis() == ScrollAxis.Horizontal) {
                    factor <= 30f
                } else {
                    factor > 30f && factor <= 90f
                }

                // && binds tighter than ||, and the flag never resets once true. Example: waiting,
                // vertical, factor 45 sets it true, and every later call returns false.
                shouldStayBusy.element = shouldStayBusy.element || isBusy && bypass
                return !shouldStayBusy.element
            }
            2 -> {
                val focusPaint = target as Paint
                val canvas = p1 as DrawingScope

                val radius = factor

                CanvasInterop.nativeCanvas(canvas.getDrawContext().getCanvas()).also {
                    val widthLong = canvas.getSize().shr(32)
                    val heightLong = canvas.getSize().and(0xFFFFFFFFL)
                    val width = Float.fromBits(widthLong.toInt())
                    val height = Float.fromBits(heightLong.toInt())
                    // Draws from the origin to the full width and height, with the factor as both
                    // corner radii.
                    it.drawRoundRect(0f, 0f, width, height, radius, radius, focusPaint)
                }
                return Unit
            }
            3 -> {
                val cache = target as MutableHolder
                val sample = p1 as PackedSize
                val previousSample = cache.value as PackedSize

                val scaleX = factor
                val scaleY = factor
                val newX = Float.fromBits((sample.packed.shr(32)).toInt()) * scaleX
                // Example: a sample of (10, 20) with factor 2 gives (20, 40).
                val newY = Float.fromBits((sample.packed and 0xFFFFFFFFL).toInt()) * scaleY

                val unchanged = Float.fromBits((previousSample.packed.shr(32)).toInt()) == newX &&
                    Float.fromBits((previousSample.packed and 0xFFFFFFFFL).toInt()) == newY
                // The holder is written only when the scaled size differs from the cached one.
                if (!unchanged) {
                    val packedX = newX.toRawBits().toLong().shl(32)
                    // The mask stops the sign extension of a negative float's bits from
                    // overwriting the X half.
                    val packedY = newY.toRawBits().toLong() and 0xFFFFFFFFL
                    val combined = PackedSize(packedX or packedY)
                    cache.value = combined
                }
                return Unit
            }
            else -> {
                val payload = target as BorderSpec
                val listener = p1 as ContentScope
                // The content is drawn first, so the line always appears on top of it.
                listener.drawContent()
                val target = listener.drawScope

                if (!DpMath.isEqual(factor, 0f)) {
                    val diameter = target.getDensity()
                    // The stroke width is the density times the factor. The y position is the
                    // height minus half the stroke, so the line sits inside the bottom edge.
                    // Example: density 2, factor 1 and height 100 give a 2-pixel stroke at y = 99.
                    val scroll = diameter * factor
                    val horizontalScroll = Float.fromBits((target.getSize() and 0xFFFFFFFFL).toInt()) - scroll / 2f
                    val startPoint = 0f.toRawBits().toLong()
                    // Raw bits of 0f are zero, so the line starts at x = 0; the end point on the
                    // next lines uses the full width as its x.
                    val start = startPoint.shl(32) or (horizontalScroll.toRawBits().toLong() and 0xFFFFFFFFL)
                    val midPoint = Float.fromBits((target.getSize().shr(32)).toInt()).toRawBits().toLong().shl(32)
                    val end = midPoint or (horizontalScroll.toRawBits().toLong() and 0xFFFFFFFFL)
                    DrawingScope.drawLineDefault(
                        listener,
                        payload.brush,
                        start,
                        end,
                        scroll,
                        0f,
                        496
                    )
                }
                return Unit
            }
        }
    }
}
