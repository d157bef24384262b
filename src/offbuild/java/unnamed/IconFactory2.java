/*
 * Hands out one value per int index through Function0.invoke(): vector icons, painters,
 * serializers, wrappers and a few constants. The constructor stores the index, and only the switch
 * in invoke() reads it, so one instance takes the same branch on every call. Every vector case
 * follows the same order. It creates a VectorBuilder, traces subpaths on a path builder, hands the
 * nodes to addPath$default with a SolidColor, and then calls build(). The two keyboard shapes are
 * built in private helper methods, and the two flag cases wrap their bands between addGroup and
 * clearGroup.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.serialization.internal.StringSerializer;
import io.customer.messaginginapp.ui.controller.InlineInAppMessageViewController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke() returns one of many unrelated values picked by index: vectors,
 * painters, serializers, lists or Unit. The result is typed Object, so each caller must cast to
 * the type its index produces. A mismatched index gives no error here, only when the caller's cast
 * fails.
 */
public final class IconFactory2 implements Function0 {
    /**
     * Set once in the constructor and never range-checked. 0 to 28 pick a specific case; every
     * other value, negative ones included, falls through to the default branch.
     */
    public final int index;

    /**
     * Takes any int without checking it. Because index is final, the value passed here fixes what
     * every later invoke() call on this instance returns. For example, new IconFactory2(18) yields
     * a freshly built keyboardHideIcon vector each time it is invoked.
     */
    public IconFactory2(int i) {
        this.index = i;
    }

    /**
     * Builds a new 24-unit vector on every call. The keyboard outline, keys and space bar go in as
     * one path, then a down-pointing chevron below it goes in as a second path, both filled with
     * ColorPalette.primary. The keyboard is the same shape as in lineKeyboardIcon moved up by 3
     * units: the space bar spans y 10..12 here and y 13..15 there.
     */
    private final Object keyboardHideIcon() {
        // All four sizes are 24, and every coordinate traced in this method lies between 0 and 24,
        // so each shape fits the box as written. The trailing arguments match the other 24-unit
        // vectors in this class.
        VectorBuilder vectorBuilder = new VectorBuilder("KeyboardHide", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        // Read once so both paths below get the same color value.
        long j = ColorPalette.primary;
        // This SolidColor fills only the keyboard path. The chevron gets its own SolidColor built
        // from the same j at the second addPath$default call.
        SolidColor solidColor = new SolidColor(j);
        List emptyList = EmptyList.nodes;
        // Round key about 2 units across, centered near (5.5, 11); the matching round key on the
        // right side is centered near (18.5, 11).
        Logger3 logger3PathAt = MapBuilder.pathAt(6.21f, 10.29f);
        // The curves run from the start point leftward over the top of the key, down the left
        // side, along the bottom and up the right side. They end exactly at (6.21, 10.29), where
        // the subpath began, so close() adds no visible edge.
        logger3PathAt.curveTo(6.116f, 10.197f, 6.004f, 10.126f, 5.88f, 10.08f);
        logger3PathAt.curveTo(5.637f, 9.98f, 5.363f, 9.98f, 5.12f, 10.08f);
        logger3PathAt.curveTo(4.996f, 10.125f, 4.883f, 10.197f, 4.79f, 10.29f);
        logger3PathAt.curveTo(4.697f, 10.383f, 4.625f, 10.496f, 4.58f, 10.62f);
        logger3PathAt.curveTo(4.515f, 10.772f, 4.489f, 10.938f, 4.504f, 11.102f);
        logger3PathAt.curveTo(4.519f, 11.267f, 4.575f, 11.425f, 4.666f, 11.563f);
        logger3PathAt.curveTo(4.757f, 11.701f, 4.881f, 11.814f, 5.026f, 11.893f);
        logger3PathAt.curveTo(5.172f, 11.971f, 5.335f, 12.012f, 5.5f, 12.012f);
        logger3PathAt.curveTo(5.665f, 12.012f, 5.828f, 11.971f, 5.974f, 11.893f);
        logger3PathAt.curveTo(6.119f, 11.814f, 6.243f, 11.701f, 6.334f, 11.563f);
        logger3PathAt.curveTo(6.425f, 11.425f, 6.481f, 11.267f, 6.496f, 11.102f);
        logger3PathAt.curveTo(6.511f, 10.938f, 6.485f, 10.772f, 6.42f, 10.62f);
        logger3PathAt.curveTo(6.372f, 10.497f, 6.301f, 10.385f, 6.21f, 10.29f);
        logger3PathAt.close();
        // Key 3 wide and 2 tall (x 12.5..15.5, y 6..8) with half-circle ends of radius 1. The next
        // blocks repeat this shape at other x positions.
        logger3PathAt.moveTo(13.5f, 8.0f);
        // The straight part of this key's bottom edge is only 1 unit long (13.5 to 14.5). The
        // other 2 units of its 3-unit width come from the two radius-1 ends.
        logger3PathAt.horizontalLineTo(14.5f);
        // Each end of the key is four curves of 45 degrees each, for example (14.5, 8) to (15.207,
        // 7.707) to (15.5, 7), where 0.707 is sin 45° at radius 1. The 0.265 handle offsets equal
        // 4/3 × tan(45°/4), the usual handle length for a 45-degree arc of radius 1.
        logger3PathAt.curveTo(14.765f, 8.0f, 15.02f, 7.895f, 15.207f, 7.707f);
        logger3PathAt.curveTo(15.395f, 7.52f, 15.5f, 7.265f, 15.5f, 7.0f);
        logger3PathAt.curveTo(15.5f, 6.735f, 15.395f, 6.48f, 15.207f, 6.293f);
        logger3PathAt.curveTo(15.02f, 6.105f, 14.765f, 6.0f, 14.5f, 6.0f);
        logger3PathAt.horizontalLineTo(13.5f);
        logger3PathAt.curveTo(13.235f, 6.0f, 12.98f, 6.105f, 12.793f, 6.293f);
        logger3PathAt.curveTo(12.605f, 6.48f, 12.5f, 6.735f, 12.5f, 7.0f);
        logger3PathAt.curveTo(12.5f, 7.265f, 12.605f, 7.52f, 12.793f, 7.707f);
        logger3PathAt.curveTo(12.98f, 7.895f, 13.235f, 8.0f, 13.5f, 8.0f);
        logger3PathAt.close();
        // Second top-row key, x 8.5..11.5. It is the previous key's shape shifted 4 units left
        // (13.5 - 9.5 = 4).
        logger3PathAt.moveTo(9.5f, 8.0f);
        logger3PathAt.horizontalLineTo(10.5f);
        logger3PathAt.curveTo(10.765f, 8.0f, 11.02f, 7.895f, 11.207f, 7.707f);
        logger3PathAt.curveTo(11.395f, 7.52f, 11.5f, 7.265f, 11.5f, 7.0f);
        logger3PathAt.curveTo(11.5f, 6.735f, 11.395f, 6.48f, 11.207f, 6.293f);
        logger3PathAt.curveTo(11.02f, 6.105f, 10.765f, 6.0f, 10.5f, 6.0f);
        logger3PathAt.horizontalLineTo(9.5f);
        logger3PathAt.curveTo(9.235f, 6.0f, 8.98f, 6.105f, 8.793f, 6.293f);
        logger3PathAt.curveTo(8.605f, 6.48f, 8.5f, 6.735f, 8.5f, 7.0f);
        logger3PathAt.curveTo(8.5f, 7.265f, 8.605f, 7.52f, 8.793f, 7.707f);
        logger3PathAt.curveTo(8.98f, 7.895f, 9.235f, 8.0f, 9.5f, 8.0f);
        logger3PathAt.close();
        // Left top-row key, x 4.5..7.5, traced from its top edge instead of its bottom. It still
        // turns the same way round as the other keys, so the fill treats it the same.
        logger3PathAt.moveTo(6.5f, 6.0f);
        logger3PathAt.horizontalLineTo(5.5f);
        logger3PathAt.curveTo(5.235f, 6.0f, 4.98f, 6.105f, 4.793f, 6.293f);
        logger3PathAt.curveTo(4.605f, 6.48f, 4.5f, 6.735f, 4.5f, 7.0f);
        logger3PathAt.curveTo(4.5f, 7.265f, 4.605f, 7.52f, 4.793f, 7.707f);
        logger3PathAt.curveTo(4.98f, 7.895f, 5.235f, 8.0f, 5.5f, 8.0f);
        logger3PathAt.horizontalLineTo(6.5f);
        logger3PathAt.curveTo(6.765f, 8.0f, 7.02f, 7.895f, 7.207f, 7.707f);
        logger3PathAt.curveTo(7.395f, 7.52f, 7.5f, 7.265f, 7.5f, 7.0f);
        logger3PathAt.curveTo(7.5f, 6.735f, 7.395f, 6.48f, 7.207f, 6.293f);
        logger3PathAt.curveTo(7.02f, 6.105f, 6.765f, 6.0f, 6.5f, 6.0f);
        logger3PathAt.close();
        // Outer frame x 1..23, y 2..16, with corner radius 3 (4.0 - 1.0).
        logger3PathAt.moveTo(20.0f, 2.0f);
        logger3PathAt.horizontalLineTo(4.0f);
        // Corner curves of the frame scale the keys' 45-degree pattern by 3. For example, 4.0 -
        // 3.204 = 0.796 ≈ 3 × 0.265, and the corner's midpoint 1.879 = 4 - 3 × 0.707.
        logger3PathAt.curveTo(3.204f, 2.0f, 2.441f, 2.316f, 1.879f, 2.879f);
        logger3PathAt.curveTo(1.316f, 3.441f, 1.0f, 4.204f, 1.0f, 5.0f);
        logger3PathAt.verticalLineTo(13.0f);
        logger3PathAt.curveTo(1.0f, 13.796f, 1.316f, 14.559f, 1.879f, 15.121f);
        logger3PathAt.curveTo(2.441f, 15.684f, 3.204f, 16.0f, 4.0f, 16.0f);
        logger3PathAt.horizontalLineTo(20.0f);
        logger3PathAt.curveTo(20.796f, 16.0f, 21.559f, 15.684f, 22.121f, 15.121f);
        logger3PathAt.curveTo(22.684f, 14.559f, 23.0f, 13.796f, 23.0f, 13.0f);
        logger3PathAt.verticalLineTo(5.0f);
        logger3PathAt.curveTo(23.0f, 4.204f, 22.684f, 3.441f, 22.121f, 2.879f);
        logger3PathAt.curveTo(21.559f, 2.316f, 20.796f, 2.0f, 20.0f, 2.0f);
        logger3PathAt.close();
        // Inner outline x 3..21, y 4..14, corner radius 1. It runs the opposite way round from the
        // frame above, so it cuts a hole under either fill rule. That leaves a frame 2 units thick
        // on every side (1 to 3, 2 to 4, 14 to 16, 21 to 23).
        logger3PathAt.moveTo(21.0f, 13.0f);
        // The inner corners have radius 1 and reuse the 0.265 handles. For example, (21, 13)
        // curves to (20.707, 13.707) and then to (20, 14).
        logger3PathAt.curveTo(21.0f, 13.265f, 20.895f, 13.52f, 20.707f, 13.707f);
        logger3PathAt.curveTo(20.52f, 13.895f, 20.265f, 14.0f, 20.0f, 14.0f);
        logger3PathAt.horizontalLineTo(4.0f);
        logger3PathAt.curveTo(3.735f, 14.0f, 3.48f, 13.895f, 3.293f, 13.707f);
        logger3PathAt.curveTo(3.105f, 13.52f, 3.0f, 13.265f, 3.0f, 13.0f);
        logger3PathAt.verticalLineTo(5.0f);
        logger3PathAt.curveTo(3.0f, 4.735f, 3.105f, 4.48f, 3.293f, 4.293f);
        logger3PathAt.curveTo(3.48f, 4.105f, 3.735f, 4.0f, 4.0f, 4.0f);
        logger3PathAt.horizontalLineTo(20.0f);
        logger3PathAt.curveTo(20.265f, 4.0f, 20.52f, 4.105f, 20.707f, 4.293f);
        logger3PathAt.curveTo(20.895f, 4.48f, 21.0f, 4.735f, 21.0f, 5.0f);
        logger3PathAt.verticalLineTo(13.0f);
        logger3PathAt.close();
        // Space bar x 8..16, y 10..12, with rounded ends of radius 1.
        logger3PathAt.moveTo(15.0f, 10.0f);
        // Like each key, the space bar turns the same way as the outer frame and opposite to the
        // inner outline. Inside the hole it is filled under either fill rule: the winding is 1 - 1
        // + 1 = 1, and the crossing count is 3, which is odd.
        logger3PathAt.horizontalLineTo(9.0f);
        logger3PathAt.curveTo(8.735f, 10.0f, 8.48f, 10.105f, 8.293f, 10.293f);
        logger3PathAt.curveTo(8.105f, 10.48f, 8.0f, 10.735f, 8.0f, 11.0f);
        logger3PathAt.curveTo(8.0f, 11.265f, 8.105f, 11.52f, 8.293f, 11.707f);
        logger3PathAt.curveTo(8.48f, 11.895f, 8.735f, 12.0f, 9.0f, 12.0f);
        logger3PathAt.horizontalLineTo(15.0f);
        logger3PathAt.curveTo(15.265f, 12.0f, 15.52f, 11.895f, 15.707f, 11.707f);
        logger3PathAt.curveTo(15.895f, 11.52f, 16.0f, 11.265f, 16.0f, 11.0f);
        logger3PathAt.curveTo(16.0f, 10.735f, 15.895f, 10.48f, 15.707f, 10.293f);
        logger3PathAt.curveTo(15.52f, 10.105f, 15.265f, 10.0f, 15.0f, 10.0f);
        logger3PathAt.close();
        // Fourth top-row key, x 16.5..19.5. With it, the left key edges are 4.5, 8.5, 12.5 and
        // 16.5, each 4 apart, so four 3-wide keys sit with 1-unit gaps between them.
        logger3PathAt.moveTo(18.5f, 6.0f);
        logger3PathAt.horizontalLineTo(17.5f);
        logger3PathAt.curveTo(17.235f, 6.0f, 16.98f, 6.105f, 16.793f, 6.293f);
        logger3PathAt.curveTo(16.605f, 6.48f, 16.5f, 6.735f, 16.5f, 7.0f);
        logger3PathAt.curveTo(16.5f, 7.265f, 16.605f, 7.52f, 16.793f, 7.707f);
        logger3PathAt.curveTo(16.98f, 7.895f, 17.235f, 8.0f, 17.5f, 8.0f);
        logger3PathAt.horizontalLineTo(18.5f);
        logger3PathAt.curveTo(18.765f, 8.0f, 19.02f, 7.895f, 19.207f, 7.707f);
        logger3PathAt.curveTo(19.395f, 7.52f, 19.5f, 7.265f, 19.5f, 7.0f);
        logger3PathAt.curveTo(19.5f, 6.735f, 19.395f, 6.48f, 19.207f, 6.293f);
        logger3PathAt.curveTo(19.02f, 6.105f, 18.765f, 6.0f, 18.5f, 6.0f);
        logger3PathAt.close();
        // Right round key. Mirroring the left key's center 5.5 about the middle line x = 12 gives
        // 18.5 (12 + 6.5). Its curves are split differently from the left key's, but they reach
        // the same top (y 9.98) and bottom (y about 12.02).
        logger3PathAt.moveTo(19.21f, 10.29f);
        logger3PathAt.curveTo(19.115f, 10.199f, 19.003f, 10.128f, 18.88f, 10.08f);
        logger3PathAt.curveTo(18.636f, 9.98f, 18.364f, 9.98f, 18.12f, 10.08f);
        logger3PathAt.curveTo(17.996f, 10.126f, 17.884f, 10.197f, 17.79f, 10.29f);
        logger3PathAt.curveTo(17.699f, 10.385f, 17.628f, 10.497f, 17.58f, 10.62f);
        logger3PathAt.curveTo(17.522f, 10.757f, 17.495f, 10.905f, 17.501f, 11.054f);
        logger3PathAt.curveTo(17.507f, 11.202f, 17.546f, 11.348f, 17.616f, 11.479f);
        logger3PathAt.curveTo(17.686f, 11.611f, 17.784f, 11.725f, 17.903f, 11.814f);
        logger3PathAt.curveTo(18.022f, 11.903f, 18.16f, 11.964f, 18.306f, 11.993f);
        logger3PathAt.curveTo(18.452f, 12.022f, 18.602f, 12.018f, 18.747f, 11.981f);
        logger3PathAt.curveTo(18.891f, 11.944f, 19.025f, 11.876f, 19.139f, 11.781f);
        logger3PathAt.curveTo(19.254f, 11.686f, 19.346f, 11.566f, 19.408f, 11.431f);
        logger3PathAt.curveTo(19.47f, 11.296f, 19.502f, 11.149f, 19.5f, 11.0f);
        logger3PathAt.curveTo(19.503f, 10.869f, 19.476f, 10.739f, 19.42f, 10.62f);
        logger3PathAt.curveTo(19.372f, 10.497f, 19.301f, 10.385f, 19.21f, 10.29f);
        logger3PathAt.close();
        // All keyboard subpaths share one path and one fill. The chevron is added as its own path
        // after this one.
        VectorBuilder.addPath$default(vectorBuilder, (ArrayList) logger3PathAt.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // A separate SolidColor object for the chevron, built from the same j value as the
        // keyboard's fill.
        SolidColor solidColor2 = new SolidColor(j);
        // Chevron under the keyboard, starting at (13.29, 18.29) and (12, 19.59), the inner notch
        // of the V. Its arms end in rounded tips near (10, 19) and (14, 19), and its point is
        // rounded at (12, 22).
        Logger3 logger3PathAt2 = HashCombineKt.pathAt(13.29f, 18.29f, 12.0f, 19.59f);
        // From the inner notch, the left arm's inner edge runs up-left to (10.71, 18.29). The
        // rounded tip around (10, 19) then takes eight curves before the outer edge starts.
        logger3PathAt2.lineTo(10.71f, 18.29f);
        logger3PathAt2.curveTo(10.617f, 18.197f, 10.506f, 18.123f, 10.384f, 18.072f);
        logger3PathAt2.curveTo(10.262f, 18.022f, 10.132f, 17.996f, 10.0f, 17.996f);
        logger3PathAt2.curveTo(9.868f, 17.996f, 9.738f, 18.022f, 9.616f, 18.072f);
        logger3PathAt2.curveTo(9.494f, 18.123f, 9.383f, 18.197f, 9.29f, 18.29f);
        logger3PathAt2.curveTo(9.197f, 18.383f, 9.123f, 18.494f, 9.072f, 18.616f);
        logger3PathAt2.curveTo(9.022f, 18.738f, 8.996f, 18.868f, 8.996f, 19.0f);
        logger3PathAt2.curveTo(8.996f, 19.132f, 9.022f, 19.262f, 9.072f, 19.384f);
        logger3PathAt2.curveTo(9.123f, 19.506f, 9.197f, 19.617f, 9.29f, 19.71f);
        // Outer edge of the left arm, a 45-degree line to (11.29, 21.71). Both coordinates change
        // by exactly 2 from (9.29, 19.71).
        logger3PathAt2.lineTo(11.29f, 21.71f);
        logger3PathAt2.curveTo(11.383f, 21.804f, 11.494f, 21.878f, 11.615f, 21.929f);
        logger3PathAt2.curveTo(11.737f, 21.98f, 11.868f, 22.006f, 12.0f, 22.006f);
        logger3PathAt2.curveTo(12.132f, 22.006f, 12.263f, 21.98f, 12.385f, 21.929f);
        logger3PathAt2.curveTo(12.506f, 21.878f, 12.617f, 21.804f, 12.71f, 21.71f);
        // Outer edge of the right arm, rising 2 and moving right 2 to (14.71, 19.71). It mirrors
        // the left arm about x = 12, since 14.71 = 24 - 9.29.
        logger3PathAt2.lineTo(14.71f, 19.71f);
        // The right tip takes four curves where the left took eight, yet both have radius 1.004
        // (15.004 - 14 on this side, 10 - 8.996 on the other).
        logger3PathAt2.curveTo(14.898f, 19.522f, 15.004f, 19.266f, 15.004f, 19.0f);
        logger3PathAt2.curveTo(15.004f, 18.734f, 14.898f, 18.478f, 14.71f, 18.29f);
        logger3PathAt2.curveTo(14.522f, 18.102f, 14.266f, 17.996f, 14.0f, 17.996f);
        // This curve ends at (13.29, 18.29), the chevron's first point, so close() joins no gap.
        logger3PathAt2.curveTo(13.734f, 17.996f, 13.478f, 18.102f, 13.29f, 18.29f);
        logger3PathAt2.close();
        // The chevron goes in as a second path, painted after the keyboard. The two do not
        // overlap: the frame ends at y 16 and the chevron's highest point is y 17.996.
        VectorBuilder.addPath$default(vectorBuilder, (ArrayList) logger3PathAt2.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // build() runs once, after both addPath$default calls. The result goes back through
        // invoke() as Object for index 18.
        return vectorBuilder.build();
    }

    /**
     * Same keyboard as keyboardHideIcon, without the chevron and moved 3 units down. The frame
     * spans y 5..19, which leaves 5 units above and 5 below in the 24-unit box. It is filled with
     * a ColorFactory color rather than ColorPalette.primary, and a new vector is built on every
     * call.
     */
    private final Object lineKeyboardIcon() {
        // Same sizes and trailing arguments as keyboardHideIcon, under its own name string.
        VectorBuilder vectorBuilder = new VectorBuilder("Line.Keyboard", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
        // The long passed to ColorFactory.create here is also used in case 11 and for the lower
        // band of the default branch, so those shapes are filled from the same constant.
        SolidColor solidColor = new SolidColor(ColorFactory.create(4278190080L));
        List emptyList = EmptyList.nodes;
        // Worked shift: this start point (6.21, 13.29) is keyboardHideIcon's (6.21, 10.29) with 3
        // added to y, while every x value stays unchanged.
        Logger3 logger3PathAt = MapBuilder.pathAt(6.21f, 13.29f);
        logger3PathAt.curveTo(6.116f, 13.197f, 6.004f, 13.126f, 5.88f, 13.08f);
        logger3PathAt.curveTo(5.637f, 12.98f, 5.363f, 12.98f, 5.12f, 13.08f);
        logger3PathAt.curveTo(4.996f, 13.125f, 4.883f, 13.197f, 4.79f, 13.29f);
        logger3PathAt.curveTo(4.697f, 13.383f, 4.625f, 13.496f, 4.58f, 13.62f);
        logger3PathAt.curveTo(4.515f, 13.772f, 4.489f, 13.938f, 4.504f, 14.102f);
        logger3PathAt.curveTo(4.519f, 14.267f, 4.575f, 14.425f, 4.666f, 14.563f);
        logger3PathAt.curveTo(4.757f, 14.701f, 4.881f, 14.814f, 5.026f, 14.893f);
        logger3PathAt.curveTo(5.172f, 14.971f, 5.335f, 15.012f, 5.5f, 15.012f);
        logger3PathAt.curveTo(5.665f, 15.012f, 5.828f, 14.971f, 5.974f, 14.893f);
        logger3PathAt.curveTo(6.119f, 14.814f, 6.243f, 14.701f, 6.334f, 14.563f);
        logger3PathAt.curveTo(6.425f, 14.425f, 6.481f, 14.267f, 6.496f, 14.102f);
        logger3PathAt.curveTo(6.511f, 13.938f, 6.485f, 13.772f, 6.42f, 13.62f);
        logger3PathAt.curveTo(6.372f, 13.497f, 6.301f, 13.385f, 6.21f, 13.29f);
        logger3PathAt.close();
        // Top-row keys here span y 9..11, against y 6..8 in keyboardHideIcon. Their x ranges and
        // 1-unit gaps are identical.
        logger3PathAt.moveTo(13.5f, 11.0f);
        logger3PathAt.horizontalLineTo(14.5f);
        logger3PathAt.curveTo(14.765f, 11.0f, 15.02f, 10.895f, 15.207f, 10.707f);
        logger3PathAt.curveTo(15.395f, 10.52f, 15.5f, 10.265f, 15.5f, 10.0f);
        logger3PathAt.curveTo(15.5f, 9.735f, 15.395f, 9.48f, 15.207f, 9.293f);
        logger3PathAt.curveTo(15.02f, 9.105f, 14.765f, 9.0f, 14.5f, 9.0f);
        logger3PathAt.horizontalLineTo(13.5f);
        logger3PathAt.curveTo(13.235f, 9.0f, 12.98f, 9.105f, 12.793f, 9.293f);
        logger3PathAt.curveTo(12.605f, 9.48f, 12.5f, 9.735f, 12.5f, 10.0f);
        logger3PathAt.curveTo(12.5f, 10.265f, 12.605f, 10.52f, 12.793f, 10.707f);
        logger3PathAt.curveTo(12.98f, 10.895f, 13.235f, 11.0f, 13.5f, 11.0f);
        logger3PathAt.close();
        logger3PathAt.moveTo(9.5f, 11.0f);
        logger3PathAt.horizontalLineTo(10.5f);
        logger3PathAt.curveTo(10.765f, 11.0f, 11.02f, 10.895f, 11.207f, 10.707f);
        logger3PathAt.curveTo(11.395f, 10.52f, 11.5f, 10.265f, 11.5f, 10.0f);
        logger3PathAt.curveTo(11.5f, 9.735f, 11.395f, 9.48f, 11.207f, 9.293f);
        logger3PathAt.curveTo(11.02f, 9.105f, 10.765f, 9.0f, 10.5f, 9.0f);
        logger3PathAt.horizontalLineTo(9.5f);
        logger3PathAt.curveTo(9.235f, 9.0f, 8.98f, 9.105f, 8.793f, 9.293f);
        logger3PathAt.curveTo(8.605f, 9.48f, 8.5f, 9.735f, 8.5f, 10.0f);
        logger3PathAt.curveTo(8.5f, 10.265f, 8.605f, 10.52f, 8.793f, 10.707f);
        logger3PathAt.curveTo(8.98f, 10.895f, 9.235f, 11.0f, 9.5f, 11.0f);
        logger3PathAt.close();
        logger3PathAt.moveTo(6.5f, 9.0f);
        logger3PathAt.horizontalLineTo(5.5f);
        logger3PathAt.curveTo(5.235f, 9.0f, 4.98f, 9.105f, 4.793f, 9.293f);
        logger3PathAt.curveTo(4.605f, 9.48f, 4.5f, 9.735f, 4.5f, 10.0f);
        logger3PathAt.curveTo(4.5f, 10.265f, 4.605f, 10.52f, 4.793f, 10.707f);
        logger3PathAt.curveTo(4.98f, 10.895f, 5.235f, 11.0f, 5.5f, 11.0f);
        logger3PathAt.horizontalLineTo(6.5f);
        logger3PathAt.curveTo(6.765f, 11.0f, 7.02f, 10.895f, 7.207f, 10.707f);
        logger3PathAt.curveTo(7.395f, 10.52f, 7.5f, 10.265f, 7.5f, 10.0f);
        logger3PathAt.curveTo(7.5f, 9.735f, 7.395f, 9.48f, 7.207f, 9.293f);
        logger3PathAt.curveTo(7.02f, 9.105f, 6.765f, 9.0f, 6.5f, 9.0f);
        logger3PathAt.close();
        // Frame y 5..19 against y 2..16 in keyboardHideIcon. Every y value in this method is that
        // method's value plus 3.
        logger3PathAt.moveTo(20.0f, 5.0f);
        logger3PathAt.horizontalLineTo(4.0f);
        logger3PathAt.curveTo(3.204f, 5.0f, 2.441f, 5.316f, 1.879f, 5.879f);
        logger3PathAt.curveTo(1.316f, 6.441f, 1.0f, 7.204f, 1.0f, 8.0f);
        logger3PathAt.verticalLineTo(16.0f);
        logger3PathAt.curveTo(1.0f, 16.796f, 1.316f, 17.559f, 1.879f, 18.121f);
        logger3PathAt.curveTo(2.441f, 18.684f, 3.204f, 19.0f, 4.0f, 19.0f);
        logger3PathAt.horizontalLineTo(20.0f);
        logger3PathAt.curveTo(20.796f, 19.0f, 21.559f, 18.684f, 22.121f, 18.121f);
        logger3PathAt.curveTo(22.684f, 17.559f, 23.0f, 16.796f, 23.0f, 16.0f);
        logger3PathAt.verticalLineTo(8.0f);
        logger3PathAt.curveTo(23.0f, 7.204f, 22.684f, 6.441f, 22.121f, 5.879f);
        logger3PathAt.curveTo(21.559f, 5.316f, 20.796f, 5.0f, 20.0f, 5.0f);
        logger3PathAt.close();
        // Inner outline y 7..17, turning opposite to the frame. That leaves the same 2-unit frame
        // width on every side as in keyboardHideIcon.
        logger3PathAt.moveTo(21.0f, 16.0f);
        logger3PathAt.curveTo(21.0f, 16.265f, 20.895f, 16.52f, 20.707f, 16.707f);
        logger3PathAt.curveTo(20.52f, 16.895f, 20.265f, 17.0f, 20.0f, 17.0f);
        logger3PathAt.horizontalLineTo(4.0f);
        logger3PathAt.curveTo(3.735f, 17.0f, 3.48f, 16.895f, 3.293f, 16.707f);
        logger3PathAt.curveTo(3.105f, 16.52f, 3.0f, 16.265f, 3.0f, 16.0f);
        logger3PathAt.verticalLineTo(8.0f);
        logger3PathAt.curveTo(3.0f, 7.735f, 3.105f, 7.48f, 3.293f, 7.293f);
        logger3PathAt.curveTo(3.48f, 7.105f, 3.735f, 7.0f, 4.0f, 7.0f);
        logger3PathAt.horizontalLineTo(20.0f);
        logger3PathAt.curveTo(20.265f, 7.0f, 20.52f, 7.105f, 20.707f, 7.293f);
        logger3PathAt.curveTo(20.895f, 7.48f, 21.0f, 7.735f, 21.0f, 8.0f);
        logger3PathAt.verticalLineTo(16.0f);
        logger3PathAt.close();
        // Space bar y 13..15. Its bottom sits 2 units above the inner outline's bottom at 17, as
        // in keyboardHideIcon (12 against 14).
        logger3PathAt.moveTo(15.0f, 13.0f);
        logger3PathAt.horizontalLineTo(9.0f);
        logger3PathAt.curveTo(8.735f, 13.0f, 8.48f, 13.105f, 8.293f, 13.293f);
        logger3PathAt.curveTo(8.105f, 13.48f, 8.0f, 13.735f, 8.0f, 14.0f);
        logger3PathAt.curveTo(8.0f, 14.265f, 8.105f, 14.52f, 8.293f, 14.707f);
        logger3PathAt.curveTo(8.48f, 14.895f, 8.735f, 15.0f, 9.0f, 15.0f);
        logger3PathAt.horizontalLineTo(15.0f);
        logger3PathAt.curveTo(15.265f, 15.0f, 15.52f, 14.895f, 15.707f, 14.707f);
        logger3PathAt.curveTo(15.895f, 14.52f, 16.0f, 14.265f, 16.0f, 14.0f);
        logger3PathAt.curveTo(16.0f, 13.735f, 15.895f, 13.48f, 15.707f, 13.293f);
        logger3PathAt.curveTo(15.52f, 13.105f, 15.265f, 13.0f, 15.0f, 13.0f);
        logger3PathAt.close();
        logger3PathAt.moveTo(18.5f, 9.0f);
        logger3PathAt.horizontalLineTo(17.5f);
        logger3PathAt.curveTo(17.235f, 9.0f, 16.98f, 9.105f, 16.793f, 9.293f);
        logger3PathAt.curveTo(16.605f, 9.48f, 16.5f, 9.735f, 16.5f, 10.0f);
        logger3PathAt.curveTo(16.5f, 10.265f, 16.605f, 10.52f, 16.793f, 10.707f);
        logger3PathAt.curveTo(16.98f, 10.895f, 17.235f, 11.0f, 17.5f, 11.0f);
        logger3PathAt.horizontalLineTo(18.5f);
        logger3PathAt.curveTo(18.765f, 11.0f, 19.02f, 10.895f, 19.207f, 10.707f);
        logger3PathAt.curveTo(19.395f, 10.52f, 19.5f, 10.265f, 19.5f, 10.0f);
        logger3PathAt.curveTo(19.5f, 9.735f, 19.395f, 9.48f, 19.207f, 9.293f);
        logger3PathAt.curveTo(19.02f, 9.105f, 18.765f, 9.0f, 18.5f, 9.0f);
        logger3PathAt.close();
        // Right round key, centered near (18.5, 14) to match the left one near (5.5, 14).
        logger3PathAt.moveTo(19.21f, 13.29f);
        logger3PathAt.curveTo(19.115f, 13.199f, 19.003f, 13.128f, 18.88f, 13.08f);
        logger3PathAt.curveTo(18.636f, 12.98f, 18.364f, 12.98f, 18.12f, 13.08f);
        logger3PathAt.curveTo(17.996f, 13.126f, 17.884f, 13.197f, 17.79f, 13.29f);
        logger3PathAt.curveTo(17.699f, 13.385f, 17.628f, 13.497f, 17.58f, 13.62f);
        logger3PathAt.curveTo(17.522f, 13.757f, 17.495f, 13.905f, 17.501f, 14.054f);
        logger3PathAt.curveTo(17.507f, 14.202f, 17.546f, 14.348f, 17.616f, 14.479f);
        logger3PathAt.curveTo(17.686f, 14.611f, 17.784f, 14.725f, 17.903f, 14.814f);
        logger3PathAt.curveTo(18.022f, 14.903f, 18.16f, 14.964f, 18.306f, 14.993f);
        logger3PathAt.curveTo(18.452f, 15.022f, 18.602f, 15.018f, 18.747f, 14.981f);
        logger3PathAt.curveTo(18.891f, 14.944f, 19.025f, 14.876f, 19.139f, 14.781f);
        logger3PathAt.curveTo(19.254f, 14.686f, 19.346f, 14.566f, 19.408f, 14.431f);
        logger3PathAt.curveTo(19.47f, 14.296f, 19.502f, 14.149f, 19.5f, 14.0f);
        logger3PathAt.curveTo(19.503f, 13.869f, 19.476f, 13.739f, 19.42f, 13.62f);
        logger3PathAt.curveTo(19.372f, 13.497f, 19.301f, 13.385f, 19.21f, 13.29f);
        logger3PathAt.close();
        // One addPath$default call for the whole keyboard. With no chevron here, this is the only
        // path in the vector.
        VectorBuilder.addPath$default(vectorBuilder, (ArrayList) logger3PathAt.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return vectorBuilder.build();
    }

    /**
     * Cases that build vectors, wrappers or serializer lists create a new object on each call, and
     * nothing is cached here. Cases 0, 1, 5 and 6 read a value through a holder's delegate instead
     * of building one.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case returns directly, so no case falls through into the next. Only index is read;
        // nothing else in the instance affects the result.
        switch (this.index) {
            case 0:
                // The cast is checked only at runtime. If the delegate held another type, this
                // line would throw ClassCastException, even though the value then leaves as
                // Object.
                return (CachedImageVector) VectorLazyHolder.value$delegate.getValue();
            case 1:
                // Returns the delegate's painter as it is, with no wrapper. Case 4 wraps this same
                // value.
                return (Painter) PreviewIcons.painter$delegate.getValue();
            case 2:
                // Asks ImageFactory for an object using fixed arguments. No argument depends on
                // the index or on earlier calls.
                return ImageFactory.create$default(1, 1, 0, 28);
            case 3:
                // 1×1 vector with no paths added, so it has nothing to draw.
                return new VectorBuilder("emptyImageVector", 1.0f, 1.0f, 1.0f, 1.0f, 0, 0, false, 224).build();
            case 4:
                // New wrapper on each call around the same painter that case 1 returns.
                return new PainterWrapper((Painter) PreviewIcons.painter$delegate.getValue());
            case 5:
                // Reads from the same PreviewIcons holder as cases 1 and 6, through a separate
                // delegate.
                return (ThemeValue) PreviewIcons.themeValue$delegate.getValue();
            case 6:
                // Only this case casts to the imported Compose ImageVector type. Case 0 returns
                // its vector as CachedImageVector.
                return (ImageVector) PreviewIcons.graphicVector$delegate.getValue();
            case 7:
                // Kotlin's single Unit object, the same reference on every call, for callers that
                // need a value but no data.
                return Unit.INSTANCE;
            case 8:
                // Kotlin's shared read-only empty list. Calling add or another mutator on it
                // throws UnsupportedOperationException, so a caller that needs to fill a list must
                // copy it first.
                return CollectionsKt.emptyList();
            case 9:
                // Built around the kotlinx String serializer. Cases 22, 23, 26 and 27 use the same
                // serializer, but place it twice in a Pair2 instead.
                return new ListSerializerWrapper(StringSerializer.INSTANCE);
            case 10:
                Logger2 logger2 = ConfigHolder.config;
                // The caller receives the single EmptyValue2 instance for index 10.
                return EmptyValue2.INSTANCE;
            case 11:
                // Circle outline of outer radius 10 and inner radius 8 around (12, 12), then a
                // stem and a dot inside it, all in one path.
                VectorBuilder vectorBuilder = new VectorBuilder("Line.InfoCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
                // Same ColorFactory constant as lineKeyboardIcon.
                SolidColor solidColor = new SolidColor(ColorFactory.create(4278190080L));
                List emptyList = EmptyList.nodes;
                // The outer circle starts at its top (12, 2) and passes the left side first. The
                // inner circle below starts at its bottom and turns the other way.
                Logger3 logger3PathAt = MapBuilder.pathAt(12.0f, 2.0f);
                logger3PathAt.curveTo(10.022f, 2.0f, 8.089f, 2.586f, 6.444f, 3.685f);
                logger3PathAt.curveTo(4.8f, 4.784f, 3.518f, 6.346f, 2.761f, 8.173f);
                logger3PathAt.curveTo(2.004f, 10.0f, 1.806f, 12.011f, 2.192f, 13.951f);
                logger3PathAt.curveTo(2.578f, 15.891f, 3.53f, 17.673f, 4.929f, 19.071f);
                logger3PathAt.curveTo(6.327f, 20.47f, 8.109f, 21.422f, 10.049f, 21.808f);
                logger3PathAt.curveTo(11.989f, 22.194f, 14.0f, 21.996f, 15.827f, 21.239f);
                logger3PathAt.curveTo(17.654f, 20.482f, 19.216f, 19.2f, 20.315f, 17.556f);
                logger3PathAt.curveTo(21.413f, 15.911f, 22.0f, 13.978f, 22.0f, 12.0f);
                // The last quarter, from (22, 12) back to the top, uses two curves. (19.068,
                // 4.932) is the 45-degree point: 12 + 10 × 0.707 and 12 - 10 × 0.707.
                logger3PathAt.curveTo(21.997f, 9.349f, 20.942f, 6.807f, 19.068f, 4.932f);
                logger3PathAt.curveTo(17.193f, 3.057f, 14.651f, 2.003f, 12.0f, 2.0f);
                logger3PathAt.close();
                // Inner circle of radius 8. It runs the other way round from the outer one, so the
                // ring is 2 units thick.
                logger3PathAt.moveTo(12.0f, 20.0f);
                logger3PathAt.curveTo(10.418f, 20.0f, 8.871f, 19.531f, 7.555f, 18.652f);
                logger3PathAt.curveTo(6.24f, 17.773f, 5.214f, 16.523f, 4.609f, 15.061f);
                logger3PathAt.curveTo(4.003f, 13.6f, 3.845f, 11.991f, 4.154f, 10.439f);
                logger3PathAt.curveTo(4.462f, 8.887f, 5.224f, 7.462f, 6.343f, 6.343f);
                logger3PathAt.curveTo(7.462f, 5.224f, 8.887f, 4.462f, 10.439f, 4.154f);
                logger3PathAt.curveTo(11.991f, 3.845f, 13.6f, 4.003f, 15.061f, 4.609f);
                logger3PathAt.curveTo(16.523f, 5.214f, 17.773f, 6.24f, 18.652f, 7.555f);
                logger3PathAt.curveTo(19.531f, 8.871f, 20.0f, 10.418f, 20.0f, 12.0f);
                logger3PathAt.curveTo(19.998f, 14.121f, 19.154f, 16.154f, 17.654f, 17.654f);
                logger3PathAt.curveTo(16.154f, 19.154f, 14.121f, 19.998f, 12.0f, 20.0f);
                logger3PathAt.close();
                // Stem x 11..13, y 11.5..16.5, with rounded ends of radius 1.
                logger3PathAt.moveTo(12.0f, 11.5f);
                // The stem's top at y 11.5 sits 1.5 units below the dot's bottom at y 10, which
                // keeps the two shapes apart.
                logger3PathAt.curveTo(11.735f, 11.5f, 11.48f, 11.605f, 11.293f, 11.793f);
                logger3PathAt.curveTo(11.105f, 11.98f, 11.0f, 12.235f, 11.0f, 12.5f);
                logger3PathAt.verticalLineTo(15.5f);
                logger3PathAt.curveTo(11.0f, 15.765f, 11.105f, 16.02f, 11.293f, 16.207f);
                logger3PathAt.curveTo(11.48f, 16.395f, 11.735f, 16.5f, 12.0f, 16.5f);
                logger3PathAt.curveTo(12.265f, 16.5f, 12.52f, 16.395f, 12.707f, 16.207f);
                logger3PathAt.curveTo(12.895f, 16.02f, 13.0f, 15.765f, 13.0f, 15.5f);
                logger3PathAt.verticalLineTo(12.5f);
                logger3PathAt.curveTo(13.0f, 12.235f, 12.895f, 11.98f, 12.707f, 11.793f);
                logger3PathAt.curveTo(12.52f, 11.605f, 12.265f, 11.5f, 12.0f, 11.5f);
                logger3PathAt.close();
                // Dot of radius 1.25 centered at (12, 8.75), spanning y 7.5..10 and x
                // 10.75..13.25.
                logger3PathAt.moveTo(12.0f, 7.5f);
                logger3PathAt.curveTo(11.753f, 7.5f, 11.511f, 7.573f, 11.306f, 7.711f);
                logger3PathAt.curveTo(11.1f, 7.848f, 10.94f, 8.043f, 10.845f, 8.272f);
                logger3PathAt.curveTo(10.75f, 8.5f, 10.726f, 8.751f, 10.774f, 8.994f);
                logger3PathAt.curveTo(10.822f, 9.236f, 10.941f, 9.459f, 11.116f, 9.634f);
                logger3PathAt.curveTo(11.291f, 9.809f, 11.514f, 9.928f, 11.756f, 9.976f);
                logger3PathAt.curveTo(11.999f, 10.024f, 12.25f, 9.999f, 12.478f, 9.905f);
                logger3PathAt.curveTo(12.707f, 9.81f, 12.902f, 9.65f, 13.039f, 9.444f);
                logger3PathAt.curveTo(13.177f, 9.239f, 13.25f, 8.997f, 13.25f, 8.75f);
                // The dot's last quarter also takes two curves. (12.884, 7.866) is 1.25 × 0.707 ≈
                // 0.884 right of and above the center (12, 8.75).
                logger3PathAt.curveTo(13.25f, 8.418f, 13.118f, 8.101f, 12.884f, 7.866f);
                logger3PathAt.curveTo(12.649f, 7.632f, 12.332f, 7.5f, 12.0f, 7.5f);
                logger3PathAt.close();
                // Outer circle, inner circle, stem and dot all go in as one path with one fill, so
                // their windings together decide what is painted.
                VectorBuilder.addPath$default(vectorBuilder, (ArrayList) logger3PathAt.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder.build();
            case 12:
                return InlineInAppMessageViewController.i();
            case 13:
                // Rounded square x 1..23 with a cut-out x 2.98..21.02, leaving about 2 units of
                // frame. Inside are a ring around (12, 12) of outer radius about 5.65 and inner
                // radius 3.663, and a dot of radius 1.32 at (17.874, 6.126). Each cut-out runs
                // opposite to the shape around it. The dot runs the same way as the outer square,
                // so it fills even though it sits inside the cut-out.
                VectorBuilder vectorBuilder2 = new VectorBuilder("Instagram", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 224);
                // ColorPalette.primary is read each time this case runs, so the vector takes
                // whatever value the field holds at that moment.
                SolidColor instagramColor = new SolidColor(ColorPalette.primary);
                List emptyList3 = EmptyList.nodes;
                // The dot is the first subpath. It starts at its top point, 1.32 above its center
                // (6.126 - 4.806 = 1.32).
                Logger3 logger3PathAt2 = MapBuilder.pathAt(17.874f, 4.806f);
                logger3PathAt2.curveTo(17.613f, 4.806f, 17.358f, 4.883f, 17.141f, 5.028f);
                logger3PathAt2.curveTo(16.924f, 5.174f, 16.754f, 5.38f, 16.654f, 5.621f);
                logger3PathAt2.curveTo(16.555f, 5.862f, 16.528f, 6.127f, 16.579f, 6.384f);
                logger3PathAt2.curveTo(16.63f, 6.64f, 16.756f, 6.875f, 16.941f, 7.059f);
                logger3PathAt2.curveTo(17.125f, 7.244f, 17.36f, 7.37f, 17.617f, 7.421f);
                logger3PathAt2.curveTo(17.872f, 7.472f, 18.138f, 7.445f, 18.379f, 7.346f);
                logger3PathAt2.curveTo(18.62f, 7.246f, 18.826f, 7.076f, 18.972f, 6.859f);
                logger3PathAt2.curveTo(19.117f, 6.642f, 19.194f, 6.387f, 19.194f, 6.126f);
                logger3PathAt2.curveTo(19.194f, 5.776f, 19.055f, 5.44f, 18.807f, 5.193f);
                logger3PathAt2.curveTo(18.56f, 4.945f, 18.224f, 4.806f, 17.874f, 4.806f);
                logger3PathAt2.close();
                // The outer edge starts on the right side, runs up into the top-right corner and
                // then leftward along the top.
                logger3PathAt2.moveTo(22.934f, 7.468f);
                logger3PathAt2.curveTo(22.913f, 6.555f, 22.742f, 5.652f, 22.428f, 4.795f);
                logger3PathAt2.curveTo(22.148f, 4.061f, 21.713f, 3.397f, 21.152f, 2.848f);
                logger3PathAt2.curveTo(20.607f, 2.284f, 19.941f, 1.852f, 19.205f, 1.583f);
                logger3PathAt2.curveTo(18.35f, 1.26f, 17.446f, 1.085f, 16.532f, 1.066f);
                // Control points lie on y = 1 from x 8.634 to 15.366, so the top edge is flat
                // there and bends only into the corners. The other three edges follow the same
                // pattern on x = 1, x = 23 and y = 23.
                logger3PathAt2.curveTo(15.366f, 1.0f, 14.992f, 1.0f, 12.0f, 1.0f);
                logger3PathAt2.curveTo(9.008f, 1.0f, 8.634f, 1.0f, 7.468f, 1.066f);
                logger3PathAt2.curveTo(6.554f, 1.085f, 5.65f, 1.26f, 4.795f, 1.583f);
                logger3PathAt2.curveTo(4.06f, 1.854f, 3.395f, 2.287f, 2.848f, 2.848f);
                logger3PathAt2.curveTo(2.284f, 3.393f, 1.852f, 4.058f, 1.583f, 4.795f);
                logger3PathAt2.curveTo(1.26f, 5.65f, 1.085f, 6.554f, 1.066f, 7.468f);
                logger3PathAt2.curveTo(1.0f, 8.634f, 1.0f, 9.008f, 1.0f, 12.0f);
                logger3PathAt2.curveTo(1.0f, 14.992f, 1.0f, 15.366f, 1.066f, 16.532f);
                logger3PathAt2.curveTo(1.085f, 17.446f, 1.26f, 18.35f, 1.583f, 19.205f);
                logger3PathAt2.curveTo(1.852f, 19.941f, 2.284f, 20.607f, 2.848f, 21.152f);
                logger3PathAt2.curveTo(3.395f, 21.713f, 4.06f, 22.146f, 4.795f, 22.417f);
                logger3PathAt2.curveTo(5.65f, 22.74f, 6.554f, 22.915f, 7.468f, 22.934f);
                logger3PathAt2.curveTo(8.634f, 23.0f, 9.008f, 23.0f, 12.0f, 23.0f);
                logger3PathAt2.curveTo(14.992f, 23.0f, 15.366f, 23.0f, 16.532f, 22.934f);
                logger3PathAt2.curveTo(17.446f, 22.915f, 18.35f, 22.74f, 19.205f, 22.417f);
                logger3PathAt2.curveTo(19.941f, 22.148f, 20.607f, 21.716f, 21.152f, 21.152f);
                logger3PathAt2.curveTo(21.715f, 20.605f, 22.151f, 19.94f, 22.428f, 19.205f);
                logger3PathAt2.curveTo(22.742f, 18.348f, 22.913f, 17.445f, 22.934f, 16.532f);
                logger3PathAt2.curveTo(22.934f, 15.366f, 23.0f, 14.992f, 23.0f, 12.0f);
                logger3PathAt2.curveTo(23.0f, 9.008f, 23.0f, 8.634f, 22.934f, 7.468f);
                logger3PathAt2.close();
                // The cut-out starts on the right side at (20.954, 16.4) and runs down first, the
                // opposite turn from the outer edge, which started up the right side.
                logger3PathAt2.moveTo(20.954f, 16.4f);
                logger3PathAt2.curveTo(20.946f, 17.098f, 20.819f, 17.79f, 20.58f, 18.446f);
                logger3PathAt2.curveTo(20.404f, 18.925f, 20.122f, 19.357f, 19.755f, 19.711f);
                logger3PathAt2.curveTo(19.398f, 20.075f, 18.966f, 20.356f, 18.49f, 20.536f);
                logger3PathAt2.curveTo(17.834f, 20.775f, 17.142f, 20.902f, 16.444f, 20.91f);
                logger3PathAt2.curveTo(15.344f, 20.965f, 14.937f, 20.976f, 12.044f, 20.976f);
                logger3PathAt2.curveTo(9.151f, 20.976f, 8.744f, 20.976f, 7.644f, 20.91f);
                logger3PathAt2.curveTo(6.919f, 20.924f, 6.197f, 20.812f, 5.51f, 20.58f);
                logger3PathAt2.curveTo(5.054f, 20.391f, 4.642f, 20.11f, 4.3f, 19.755f);
                logger3PathAt2.curveTo(3.935f, 19.402f, 3.656f, 18.969f, 3.486f, 18.49f);
                logger3PathAt2.curveTo(3.217f, 17.825f, 3.068f, 17.117f, 3.046f, 16.4f);
                // The left side of the cut-out reaches x 2.98, which is 1.98 in from the outer
                // edge at 1. The right side at 21.02 is the same 1.98 in from 23.
                logger3PathAt2.curveTo(3.046f, 15.3f, 2.98f, 14.893f, 2.98f, 12.0f);
                logger3PathAt2.curveTo(2.98f, 9.107f, 2.98f, 8.7f, 3.046f, 7.6f);
                logger3PathAt2.curveTo(3.051f, 6.886f, 3.181f, 6.179f, 3.431f, 5.51f);
                logger3PathAt2.curveTo(3.625f, 5.046f, 3.922f, 4.632f, 4.3f, 4.3f);
                logger3PathAt2.curveTo(4.634f, 3.922f, 5.047f, 3.621f, 5.51f, 3.42f);
                logger3PathAt2.curveTo(6.181f, 3.178f, 6.887f, 3.052f, 7.6f, 3.046f);
                logger3PathAt2.curveTo(8.7f, 3.046f, 9.107f, 2.98f, 12.0f, 2.98f);
                logger3PathAt2.curveTo(14.893f, 2.98f, 15.3f, 2.98f, 16.4f, 3.046f);
                logger3PathAt2.curveTo(17.098f, 3.054f, 17.79f, 3.18f, 18.446f, 3.42f);
                logger3PathAt2.curveTo(18.946f, 3.606f, 19.395f, 3.907f, 19.755f, 4.3f);
                logger3PathAt2.curveTo(20.115f, 4.638f, 20.397f, 5.051f, 20.58f, 5.51f);
                logger3PathAt2.curveTo(20.824f, 6.18f, 20.951f, 6.887f, 20.954f, 7.6f);
                logger3PathAt2.curveTo(21.009f, 8.7f, 21.02f, 9.107f, 21.02f, 12.0f);
                logger3PathAt2.curveTo(21.02f, 14.893f, 21.009f, 15.3f, 20.954f, 16.4f);
                logger3PathAt2.close();
                // Outer circle of the ring. Its top at y 6.357 is 5.643 above the center, and its
                // right side at x 17.654 is 5.654 out, hence the radius of about 5.65.
                logger3PathAt2.moveTo(12.0f, 6.357f);
                logger3PathAt2.curveTo(10.884f, 6.359f, 9.794f, 6.692f, 8.868f, 7.313f);
                logger3PathAt2.curveTo(7.941f, 7.935f, 7.22f, 8.817f, 6.794f, 9.848f);
                logger3PathAt2.curveTo(6.369f, 10.879f, 6.259f, 12.014f, 6.478f, 13.108f);
                logger3PathAt2.curveTo(6.697f, 14.201f, 7.235f, 15.206f, 8.025f, 15.994f);
                logger3PathAt2.curveTo(8.814f, 16.782f, 9.82f, 17.319f, 10.914f, 17.535f);
                logger3PathAt2.curveTo(12.009f, 17.752f, 13.142f, 17.64f, 14.173f, 17.212f);
                logger3PathAt2.curveTo(15.203f, 16.785f, 16.084f, 16.062f, 16.704f, 15.134f);
                logger3PathAt2.curveTo(17.323f, 14.206f, 17.654f, 13.116f, 17.654f, 12.0f);
                logger3PathAt2.curveTo(17.656f, 11.258f, 17.51f, 10.522f, 17.226f, 9.836f);
                logger3PathAt2.curveTo(16.943f, 9.15f, 16.526f, 8.527f, 16.001f, 8.003f);
                logger3PathAt2.curveTo(15.475f, 7.478f, 14.851f, 7.063f, 14.165f, 6.78f);
                logger3PathAt2.curveTo(13.478f, 6.498f, 12.742f, 6.354f, 12.0f, 6.357f);
                logger3PathAt2.close();
                // Inner circle of the ring. It starts at the bottom, 15.663 - 12 = 3.663 below the
                // center, and turns opposite to the outer circle.
                logger3PathAt2.moveTo(12.0f, 15.663f);
                logger3PathAt2.curveTo(11.276f, 15.663f, 10.567f, 15.448f, 9.965f, 15.046f);
                logger3PathAt2.curveTo(9.363f, 14.643f, 8.893f, 14.071f, 8.616f, 13.402f);
                logger3PathAt2.curveTo(8.339f, 12.732f, 8.266f, 11.996f, 8.407f, 11.285f);
                logger3PathAt2.curveTo(8.549f, 10.575f, 8.898f, 9.922f, 9.41f, 9.41f);
                logger3PathAt2.curveTo(9.922f, 8.898f, 10.575f, 8.549f, 11.285f, 8.407f);
                logger3PathAt2.curveTo(11.996f, 8.266f, 12.732f, 8.339f, 13.402f, 8.616f);
                logger3PathAt2.curveTo(14.071f, 8.893f, 14.643f, 9.363f, 15.046f, 9.965f);
                logger3PathAt2.curveTo(15.448f, 10.567f, 15.663f, 11.276f, 15.663f, 12.0f);
                logger3PathAt2.curveTo(15.663f, 12.481f, 15.568f, 12.957f, 15.384f, 13.402f);
                logger3PathAt2.curveTo(15.2f, 13.846f, 14.93f, 14.25f, 14.59f, 14.59f);
                logger3PathAt2.curveTo(14.25f, 14.93f, 13.846f, 15.2f, 13.402f, 15.384f);
                logger3PathAt2.curveTo(12.957f, 15.568f, 12.481f, 15.663f, 12.0f, 15.663f);
                logger3PathAt2.close();
                // Dot, outer square, cut-out and both ring circles are one path with one fill, so
                // only their winding decides which parts show.
                VectorBuilder.addPath$default(vectorBuilder2, (ArrayList) logger3PathAt2.nodes, 0, instagramColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                return vectorBuilder2.build();
            case 14:
                // A new Spacing with the fixed value 48 on each call, so two calls never return
                // the same instance.
                return new Spacing(48.0f);
            case 15:
                // Reads the serializer from Ranked2's companion and returns it without a list
                // wrapper, unlike cases 16 and 17.
                return Ranked2.Companion.serializer();
            case 16:
                // Wraps the serializer taken from MessageModel's companion, the same way cases 9,
                // 17, 20 and 21 wrap theirs.
                return new ListSerializerWrapper(MessageModel.Companion.serializer());
            case 17:
                return new ListSerializerWrapper(LessonTypeSerializer.INSTANCE);
            case 18:
                // The keyboard vectors are built in their own methods and rebuilt on each call,
                // the same as the vector cases written inline.
                return keyboardHideIcon();
            case 19:
                return lineKeyboardIcon();
            case 20:
                return new ListSerializerWrapper(CaptionSerializer.INSTANCE);
            case 21:
                return new ListSerializerWrapper(ArrowIcon.INSTANCE);
            case 22:
                // Cases 22, 23, 26 and 27 all build the same pair of string serializers. Cases 20
                // and 24, and cases 21 and 25, also match each other. Each call returns a new
                // instance.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The same StringSerializer reference fills both slots of the Pair2.
                return new Pair2(stringSerializer, stringSerializer);
            case 23:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                return new Pair2(stringSerializer2, stringSerializer2);
            case 24:
                return new ListSerializerWrapper(CaptionSerializer.INSTANCE);
            case 25:
                return new ListSerializerWrapper(ArrowIcon.INSTANCE);
            case 26:
                StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                return new Pair2(stringSerializer3, stringSerializer3);
            case 27:
                StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
                return new Pair2(stringSerializer4, stringSerializer4);
            case 28:
                // 40×40 square flag. Paths added between addGroup and clearGroup belong to one
                // group, and that group is given the rounded-square outline built just below.
                VectorBuilder vectorBuilder3 = new VectorBuilder("SquareFlags.LangArabic", 40.0f, 40.0f, 40.0f, 40.0f, 0, 0, false, 224);
                // Straight edges run from 10 to 30 on each side, joined by corner arcs of radius
                // 10. The corners are therefore rounded by a quarter of the 40-unit side.
                Logger3 logger3PathAt3 = HashCombineKt.pathAt(10.0f, 0.0f, 30.0f, 0.0f);
                logger3PathAt3.arcTo(10.0f, 10.0f, 0.0f, true, 40.0f, 10.0f);
                logger3PathAt3.lineTo(40.0f, 30.0f);
                logger3PathAt3.arcTo(10.0f, 10.0f, 0.0f, true, 30.0f, 40.0f);
                logger3PathAt3.lineTo(10.0f, 40.0f);
                logger3PathAt3.arcTo(10.0f, 10.0f, 0.0f, true, 0.0f, 30.0f);
                logger3PathAt3.lineTo(0.0f, 10.0f);
                logger3PathAt3.arcTo(10.0f, 10.0f, 0.0f, true, 10.0f, 0.0f);
                // The last arc ends at (10, 0), the first coordinate pair passed to pathAt, so
                // close() joins no gap.
                logger3PathAt3.close();
                // The rounded square's nodes go only to addGroup. No addPath$default call receives
                // them.
                vectorBuilder3.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, (ArrayList) logger3PathAt3.nodes);
                // This band's constant is passed to ColorFactory nowhere else in the class.
                SolidColor solidColor2 = new SolidColor(ColorFactory.create(4278219567L));
                List emptyList2 = EmptyList.nodes;
                // Three full-width bands: y 0..13.336, 13.336..26.664 and 26.664..40. Each is
                // about a third of 40 (40 / 3 ≈ 13.333). Neighboring bands share their edge value
                // exactly, so no gap opens between them, and 13.336 + 26.664 = 40 keeps the layout
                // symmetric.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new MoveToSegment(0.0f, 0.0f));
                arrayList.add(new HorizontalLineSegment(40.0f));
                arrayList.add(new VerticalLineSegment(13.336f));
                arrayList.add(new HorizontalLineSegment(0.0f));
                // This last edge already returns to (0, 0), so the close segment that follows only
                // marks the subpath as closed.
                arrayList.add(new VerticalLineSegment(0.0f));
                // This one CloseSegment instance is reused by every list in this case.
                CloseSegment closeSegment = CloseSegment.INSTANCE;
                arrayList.add(closeSegment);
                // The top band is added first, so shapes added later paint over it where they
                // overlap. Here only the vertical band overlaps it; the middle band merely touches
                // it at y 13.336.
                VectorBuilder.addPath$default(vectorBuilder3, arrayList, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // The same ColorFactory constant is used for the default branch's background disc.
                SolidColor solidColor3 = new SolidColor(ColorFactory.create(4294309365L));
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new MoveToSegment(0.0f, 13.336f));
                arrayList2.add(new HorizontalLineSegment(40.0f));
                arrayList2.add(new VerticalLineSegment(26.664f));
                arrayList2.add(new HorizontalLineSegment(0.0f));
                arrayList2.add(new VerticalLineSegment(13.336f));
                arrayList2.add(closeSegment);
                VectorBuilder.addPath$default(vectorBuilder3, arrayList2, 0, solidColor3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // The bottom band takes ColorPalette.primary, the same source keyboardHideIcon and
                // case 13 use, read at call time.
                SolidColor solidColor4 = new SolidColor(ColorPalette.primary);
                ArrayList arrayList3 = new ArrayList(32);
                arrayList3.add(new MoveToSegment(0.0f, 26.664f));
                arrayList3.add(new HorizontalLineSegment(40.0f));
                arrayList3.add(new VerticalLineSegment(40.0f));
                arrayList3.add(new HorizontalLineSegment(0.0f));
                arrayList3.add(new VerticalLineSegment(26.664f));
                arrayList3.add(closeSegment);
                VectorBuilder.addPath$default(vectorBuilder3, arrayList3, 0, solidColor4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // Vertical band x 0..14.063 over the full height. It is added last so it is
                // painted over the left end of the three stripes; moved earlier, it would be
                // hidden under them.
                SolidColor solidColor5 = new SolidColor(ColorPalette.accent);
                ArrayList arrayList4 = new ArrayList(32);
                // The band covers x 0..14.063 at full height, about 35% of the width (14.063 / 40
                // ≈ 0.352), so it crosses all three stripes.
                arrayList4.add(new MoveToSegment(0.0f, 0.0f));
                arrayList4.add(new HorizontalLineSegment(14.063f));
                arrayList4.add(new VerticalLineSegment(40.0f));
                arrayList4.add(new HorizontalLineSegment(0.0f));
                arrayList4.add(new VerticalLineSegment(0.0f));
                arrayList4.add(closeSegment);
                VectorBuilder.addPath$default(vectorBuilder3, arrayList4, 0, solidColor5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // Closes the group opened by addGroup above before build().
                vectorBuilder3.clearGroup();
                // build() comes only after clearGroup, so the returned vector holds the group with
                // all four bands inside it.
                return vectorBuilder3.build();
            default:
                // Reached for index 29 and above and for any negative index. This is a 27×27 round
                // flag. Unlike case 28, addGroup gets an empty path list here, so the bands below
                // follow the circle with their own curved edges.
                VectorBuilder vectorBuilder4 = new VectorBuilder("Flags.LangArabic", 27.0f, 27.0f, 27.0f, 27.0f, 0, 0, false, 224);
                vectorBuilder4.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, EmptyList.nodes);
                SolidColor solidColor6 = new SolidColor(ColorFactory.create(4294309365L));
                // Again 32 is only the starting capacity. These lists hold five or six segments
                // each.
                ArrayList arrayList5 = new ArrayList(32);
                // Background disc of radius 13.5 centered at (13.5, 13.5), made of four cubic
                // curves. Each control point sits 7.456 from its end point: 13.5 × 0.5523, the
                // usual factor for drawing a quarter circle with one cubic.
                arrayList5.add(new MoveToSegment(13.5f, 27.0f));
                arrayList5.add(new CurveSegment(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
                // 6.044 = 13.5 - 7.456, the same handle length measured from the other side of the
                // center.
                arrayList5.add(new CurveSegment(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
                arrayList5.add(new CurveSegment(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
                arrayList5.add(new CurveSegment(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
                CloseSegment closeSegment2 = CloseSegment.INSTANCE;
                arrayList5.add(closeSegment2);
                // The disc is added first and covers the whole circle. After the later shapes
                // paint over it, it stays visible only between y 8.804 and 18.196, right of x
                // 8.804.
                VectorBuilder.addPath$default(vectorBuilder4, arrayList5, 0, solidColor6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // Same ColorFactory constant as lineKeyboardIcon and case 11.
                SolidColor solidColor7 = new SolidColor(ColorFactory.create(4278190080L));
                // Lower band from y 18.196 down to the rim. Its left edge starts at x 7.63 and
                // slants to x 8.804 where it meets the circle.
                ArrayList arrayList6 = new ArrayList(32);
                arrayList6.add(new MoveToSegment(7.63f, 18.196f));
                // (8.804, 26.16) lies on the rim: (13.5 - 8.804)² + (26.16 - 13.5)² = 4.696² +
                // 12.66² ≈ 182.3, against 13.5² = 182.25.
                arrayList6.add(new LineSegment(8.804f, 26.16f));
                arrayList6.add(new CurveSegment(10.267f, 26.703f, 11.849f, 27.0f, 13.5f, 27.0f));
                // (26.16, 18.196) uses the same two distances from the center, 12.66 and 4.696, so
                // it lies on the rim too.
                arrayList6.add(new CurveSegment(19.305f, 27.0f, 24.253f, 23.337f, 26.16f, 18.196f));
                // A straight top edge back along y 18.196 to x 7.63, where the band began, leaving
                // 7.63..8.804 for the slanted left edge.
                arrayList6.add(new HorizontalLineSegment(7.63f));
                arrayList6.add(closeSegment2);
                VectorBuilder.addPath$default(vectorBuilder4, arrayList6, 0, solidColor7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // This color constant appears only here in the class.
                SolidColor solidColor8 = new SolidColor(ColorFactory.create(4285375812L));
                ArrayList arrayList7 = new ArrayList(32);
                // Upper band, mirroring the lower one about y = 13.5 (8.804 = 27 - 18.196).
                arrayList7.add(new MoveToSegment(7.63f, 8.804f));
                // 0.84 = 27 - 26.16, the upper band's counterpart of the lower band's rim point.
                arrayList7.add(new LineSegment(8.804f, 0.84f));
                arrayList7.add(new CurveSegment(10.267f, 0.297f, 11.849f, 0.0f, 13.5f, 0.0f));
                arrayList7.add(new CurveSegment(19.305f, 0.0f, 24.253f, 3.664f, 26.16f, 8.804f));
                arrayList7.add(new HorizontalLineSegment(7.63f));
                arrayList7.add(closeSegment2);
                VectorBuilder.addPath$default(vectorBuilder4, arrayList7, 0, solidColor8, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // This segment's color constant appears only here in the class.
                SolidColor solidColor9 = new SolidColor(ColorFactory.create(4288806941L));
                // Left segment bounded by the circle and the line x = 8.804. It is added last so
                // it covers the strip x 7.63..8.804 where both bands begin, giving the bands a
                // straight end at its edge; drawn earlier, it would sit under them.
                ArrayList arrayList8 = new ArrayList(32);
                arrayList8.add(new MoveToSegment(0.0f, 13.5f));
                // Curves from the circle's leftmost point (0, 13.5) down to (8.804, 26.16), the
                // same rim point where the lower band's slanted edge ends.
                arrayList8.add(new CurveSegment(0.0f, 19.305f, 3.664f, 24.253f, 8.804f, 26.16f));
                // A straight right edge at x 8.804, up to (8.804, 0.84), the upper band's rim
                // point. So this edge runs exactly where both bands' slanted edges finish.
                arrayList8.add(new VerticalLineSegment(0.84f));
                // Closes the curve back to (0, 13.5), so the segment is bounded only by the rim
                // and the line x = 8.804.
                arrayList8.add(new CurveSegment(3.664f, 2.747f, 0.0f, 7.696f, 0.0f, 13.5f));
                arrayList8.add(closeSegment2);
                VectorBuilder.addPath$default(vectorBuilder4, arrayList8, 0, solidColor9, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                // Closes the group opened with addGroup before build(), as case 28 does.
                vectorBuilder4.clearGroup();
                return vectorBuilder4.build();
        }
    }
}
