/*
 * Layout callback that places two measured views on a canvas.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RangeLayoutAction(
    val firstView: Measurement,
    val firstX: Int,
    val firstY: Int,
    val secondView: Measurement,
    val secondX: Ref.IntRef,
    val secondY: Ref.IntRef
) : Function1<LayoutCanvas, Unit> {
    override fun invoke(canvas: LayoutCanvas) {
        LayoutCanvas.place(canvas, firstView, firstX, firstY)
        // The second position is read from the shared refs when the callback runs, so changes made
        // after construction take effect.
        LayoutCanvas.place(canvas, secondView, secondX.element, secondY.element)
    }
}
