package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Builds the app's code-drawn icons from Java: Compose's [ImageVector.Builder] taking its sizes,
 * colours and path attributes in their plain forms (dp and packed colours as numbers, fill type,
 * cap and join as their ordinal ints).
 *
 * [defaultsMask] tells which of tint colour (bit 5), tint blend mode (bit 6) and auto-mirror
 * (bit 7) keep the builder's defaults, as the icon code passes it.
 */
class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaultsMask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaultsMask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (defaultsMask and 0x40 != 0) BlendMode.SrcIn else blendModes[tintBlendMode],
        autoMirror = if (defaultsMask and 0x80 != 0) false else autoMirror,
    )

    fun addGroup(
        name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float,
        translationX: Float, translationY: Float, clipPathData: List<PathNode>,
    ): VectorBuilder {
        builder.addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData)
        return this
    }

    /** Closes the group that the last [addGroup] opened. */
    fun clearGroup(): VectorBuilder {
        builder.clearGroup()
        return this
    }

    fun endGroup(): VectorBuilder = clearGroup()

    fun finish(): VectorBuilder = clearGroup()

    fun build(): ImageVector = builder.build()

    companion object {
        private val blendModes = listOf(
            BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
            BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
            BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
            BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
            BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
            BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
            BlendMode.Color, BlendMode.Luminosity,
        )

        /**
         * Adds a path: [fillType] 0 non-zero, 1 even-odd; [strokeLineCap] 0 butt, 1 round,
         * 2 square; [strokeLineJoin] 0 miter, 1 round, 2 bevel.
         */
        @JvmStatic
        fun addPath(
            builder: VectorBuilder, pathData: List<PathNode>, fillType: Int, fill: Brush?, fillAlpha: Float,
            stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int,
            strokeLineJoin: Int, strokeLineMiter: Float,
        ): VectorBuilder {
            builder.builder.addPath(
                pathData = pathData,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill,
                fillAlpha = fillAlpha,
                stroke = stroke,
                strokeAlpha = strokeAlpha,
                strokeLineWidth = strokeLineWidth,
                strokeLineCap = when (strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
                strokeLineJoin = when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                strokeLineMiter = strokeLineMiter,
            )
            return builder
        }

        /** A solid brush of a packed colour (Java cannot call SolidColor's constructor). */
        @JvmStatic
        fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))
    }
}
