/*
 * Implements six drawing and layout callbacks as one single-argument function, selected by kind.
 * Each callback reads three captured values plus a packed Long offset. Kinds 0 to 3 draw into the
 * scope passed as the argument: a circle with an arc, content with an optional translation, a
 * translated draw of a held yd0, and lines under text ranges. Kind 4 runs once per paragraph and
 * fills a shared FloatArray with character boxes, using an IntRef write position and a FloatRef
 * vertical offset that persist between calls. The remaining kind shrinks a text style by 10% per
 * layout until a limit, then sets a ready state.
 */
package unnamed

import android.text.Layout
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch in invoke. progress, stroke and brush are cast to a different type in each
 * branch, so a mismatched pairing fails with ClassCastException only when the callback runs.
 */
class DrawCallback private constructor(
    val kind: Int,
    val offset: Long,
    val progress: Any?,
    val stroke: Any?,
    val brush: Any?,
) : (Any?) -> Unit {

    /**
     * This constructor and the (progress, stroke, offset, brush, kind) one both map field for
     * field onto the primary constructor; only the parameter order differs.
     */
    constructor(offset: Long, progress: Any?, stroke: Any?, brush: Any?, kind: Int) : this(
        kind,
        offset,
        progress,
        stroke,
        brush
    )

    /**
     * Always builds kind 3, the text-range branch.
     */
    constructor(state: bob, ranges: List<*>, text: bn0, offset: Long) : this(
        3,
        offset,
        state,
        ranges,
        text
    )

    constructor(progress: Any?, stroke: Any?, offset: Long, brush: Any?, kind: Int) : this(
        kind,
        offset,
        progress,
        stroke,
        brush
    )

    /**
     * Always builds kind 1.
     */
    constructor(scope: ub5, offset: Long, receiver: yi7, draw: b22) : this(
        1,
        offset,
        scope,
        receiver,
        draw
    )

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val progressValue = progress as oj0
                val strokeStyle = stroke as zti
                val arcBrush = brush as b22
                val drawScope = p1 as ub5
                // Progress is a fraction of a full turn, so 0.25 gives a 90 degree sweep.
                val angle = (progressValue.d() as Number).toFloat() * 360f
                val thickness = strokeStyle.a
                // Half the stroke is taken off so the stroke stays inside the bounds: if nph.e
                // gives 100 and the thickness is 8, the radius is 46.
                val radius = nph.e(drawScope.k()) / 2f - thickness / 2f
                ub5.p0(drawScope, offset, radius, 0L, 0f, strokeStyle, 108)
                val strokeWidth = thickness / 2f
                // The width comes from the high 32 bits of the packed size. The arc box is inset
                // by half a stroke on each side, so a width of 100 with thickness 8 gives a 92
                // square placed at (4, 4).
                val arcSize = Float.fromBits((drawScope.k() shr 32).toInt()) - 2f * strokeWidth
                // Position and size are each passed as two floats packed into one Long, with x in
                // the high half and y in the low half.
                drawScope.q(
                    arcBrush,
                    angle,
                    (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 0xffffffffL),
                    (arcSize.toRawBits().toLong() shl 32) or (arcSize.toRawBits().toLong() and 0xffffffffL),
                    strokeStyle
                )
            }

            1 -> {
                val scope = progress as ub5
                val receiver = stroke as yi7
                val draw = brush as b22
                val contentScope = p1 as df7
                contentScope.i(1)
                scope.w(at0.I(scope.k()), contentScope, a1(12, receiver, draw))

                // Translate only when both packed components of the offset are finite and non-zero
                if ((((0x7f8000007f800000L xor (offset and 0x7f8000007f800000L)) - 4294967297L) and
                            0x8000000080000000uL.toLong()) == 0L && !hic.b(offset, 0L)
                ) {
                    // Offset carries x in its high 32 bits and y in its low 32 bits. The
                    // translation is undone in finally, so a throw from gj1.k cannot leave the
                    // canvas shifted.
                    val left = Float.fromBits((offset shr 32).toInt())
                    val top = Float.fromBits((offset and 0xffffffffL).toInt())
                    (scope.B0().a as ieg).y(left, top)
                    try {
                        gj1.k(scope, contentScope)
                    } finally {
                        (scope.B0().a as ieg).y(-left, -top)
                    }
                } else {
                    // A zero or non-finite offset draws without touching the transform at all.
                    gj1.k(scope, contentScope)
                }
            }

            2 -> {
                val translation = progress as htf
                val receiver = stroke as Ref.ObjectRef<*>
                val colorFilter = brush as a63
                val contentScope = p1 as zy8
                contentScope.a()
                val i = translation.a
                val j = translation.b
                val drawContext = contentScope.a
                (drawContext.b.a as ieg).y(i, j)
                try {
                    ub5.C0(contentScope, receiver.element as yd0, offset, 0L, 0L, 0f, colorFilter, 0, 890)
                } finally {
                    (drawContext.b.a as ieg).y(-i, -j)
                }
            }

            3 -> {
                val receiver: uji = progress as bob
                val iterable = stroke as Iterable<yy2>
                val text = brush as bn0
                val scope = p1 as zy8
                scope.a()
                // Nothing is drawn until the holder has a layout result.
                val layoutResult = receiver.getValue() as kij?
                if (layoutResult != null) {
                    val layout = layoutResult.b
                    for (range in iterable) {
                        val start = range.a
                        var end = range.b
                        // Ranges that are empty, reversed, negative or past the end of the text
                        // are skipped silently.
                        if (start >= 0 && start < end && end <= text.b.length) {
                            val lineStart = layout.d(start)
                            // end now points at the last included character, so the range (3, 7)
                            // looks up the lines of characters 3 and 6.
                            end--
                            val lineEnd = layout.d(end)
                            // Both values come from scope.w0. The first is subtracted from
                            // layout.b(line) to set the y position, and the second is passed to
                            // ub5.A after the two points.
                            val height = scope.w0(2f)
                            val rectHeight = scope.w0(1f)
                            if (lineStart <= lineEnd) {
                                for (line in lineStart..lineEnd) {
                                    // Inner lines span from the layout result's i(line) to
                                    // j(line), while the first and last lines start or stop at the
                                    // range's own character edges.
                                    val lineLeft = if (line == lineStart) layoutResult.b(start).a else layoutResult.i(line)
                                    val lineRight = if (line == lineEnd) layoutResult.b(end).c else layoutResult.j(line)
                                    val lineY = layout.b(line) - height
                                    // Both packed points share lineY in the low half and differ
                                    // only in x, held in the high half.
                                    ub5.A(
                                        scope,
                                        offset,
                                        (lineY.toRawBits().toLong() and 0xffffffffL) or (lineLeft.toRawBits().toLong() shl 32),
                                        (lineRight.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                                        rectHeight,
                                        1,
                                        null,
                                        0f,
                                        480
                                    )
                                }
                            }
                        }
                    }
                }
            }

            4 -> {
                val fArr = progress as FloatArray
                val intRef = stroke as Ref.IntRef
                val floatRef = brush as Ref.FloatRef
                // Runs once per paragraph in order. intRef is the next free slot in fArr and
                // floatRef the accumulated offset of earlier paragraphs, and both carry over to
                // the next call.
                val paragraphInfo = p1 as hzc

                val paragraphStart = paragraphInfo.b
                val paragraph = paragraphInfo.a
                val paragraphEnd = paragraphInfo.c
                // Clamps the requested range, packed in offset, to this paragraph. The ends then
                // pass through paragraphInfo.d before osb.i packs them again.
                val textStart = if (paragraphStart > zij.i(offset)) paragraphInfo.b else zij.i(offset)
                val textEnd = if (paragraphEnd >= zij.h(offset)) zij.h(offset) else paragraphEnd
                val range = osb.i(paragraphInfo.d(textStart), paragraphInfo.d(textEnd))

                var ptr = intRef.element
                val d = paragraph.d_2
                val i = zij.i(range)
                val j = zij.h(range)

                val layout: Layout = d.f
                val length = layout.text.length
                // A valid range satisfies 0 <= i < j <= length, and each violation is passed to
                // z18.a with its message.
                if (i < 0) {
                    z18.a("startOffset must be > 0")
                }
                if (i >= length) {
                    z18.a("startOffset must be less than text length")
                }
                if (j <= i) {
                    z18.a("endOffset must be greater than startOffset")
                }
                if (j > length) {
                    z18.a("endOffset must be smaller or equal to text length")
                }
                // Four floats per character (left, top, right, bottom), so a 3-character range
                // needs 12 free slots from ptr onward.
                val required = (j - i) * 4
                if (fArr.size - ptr < required) {
                    z18.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
                }
                // j - 1 is the last included character, so a range ending exactly at a line end
                // does not pull in the next line.
                val lineStartIndex = d.g(i)
                val lineEndIndex = d.g(j - 1)
                val caches = sm7(d)
                if (lineStartIndex <= lineEndIndex) {
                    for (i2 in lineStartIndex..lineEndIndex) {
                        val lineStart = layout.getLineStart(i2)
                        val lineEnd = d.f(i2)
                        var charStart = Math.max(i, lineStart)
                        val charEnd = Math.min(j, lineEnd)
                        val lineTop = d.i(i2)
                        val lineBottom = d.e(i2)
                        // getParagraphDirection returns 1 for left-to-right lines.
                        val isLtrLine = layout.getParagraphDirection(i2) == 1
                        while (charStart < charEnd) {
                            val isRtlChar = layout.isRtlCharAt(charStart)
                            val left: Float
                            val right: Float
                            // For RTL characters the right edge comes from charStart and the left
                            // edge from charStart + 1, the reverse of LTR characters. The third
                            // flag to caches.a is true exactly when the character's direction
                            // matches the line's.
                            if (isLtrLine && !isRtlChar) {
                                left = caches.a(false, false, true, charStart)
                                right = caches.a(true, true, true, charStart + 1)
                            } else if (isLtrLine && isRtlChar) {
                                right = caches.a(false, false, false, charStart)
                                left = caches.a(true, true, false, charStart + 1)
                            } else if (!isLtrLine && isRtlChar) {
                                right = caches.a(false, false, true, charStart)
                                left = caches.a(true, true, true, charStart + 1)
                            } else {
                                left = caches.a(false, false, false, charStart)
                                right = caches.a(true, true, false, charStart + 1)
                            }
                            // Tops and bottoms are still relative to the paragraph at this point;
                            // the loop below adds the paragraph's offset.
                            fArr[ptr] = left
                            fArr[ptr + 1] = lineTop
                            fArr[ptr + 2] = right
                            fArr[ptr + 3] = lineBottom
                            ptr += 4
                            charStart++
                        }
                    }
                }
                val ptr2 = intRef.element
                // The end of this paragraph's block is taken from zij.g(range), not from the final
                // ptr.
                val ptr3 = zij.g(range) * 4 + ptr2
                var i6 = intRef.element
                // Shift the tops and bottoms of this paragraph's boxes by the paragraph's vertical position
                while (i6 < ptr3) {
                    val i7 = i6 + 1
                    val shift = floatRef.element
                    fArr[i7] = fArr[i7] + shift
                    fArr[i6 + 3] += shift
                    i6 += 4
                }
                intRef.element = ptr3
                // Adds this paragraph's f to floatRef, so the boxes of the next paragraph are
                // shifted by it.
                floatRef.element += paragraph.f
            }

            else -> {
                // Runs on each new layout result. It stores the result, then either shrinks the
                // style and returns, or settles on the current or minimum size and sets
                // readyState.
                val layoutState = progress as bob
                val styleState = stroke as bob
                val readyState = brush as bob
                val layoutResult = p1 as kij
                layoutState.setValue(layoutResult)
                val fontSize = (styleState.getValue() as tjj).a.b
                fkj.b(fontSize)
                // Scales the size by 0.9 and keeps the upper bits masked by 0xff00000000L from the
                // original packed value. offset serves as the minimum size.
                val reducedSize = fkj.g((ekj.c(fontSize) * 0.9).toFloat(), fontSize and 0xff00000000L)
                val overflows = layoutResult.e()
                val minSize = offset
                if (overflows) {
                    fkj.c(reducedSize, minSize)
                    // With a minimum of 12, a size of 20 drops to 18 and returns early. A size of
                    // 13 would drop to 11.7, which is not above 12, so it falls through.
                    if (java.lang.Float.compare(ekj.c(reducedSize), ekj.c(minSize)) > 0) {
                        val style = styleState.getValue() as tjj
                        val currentSize = (styleState.getValue() as tjj).a.b
                        fkj.b(currentSize)
                        val nextSize = fkj.g((ekj.c(currentSize) * 0.9).toFloat(), currentSize and 0xff00000000L)
                        val lineHeight = (styleState.getValue() as tjj).b.c
                        fkj.b(lineHeight)
                        // Font size and line height shrink by 0.9 together, and readyState is left
                        // unchanged on this path.
                        styleState.setValue(
                            tjj.a(
                                style, 0L, nextSize, null, null, 0L, null, null, 0,
                                fkj.g((ekj.c(lineHeight) * 0.9).toFloat(), lineHeight and 0xff00000000L),
                                null, null, 16646141
                            )
                        )
                        return
                    }
                }
                // If e() still holds when no further shrink is allowed, the size is pinned to the
                // minimum. readyState becomes true on both branches.
                if (layoutResult.e()) {
                    styleState.setValue(
                        tjj.a(
                            styleState.getValue() as tjj, 0L, minSize, null, null, 0L, null, null, 0, 0L, null,
                            null, 16777213
                        )
                    )
                    readyState.setValue(true)
                } else {
                    readyState.setValue(true)
                }
            }
        }
    }
}
