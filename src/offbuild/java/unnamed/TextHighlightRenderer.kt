/*
 * Implements Function1 drawing callbacks, and the constructor that sets mode decides which one
 * runs. Modes 0 and 1 pass a box with a corner radius, in the packed color, to ub5.x for each
 * layout box covering the first occurrence of one highlight string or of each string in a list.
 * Mode 2 sets layer options from an effect style and hands layer.w a new mode-3 renderer with the
 * same packed offset and scale reference. Mode 3 draws the offset effect, an optional
 * bitmap-shader fill, the style's tints and then the mask. invoke casts the four Any? fields back,
 * so each branch's casts must match its constructor's argument order.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import kotlin.jvm.internal.Ref

class TextHighlightRenderer : Function1<Any?, Any?> {
    /**
     * Set only by the constructors: 0 is a single highlight, 1 a highlight list, 2 layer setup,
     * and 3 reaches invoke's else branch.
     */
    val mode: Int
    /**
     * A packed color in modes 0 and 1; in modes 2 and 3 a packed x/y offset with x in the high 32
     * bits.
     */
    val packedValue: Long
    /**
     * subject, target, extra and source hold different object types in each mode, as each
     * constructor assigns them.
     */
    val subject: Any?
    val target: Any?
    val extra: Any?
    val source: Any?

    constructor(packedValue: Long, scaleRef: Ref.FloatRef, effect: u3g, mask: iy9?, context: Context) {
        // Only mode 2's branch creates this, passing the result of ru0.f as mask.
        mode = 3
        this.packedValue = packedValue
        subject = scaleRef
        target = effect
        extra = mask
        source = context
    }

    constructor(text: bn0, highlight: String, style: tjj, layoutState: bob, color: Long) {
        mode = 0
        subject = text
        target = highlight
        extra = style
        source = layoutState
        packedValue = color
    }

    constructor(layoutState: bob, style: tjj, highlights: ArrayList<String>, text: bn0, color: Long) {
        mode = 1
        source = layoutState
        extra = style
        target = highlights
        subject = text
        packedValue = color
    }

    constructor(effect: u3g, layer: zy8, packedValue: Long, scaleRef: Ref.FloatRef, context: Context) {
        mode = 2
        subject = effect
        target = layer
        this.packedValue = packedValue
        extra = scaleRef
        source = context
    }

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val text = subject as bn0
                val highlight = target as String
                val style = extra as tjj
                val layoutState = source as bob
                val scope = o as ub5
                // Until layoutState holds a kij layout, nothing is drawn.
                val layout = (layoutState.value as kij?) ?: return Unit
                // Only the first occurrence is boxed; later repeats of the same string are not.
                val start = text.indexOf(highlight)
                if (start < 0) {
                    return Unit
                }
                // end is inclusive: a 3-character highlight found at index 4 gives start 4 and end
                // 6.
                val end = highlight.length + start - 1
                val metrics = TextLineBoxes.lineMetrics(layout, scope.S0(style.a.b))
                // Every box gets this same height, centred on the box's centerY, whatever the
                // box's own height; for example, w0(2) of 4 and S0 of 20 give 28, so top is
                // centerY - 14.
                val height = scope.w0(2.0f) * 2.0f + scope.S0(style.a.b)
                for (box in TextLineBoxes.boxesForRange(layout, start, end, metrics)) {
                    // Left moves out by w0(5) and width grows by w0(10), so the padding is w0(5)
                    // on each side.
                    val left = box.left - scope.w0(5.0f)
                    val top = box.centerY - height / 2.0f
                    // two floats packed into one Long: high bits x, low bits y
                    val topLeft = (left.toRawBits().toLong() shl 32) or
                        (top.toRawBits().toLong() and 0xffffffffL)
                    val boxWidth = box.right - box.left
                    val size = ((scope.w0(10.0f) + boxWidth).toRawBits().toLong() shl 32) or
                        (height.toRawBits().toLong() and 0xffffffffL)
                    val radius = scope.w0(5.0f)
                    val cornerRadius = (radius.toRawBits().toLong() shl 32) or
                        (radius.toRawBits().toLong() and 0xffffffffL)
                    // This runs once per layout box, so a highlight that wraps over two lines
                    // draws two boxes.
                    ub5.x(scope, packedValue, topLeft, size, cornerRadius, 0.0f, 240)
                }
                return Unit
            }
            1 -> {
                val layoutState = source as bob
                val style = extra as tjj
                val highlights = target as ArrayList<String>
                val text = subject as bn0
                val scope = o as ub5
                // A missing layout skips every highlight.
                val layout = layoutState.value as kij?
                if (layout != null) {
                    val metrics = TextLineBoxes.lineMetrics(layout, scope.S0(style.a.b))
                    // Ranges for all strings are worked out before any drawing; a negative start
                    // marks a string that was not found, and the loop skips it, while duplicate
                    // strings draw the same boxes twice.
                    val ranges = highlights.map { highlight ->
                        val start = text.indexOf(highlight)
                        val end = highlight.length + start - 1
                        start to end
                    }
                    for ((start, end) in ranges) {
                        if (start < 0) continue
                        for (box in TextLineBoxes.boxesForRange(layout, start, end, metrics)) {
                            val boxLeft = box.left
                            val boxTop = box.top
                            // Padding here is w0(7) left and right and w0(2) above and below,
                            // since width gains w0(14) and height w0(4); unlike mode 0, height
                            // follows each box's own top and bottom.
                            val left = boxLeft - scope.w0(7.0f)
                            val top = boxTop - scope.w0(2.0f)
                            val topLeft = (left.toRawBits().toLong() shl 32) or
                                (top.toRawBits().toLong() and 0xffffffffL)
                            val boxWidth = box.right - box.left
                            val width = scope.w0(14.0f) + boxWidth
                            val boxHeight = box.bottom - boxTop
                            val height = scope.w0(4.0f) + boxHeight
                            val size = (width.toRawBits().toLong() shl 32) or
                                (height.toRawBits().toLong() and 0xffffffffL)
                            val radiusX = scope.w0(10.0f)
                            val radiusY = scope.w0(10.0f)
                            val cornerRadius = (radiusX.toRawBits().toLong() shl 32) or
                                (radiusY.toRawBits().toLong() and 0xffffffffL)
                            ub5.x(scope, packedValue, topLeft, size, cornerRadius, 0.0f, 240)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val effect = subject as u3g
                val layer = target as zy8
                val scaleRef = extra as Ref.FloatRef
                val context = source as Context
                val layerScope = o as df7
                val style = effect.a
                // Layer options come from the effect style: g receives k0, h receives whether p0
                // is set, and i(1) runs only when a mask exists.
                layerScope.g(style.k0)
                ni7.a
                layerScope.h(style.p0 != null)
                val l0 = style.l0
                // When style.l0 is null no mask is built, and the mode-3 renderer then skips its
                // final mask drawing.
                val mask = if (l0 != null) ru0.f(l0) else null
                if (mask != null) {
                    layerScope.i(1)
                }
                // The nested renderer shares this instance's FloatRef, so a later change to
                // scaleRef.element is seen when it runs.
                layer.w(at0.I(layer.a.k()), layerScope, TextHighlightRenderer(packedValue, scaleRef, effect, mask, context))
                gj1.k(layer, layerScope)
                return Unit
            }
            else -> {
                val scaleRef = subject as Ref.FloatRef
                val effect = target as u3g
                val mask = extra as b22?
                val context = source as Context
                val scope = o as ub5
                // Example: offset (3, -2) gives negatedOffset (-3, 2); ky0.F receives the negated
                // offset and ky0.G the original.
                val offset = packedValue
                // flips the sign bits of both packed floats
                val negatedOffset = offset xor 0x8000000080000000UL.toLong()
                val size = scope.k()
                val h = nph.h(scaleRef.element, size)
                val style = effect.a
                ni7.a
                ky0.F(scope, negatedOffset, h, style.p0 != null, xqb(effect, 29))
                val layerSize = scope.k()
                // Only positive offset components widen the area, and they are doubled: offset (3,
                // -2) on a 100 by 50 layer gives spreads 6 and 0, so expandedSize is 106 by 50.
                val spreadX = Math.max(Float.fromBits((offset shr 32).toInt()), 0.0f) * 2.0f
                val spreadY = Math.max(Float.fromBits((offset and 0xffffffffL).toInt()), 0.0f) * 2.0f
                val expandedWidth = Float.fromBits((layerSize shr 32).toInt()) + spreadX
                val expandedHeight = Float.fromBits((layerSize and 0xffffffffL).toInt()) + spreadY
                val expandedSize = (expandedWidth.toRawBits().toLong() shl 32) or
                    (expandedHeight.toRawBits().toLong() and 0xffffffffL)
                val noiseFactor = ni7.f(style)
                // The bitmap fill is skipped when noiseFactor is not above zero, NaN included.
                if (noiseFactor > 0.0f) {
                    // both packed floats finite and the offset not zero
                    if (((((negatedOffset and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and
                            0x8000000080000000UL.toLong()) == 0L && !hic.b(negatedOffset, 0L)
                    ) {
                        // ieg.y gets (dx, dy) before the fill and (-dx, -dy) in the outer finally,
                        // so the pair stays balanced even if drawing throws.
                        val dx = Float.fromBits((negatedOffset shr 32).toInt())
                        val dy = Float.fromBits((negatedOffset and 0xffffffffL).toInt())
                        (scope.B0().a as ieg).y(dx, dy)
                        try {
                            // A cf0 taken from the shared wyc.a pool is used when paints.d()
                            // holds; otherwise um4.b() supplies one.
                            val pool = wyc.a
                            val paints = pool.b as vnb
                            val recycled: Any? = if (paints.d()) {
                                val item = paints.b()
                                paints.m(item)
                                item
                            } else {
                                null
                            }
                            val paint = (recycled as cf0?) ?: um4.b()
                            val platformPaint = paint.a
                            try {
                                platformPaint.isAntiAlias = true
                                paint.c(anf.b(noiseFactor, 0.0f, 1.0f))
                                val tileMode = Shader.TileMode.REPEAT
                                val shader: Shader = BitmapShader(c7.d(context), tileMode, tileMode)
                                var scale = scaleRef.element
                                // Zero, negative or NaN scale counts as 1, since NaN also fails
                                // the > test.
                                if (!(scale > 0.0f)) {
                                    scale = 1.0f
                                }
                                // The shader gets an inverse local scale only when scale is at
                                // least 0.001 away from 1; for example, scale 2 gives
                                // setScale(0.5, 0.5).
                                if (Math.abs(scale - 1.0f) >= 0.001f) {
                                    val matrix = Matrix()
                                    val inverseScale = 1.0f / scale
                                    matrix.setScale(inverseScale, inverseScale)
                                    shader.setLocalMatrix(matrix)
                                }
                                paint.i(shader)
                                paint.d(9)
                                val canvas = scope.B0().A()
                                // The fill rectangle starts at packed 0, both coordinates 0, and
                                // spans expandedSize.
                                val bounds = d32.d(0L, expandedSize)
                                canvas.k(bounds.a, bounds.b, bounds.c, bounds.d, paint)
                            } finally {
                                // Reset runs in finally so this fill's settings are cleared before
                                // the paint can return through paints.l, which happens only while
                                // paints.d is under 3.
                                platformPaint.reset()
                                if (paints.d < 3) {
                                    paints.l(paint)
                                }
                            }
                        } finally {
                            (scope.B0().a as ieg).y(-dx, -dy)
                        }
                    } else {
                        // Same fill without the ieg.y pair; this runs when the negated offset is
                        // zero or has a non-finite half.
                        val pool = wyc.a
                        val paints = pool.b as vnb
                        val recycled: Any? = if (paints.d()) {
                            val item = paints.b()
                            paints.m(item)
                            item
                        } else {
                            null
                        }
                        val paint = (recycled as cf0?) ?: um4.b()
                        val platformPaint = paint.a
                        try {
                            platformPaint.isAntiAlias = true
                            paint.c(anf.b(noiseFactor, 0.0f, 1.0f))
                            val tileMode = Shader.TileMode.REPEAT
                            val shader: Shader = BitmapShader(c7.d(context), tileMode, tileMode)
                            var scale = scaleRef.element
                            if (!(scale > 0.0f)) {
                                scale = 1.0f
                            }
                            if (Math.abs(scale - 1.0f) >= 0.001f) {
                                val matrix = Matrix()
                                val inverseScale = 1.0f / scale
                                matrix.setScale(inverseScale, inverseScale)
                                shader.setLocalMatrix(matrix)
                            }
                            paint.i(shader)
                            paint.d(9)
                            val canvas = scope.B0().A()
                            val bounds = d32.d(0L, expandedSize)
                            canvas.k(bounds.a, bounds.b, bounds.c, bounds.d, paint)
                        } finally {
                            platformPaint.reset()
                            if (paints.d < 3) {
                                paints.l(paint)
                            }
                        }
                    }
                }
                // The tint pass follows the same rule: the ieg.y pair wraps it only for a finite,
                // non-zero offset.
                if (((((negatedOffset and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and
                        0x8000000080000000UL.toLong()) == 0L && !hic.b(negatedOffset, 0L)
                ) {
                    val dx = Float.fromBits((negatedOffset shr 32).toInt())
                    val dy = Float.fromBits((negatedOffset and 0xffffffffL).toInt())
                    (scope.B0().a as ieg).y(dx, dy)
                    try {
                        // One ky0.G call per tint from ni7.g(style), each with the unnegated
                        // offset and the expanded size.
                        for (tint in ni7.g(style)) {
                            ky0.G(scope, tint, style, offset, expandedSize, mask)
                        }
                    } finally {
                        (scope.B0().a as ieg).y(-dx, -dy)
                    }
                } else {
                    for (tint in ni7.g(style)) {
                        ky0.G(scope, tint, style, offset, expandedSize, mask)
                    }
                }
                if (mask != null) {
                    // The mask is drawn last, over the fill and tints, from packed origin 0 at the
                    // scope's current size.
                    ub5.Q0(scope, mask, 0L, scope.k(), 0.0f, null, null, 6, 58)
                }
                return Unit
            }
        }
    }
}
