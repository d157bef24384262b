package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's shapes, which screens read from [ShapeLocals] (no screen provides others, so they all
 * draw with [Default]): rounded corners, larger for larger surfaces.
 */
class AppShapes(
    @JvmField val small: Shape,
    @JvmField val medium: Shape,
    @JvmField val large: Shape,
    @JvmField val card: Shape,
    @JvmField val dialog: Shape,
) {
    /** The shape most controls take, under the names screens read. */
    @JvmField val shape: Shape = medium
    @JvmField val primary: Shape = medium
    @JvmField val defaultShape: Shape = medium
    @JvmField val baseShape: Shape = medium
    @JvmField val cardShape: Shape = card
    @JvmField val surfaceShape: Shape = card

    companion object {
        @JvmField val Default = AppShapes(
            small = RoundedCornerShape(8.dp),
            medium = RoundedCornerShape(10.dp),
            large = RoundedCornerShape(20.dp),
            card = RoundedCornerShape(15.dp),
            dialog = RoundedCornerShape(20.dp),
        )
    }
}
