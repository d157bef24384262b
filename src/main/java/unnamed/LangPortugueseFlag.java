/*
 * Builds one 40-unit square vector image in code, and exposes a lazily created value from a
 * provider object. createPortugueseFlag opens a VectorBuilder and starts a group that receives a
 * rounded-square outline. It then appends paths from back to front: two full-height blocks split
 * near x 16, a stack of rings and curved bands around a point near (16,20), and a large shield.
 * After those come small parts repeated at positions mirrored about x 15.99, and five small
 * shields, each followed by five dots. Paints come from fixed Color literals or from
 * ColorPalette's primary and secondary values, and the group is ended before build() returns the
 * image.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.Collections;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract, with only static members, so the field and the builder method are reached through the
 * class name and no instance is ever needed.
 */
public abstract class LangPortugueseFlag {
    /**
     * The value comes from the FlagIconProvider instance built with argument 22. It is computed on
     * the first getValue() call and cached after that. LazyThreadSafetyMode.NONE adds no locking,
     * so if two threads read it for the first time at once, the initializer may run twice and the
     * result is not guaranteed. First access should therefore come from a single thread.
     */
    public static final Lazy portugueseFlagLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FlagIconProvider(22));

    /**
     * Builds a new ImageVector on every call and keeps nothing between calls. Later addPath
     * calls are drawn over earlier ones where shapes overlap, so the order of the blocks decides
     * what shows on top. Many shapes are added twice with identical geometry: first with only the
     * primary paint, then with only the secondary paint. When a coordinate changes in one copy it
     * has to change in the other. Shapes painted from ColorPalette use the two values read once
     * below. Shapes with ColorFactory.of literals keep their colour whatever the palette holds.
     */
    public static final ImageVector createPortugueseFlag() {
        // The path data below is laid out for the 40-unit extents given here, with the icon's own
        // edges at 0 and 40. The string is the name handed to the builder. Changing these extents
        // without rescaling the coordinates would leave every shape sized for the old 40-unit
        // space.
        VectorBuilder vector = new VectorBuilder("SquareFlags.LangPortuguese", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        // The outline starts 10 units in from the top-left corner so that each corner can be a
        // quarter arc. The straight top edge runs from x 10 to x 30, and the right, bottom and
        // left sides are inset the same way.
        PathBuilder path = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        // Each arcTo takes radius 10 on both axes, no rotation, the larger-arc flag false and the
        // positive-sweep flag true. This one bends from (30,0) to (40,10), and the four arcs round
        // all four corners with the same 10-unit radius, a quarter of the side length.
        path.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path.lineTo(40.0f, 30.0f);
        path.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path.lineTo(10.0f, 40.0f);
        path.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path.lineTo(0.0f, 10.0f);
        path.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path.close();
        // The rounded-square nodes go in as the last argument of the group opened here. Every
        // addPath call from here to endGroup at the end of the method is added inside this group.
        vector.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path.getNodes());
        // A fixed literal colour rather than a palette value. Compose's Color(long) reads the long
        // as packed ARGB. The same literal is used again later as the only paint of the large
        // shield's filled band.
        SolidColor solidColor = VectorBuilder.solid(ColorKt.Color(4292345895L));
        List list = Collections.emptyList();
        // 32 is only the initial capacity of the node list. These lists hold at most eight nodes,
        // and an ArrayList would grow past 32 if more were added.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(16.0f, 0.0f));
        arrayList.add(new PathNode.HorizontalTo(40.0f));
        arrayList.add(new PathNode.VerticalTo(40.0f));
        // The inner edge is not quite vertical. The bottom runs from (40,40) left to x 15.992,
        // then the edge climbs to (16,0), leaning 0.008 over the full 40-unit height.
        arrayList.add(new PathNode.HorizontalTo(15.992f));
        arrayList.add(new PathNode.LineTo(16.0f, 0.0f));
        arrayList.add(PathNode.Close.INSTANCE);
        // Added before the left block, so where the two overlap along x 16 the left block paints
        // over this one.
        VectorBuilder.addPath(vector, arrayList, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // A second fixed literal, different from the right block's, used for the block covering x
        // 0 to 16.
        SolidColor solidColor2 = VectorBuilder.solid(ColorKt.Color(4285375812L));
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new PathNode.MoveTo(0.0f, 0.0f));
        arrayList2.add(new PathNode.HorizontalTo(16.0f));
        arrayList2.add(new PathNode.VerticalTo(40.0f));
        // The bottom edge runs to x -0.008, just past the icon's left edge, and the outer side
        // returns from there to (0,0). At the bottom the right block starts at x 15.992 and this
        // block ends at x 16, so the two overlap by 0.008 there and no gap shows.
        arrayList2.add(new PathNode.HorizontalTo(-0.008f));
        arrayList2.add(new PathNode.LineTo(0.0f, 0.0f));
        arrayList2.add(PathNode.Close.INSTANCE);
        // Drawn second of the two blocks, so it lies under everything added later but over the
        // right block along their shared edge.
        VectorBuilder.addPath(vector, arrayList2, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // Read once and reused for every palette-coloured shape below, so one build cannot mix two
        // palette states even if ColorPalette changes while it runs. Each shape still wraps the
        // long in its own SolidColor.
        long primary = ColorPalette.primary;
        SolidColor solidColor3 = VectorBuilder.solid(primary);
        // Read in the same way as primary, once per call. Most ring and band shapes pair it with
        // primary, and several later passes use it as their only paint.
        long secondary = ColorPalette.secondary;
        SolidColor solidColor4 = VectorBuilder.solid(secondary);
        // A curved diagonal band from (22.953,25.516) on the lower right to (7.875,16.523) on the
        // upper left. A short line steps to (8.547,15.391), a second curve returns to
        // (23.594,24.375), and a last line closes the band at its start.
        ArrayList arrayList3 = new ArrayList(32);
        arrayList3.add(new PathNode.MoveTo(22.953f, 25.516f));
        arrayList3.add(new PathNode.CurveTo(20.266f, 25.438f, 7.953f, 17.75f, 7.875f, 16.523f));
        arrayList3.add(new PathNode.LineTo(8.547f, 15.391f));
        arrayList3.add(new PathNode.CurveTo(9.766f, 17.164f, 22.359f, 24.641f, 23.594f, 24.375f));
        arrayList3.add(new PathNode.LineTo(22.953f, 25.516f));
        arrayList3.add(PathNode.Close.INSTANCE);
        // Both paints go in one call: primary first and secondary second with 0.7 after it. Across
        // this method the value after the second paint is 0.0 exactly when that paint is null, and
        // otherwise 0.7, 0.6, 0.796446 or 0.56889.
        VectorBuilder.addPath(vector, arrayList3, 1, solidColor3, 1.0f, solidColor4, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor5 = VectorBuilder.solid(primary);
        SolidColor solidColor6 = VectorBuilder.solid(secondary);
        // The first contour follows the same diagonal as the band above. It starts at
        // (8.406,15.234), runs out through (15.773,20.547) to (23.781,24.414), then turns back
        // along a second set of curves just below the first.
        PathBuilder path2 = new PathBuilder().moveTo(8.406f, 15.234f);
        path2.curveTo(8.164f, 15.883f, 11.617f, 18.016f, 15.773f, 20.547f);
        path2.curveTo(19.93f, 23.07f, 23.508f, 24.633f, 23.781f, 24.414f);
        // path3 is the same object as path2, not a copy. Calls through either name add to one path
        // in call order, so path3.getNodes() at the end returns every contour added through both
        // names. The same aliasing recurs below (path6, path8, path10, path15, path18, path20,
        // path23, path25, path28, path29 and onward). In each pair, adding through one name also
        // changes what the other name's nodes() returns.
        PathBuilder path3 = path2;
        path3.lineTo(23.898f, 24.188f);
        path2.curveTo(23.852f, 24.266f, 23.727f, 24.289f, 23.539f, 24.234f);
        path2.curveTo(22.414f, 23.906f, 19.484f, 22.563f, 15.859f, 20.367f);
        path2.curveTo(12.234f, 18.172f, 9.078f, 16.141f, 8.594f, 15.281f);
        path2.curveTo(8.554f, 15.201f, 8.535f, 15.113f, 8.539f, 15.023f);
        path3.horizontalLineTo(8.523f);
        path3.lineTo(8.422f, 15.203f).lineTo(8.406f, 15.234f);
        // moveTo opens a second contour in the same builder. The first contour already ended at
        // (8.406,15.234), its own start point, so it leaves no gap even though close() is not
        // called before this move.
        path3.moveTo(23.016f, 25.547f);
        path2.curveTo(22.969f, 25.633f, 22.883f, 25.633f, 22.727f, 25.625f);
        path2.curveTo(21.719f, 25.508f, 18.664f, 24.023f, 15.07f, 21.867f);
        path2.curveTo(10.867f, 19.352f, 7.398f, 17.063f, 7.781f, 16.469f);
        path3.lineTo(7.883f, 16.281f);
        path3.lineTo(7.898f, 16.289f);
        path2.curveTo(7.563f, 17.305f, 14.742f, 21.406f, 15.164f, 21.672f);
        path2.curveTo(19.313f, 24.25f, 22.82f, 25.75f, 23.133f, 25.359f);
        path3.lineTo(23.016f, 25.547f);
        path3.close();
        // These nodes hold both contours traced above, because path2 and path3 name one builder.
        // Both go out in a single call, with primary first and secondary second.
        VectorBuilder.addPath(vector, path3.getNodes(), 1, solidColor5, 1.0f, solidColor6, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor7 = VectorBuilder.solid(primary);
        SolidColor solidColor8 = VectorBuilder.solid(secondary);
        // A curved band that sags at the centre. Its top edge runs through (16.016,17.266) and its
        // bottom edge through (15.992,16.563), so it is about 0.703 thick there. The ends are
        // joined by short lines to (23.516,15.469) on the right and (8.141,16.047) on the left.
        ArrayList arrayList4 = new ArrayList(32);
        arrayList4.add(new PathNode.MoveTo(16.016f, 17.266f));
        arrayList4.add(new PathNode.CurveTo(18.695f, 17.242f, 22.016f, 16.898f, 23.922f, 16.141f));
        arrayList4.add(new PathNode.LineTo(23.516f, 15.469f));
        arrayList4.add(new PathNode.CurveTo(22.383f, 16.094f, 19.055f, 16.508f, 15.992f, 16.563f));
        arrayList4.add(new PathNode.CurveTo(12.367f, 16.531f, 9.813f, 16.195f, 8.531f, 15.336f));
        arrayList4.add(new PathNode.LineTo(8.141f, 16.047f));
        arrayList4.add(new PathNode.CurveTo(10.5f, 17.039f, 12.906f, 17.258f, 16.016f, 17.266f));
        arrayList4.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList4, 1, solidColor7, 1.0f, solidColor8, 1.0f, 0.7f, 1, 1, 4.0f);
        // The first of two passes over three contours with primary as the only paint: two thin
        // bands near y 16 to 17.4, and a thicker band near y 19.7 to 21.9. path5 traces the same
        // contours for the secondary pass.
        SolidColor solidColor9 = VectorBuilder.solid(primary);
        PathBuilder path4 = new PathBuilder().moveTo(24.039f, 16.156f);
        path4.curveTo(23.969f, 16.258f, 22.727f, 16.688f, 20.891f, 17.0f);
        path4.curveTo(19.272f, 17.243f, 17.637f, 17.363f, 16.0f, 17.359f);
        path4.curveTo(14.433f, 17.366f, 12.866f, 17.267f, 11.313f, 17.063f);
        path4.curveTo(9.398f, 16.758f, 8.398f, 16.336f, 8.031f, 16.188f);
        path4.lineTo(8.125f, 16.008f);
        path4.curveTo(9.164f, 16.417f, 10.247f, 16.706f, 11.352f, 16.867f);
        path4.curveTo(12.893f, 17.069f, 14.446f, 17.165f, 16.0f, 17.156f);
        path4.curveTo(17.624f, 17.157f, 19.246f, 17.037f, 20.852f, 16.797f);
        path4.curveTo(22.727f, 16.492f, 23.758f, 16.102f, 23.898f, 15.922f);
        // close() ends the first contour, and moveTo starts the second on the same builder. The
        // chain works because each PathBuilder call returns the builder itself, so every call in
        // it adds to path4.
        path4.lineTo(24.039f, 16.156f).close().moveTo(23.672f, 15.469f);
        path4.curveTo(23.469f, 15.625f, 22.453f, 15.992f, 20.672f, 16.273f);
        path4.curveTo(19.132f, 16.494f, 17.579f, 16.604f, 16.023f, 16.602f);
        path4.curveTo(14.524f, 16.613f, 13.025f, 16.516f, 11.539f, 16.313f);
        path4.curveTo(9.719f, 16.078f, 8.758f, 15.648f, 8.414f, 15.523f);
        path4.lineTo(8.516f, 15.344f);
        path4.curveTo(8.781f, 15.484f, 9.719f, 15.859f, 11.563f, 16.125f);
        path4.curveTo(13.042f, 16.317f, 14.532f, 16.408f, 16.023f, 16.398f);
        path4.curveTo(17.566f, 16.401f, 19.106f, 16.291f, 20.633f, 16.07f);
        path4.curveTo(22.43f, 15.82f, 23.398f, 15.367f, 23.547f, 15.25f);
        // The third contour is a wider band. At the centre its top edge is at y 21.875 and its
        // bottom at 21.125, about 0.75 apart, and it reaches from x 7.18 to 24.813.
        path4.lineTo(23.672f, 15.469f).close().moveTo(7.188f, 20.5f);
        path4.curveTo(8.844f, 21.391f, 12.508f, 21.844f, 15.984f, 21.875f);
        path4.curveTo(19.148f, 21.875f, 23.273f, 21.383f, 24.813f, 20.563f);
        path4.lineTo(24.766f, 19.672f);
        path4.curveTo(24.289f, 20.43f, 19.875f, 21.156f, 15.953f, 21.125f);
        path4.curveTo(12.031f, 21.094f, 8.391f, 20.484f, 7.18f, 19.703f);
        // The third contour is left open. It stops at (7.18,20.5), 0.008 left of its start at
        // (7.188,20.5). Filling treats an open contour as closed by a straight segment back to its
        // start, so the band's area still comes out whole.
        path4.verticalLineTo(20.5f);
        // In this ring and band section, calls with a first paint pass 1 as the third argument and
        // calls with a null first paint pass 0. From the large shield onward, every call passes 0
        // there.
        VectorBuilder.addPath(vector, path4.getNodes(), 1, solidColor9, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The secondary pass over path4's three contours, with their order rotated. The wide band
        // that path4 traced last comes first here, and it is the second path4 contour, starting at
        // (23.672,15.469), that gets the final close(). The coordinates must stay equal to path4's
        // for the two passes to line up.
        SolidColor solidColor10 = VectorBuilder.solid(secondary);
        PathBuilder path5 = new PathBuilder().moveTo(7.188f, 20.5f);
        path5.curveTo(8.844f, 21.391f, 12.508f, 21.844f, 15.984f, 21.875f);
        path5.curveTo(19.148f, 21.875f, 23.273f, 21.383f, 24.813f, 20.563f);
        PathBuilder path6 = path5;
        path6.lineTo(24.766f, 19.672f);
        path5.curveTo(24.289f, 20.43f, 19.875f, 21.156f, 15.953f, 21.125f);
        path5.curveTo(12.031f, 21.094f, 8.391f, 20.484f, 7.18f, 19.703f);
        path6.verticalLineTo(20.5f);
        // path6 is path5 under another name. This moveTo opens the contour that path4 traced
        // first, and the wide band before it ends at (7.18,20.5) without a close().
        path6.moveTo(24.039f, 16.156f);
        path5.curveTo(23.969f, 16.258f, 22.727f, 16.688f, 20.891f, 17.0f);
        path5.curveTo(19.272f, 17.243f, 17.637f, 17.363f, 16.0f, 17.359f);
        path5.curveTo(14.433f, 17.366f, 12.866f, 17.267f, 11.313f, 17.063f);
        path5.curveTo(9.398f, 16.758f, 8.398f, 16.336f, 8.031f, 16.188f);
        path6.lineTo(8.125f, 16.008f);
        path5.curveTo(9.164f, 16.417f, 10.247f, 16.706f, 11.352f, 16.867f);
        path5.curveTo(12.893f, 17.069f, 14.446f, 17.165f, 16.0f, 17.156f);
        path5.curveTo(17.624f, 17.157f, 19.246f, 17.037f, 20.852f, 16.797f);
        path5.curveTo(22.727f, 16.492f, 23.758f, 16.102f, 23.898f, 15.922f);
        path6.lineTo(24.039f, 16.156f).close().moveTo(23.672f, 15.469f);
        path5.curveTo(23.469f, 15.625f, 22.453f, 15.992f, 20.672f, 16.273f);
        path5.curveTo(19.132f, 16.494f, 17.579f, 16.604f, 16.023f, 16.602f);
        path5.curveTo(14.524f, 16.613f, 13.025f, 16.516f, 11.539f, 16.313f);
        path5.curveTo(9.719f, 16.078f, 8.758f, 15.648f, 8.414f, 15.523f);
        path6.lineTo(8.516f, 15.344f);
        path5.curveTo(8.781f, 15.484f, 9.719f, 15.859f, 11.563f, 16.125f);
        path5.curveTo(13.042f, 16.317f, 14.532f, 16.408f, 16.023f, 16.398f);
        path5.curveTo(17.566f, 16.401f, 19.106f, 16.291f, 20.633f, 16.07f);
        path5.curveTo(22.43f, 15.82f, 23.398f, 15.367f, 23.547f, 15.25f);
        path6.lineTo(23.672f, 15.469f);
        path6.close();
        // The first paint is null and the second is secondary with 0.7, so this pass adds only the
        // secondary paint over the primary one from path4. Its trailing 1, 1 match the other
        // two-paint calls of the ring section.
        VectorBuilder.addPath(vector, path6.getNodes(), 0, null, 1.0f, solidColor10, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor11 = VectorBuilder.solid(primary);
        // Built with the PathBuilder constructor and an explicit moveTo rather than
        // MapBuilder.startAt. It is filled with the primary colour only, and path7 below repeats
        // the same contours in the secondary colour.
        PathBuilder logger3 = new PathBuilder();
        logger3.moveTo(24.898f, 20.375f);
        logger3.verticalLineTo(20.586f);
        logger3.curveTo(24.664f, 20.867f, 23.211f, 21.289f, 21.391f, 21.578f);
        logger3.curveTo(19.587f, 21.84f, 17.767f, 21.965f, 15.945f, 21.953f);
        logger3.curveTo(13.805f, 21.953f, 12.102f, 21.797f, 10.773f, 21.594f);
        logger3.curveTo(9.499f, 21.449f, 8.254f, 21.115f, 7.078f, 20.602f);
        logger3.verticalLineTo(20.352f);
        logger3.curveTo(7.891f, 20.891f, 10.07f, 21.281f, 10.805f, 21.398f);
        logger3.curveTo(12.117f, 21.602f, 13.813f, 21.75f, 15.945f, 21.75f);
        logger3.curveTo(18.188f, 21.75f, 19.984f, 21.594f, 21.359f, 21.383f);
        logger3.curveTo(22.672f, 21.195f, 24.531f, 20.703f, 24.898f, 20.375f);
        logger3.close();
        logger3.moveTo(24.898f, 19.617f);
        logger3.verticalLineTo(19.836f);
        logger3.curveTo(24.664f, 20.109f, 23.211f, 20.531f, 21.391f, 20.82f);
        logger3.curveTo(19.587f, 21.082f, 17.767f, 21.208f, 15.945f, 21.195f);
        logger3.curveTo(13.805f, 21.195f, 12.102f, 21.039f, 10.781f, 20.844f);
        logger3.curveTo(9.504f, 20.697f, 8.256f, 20.36f, 7.078f, 19.844f);
        logger3.verticalLineTo(19.594f);
        logger3.curveTo(7.891f, 20.133f, 10.07f, 20.531f, 10.805f, 20.641f);
        logger3.curveTo(12.125f, 20.844f, 13.82f, 21.0f, 15.945f, 21.0f);
        logger3.curveTo(18.188f, 21.0f, 19.984f, 20.844f, 21.359f, 20.625f);
        logger3.curveTo(22.672f, 20.438f, 24.531f, 19.945f, 24.898f, 19.617f);
        logger3.close();
        // The third contour is a lower band. At the centre its top is at y 25.359 and its bottom
        // at 26.133, about 0.774 thick. It stays open: it ends at (15.984,25.359), 0.007 right of
        // its start, and path7 traces it first rather than last.
        logger3.moveTo(15.977f, 25.359f);
        logger3.curveTo(12.18f, 25.336f, 8.922f, 24.328f, 8.234f, 24.156f);
        logger3.lineTo(8.734f, 24.938f);
        logger3.curveTo(9.945f, 25.453f, 13.125f, 26.219f, 16.016f, 26.133f);
        logger3.curveTo(18.906f, 26.047f, 21.43f, 25.82f, 23.203f, 24.961f);
        logger3.lineTo(23.719f, 24.141f);
        logger3.curveTo(22.508f, 24.711f, 18.383f, 25.359f, 15.984f, 25.359f);
        // Three contours with primary as the only paint: two thin bands about 0.2 thick (21.75 to
        // 21.953 at the centre, and 21.0 to 21.195 for the band 0.758 higher) and the lower band.
        VectorBuilder.addPath(vector, logger3.getNodes(), 1, solidColor11, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The secondary pass over logger3's contours, in a different order. The open lower band
        // comes first, then the two thin bands, and the second thin band is closed at the end.
        SolidColor solidColor12 = VectorBuilder.solid(secondary);
        PathBuilder path7 = new PathBuilder().moveTo(15.977f, 25.359f);
        path7.curveTo(12.18f, 25.336f, 8.922f, 24.328f, 8.234f, 24.156f);
        PathBuilder path8 = path7;
        path8.lineTo(8.734f, 24.938f);
        path7.curveTo(9.945f, 25.453f, 13.125f, 26.219f, 16.016f, 26.133f);
        path7.curveTo(18.906f, 26.047f, 21.43f, 25.82f, 23.203f, 24.961f);
        path8.lineTo(23.719f, 24.141f);
        path7.curveTo(22.508f, 24.711f, 18.383f, 25.359f, 15.984f, 25.359f);
        // Opens the contour that logger3 traced first. The lower band before it stays open because
        // this moveTo follows it directly.
        path8.moveTo(24.898f, 20.375f);
        path8.verticalLineTo(20.586f);
        path7.curveTo(24.664f, 20.867f, 23.211f, 21.289f, 21.391f, 21.578f);
        path7.curveTo(19.587f, 21.84f, 17.767f, 21.965f, 15.945f, 21.953f);
        path7.curveTo(13.805f, 21.953f, 12.102f, 21.797f, 10.773f, 21.594f);
        path7.curveTo(9.499f, 21.449f, 8.254f, 21.115f, 7.078f, 20.602f);
        path8.verticalLineTo(20.352f);
        path7.curveTo(7.891f, 20.891f, 10.07f, 21.281f, 10.805f, 21.398f);
        path7.curveTo(12.117f, 21.602f, 13.813f, 21.75f, 15.945f, 21.75f);
        path7.curveTo(18.188f, 21.75f, 19.984f, 21.594f, 21.359f, 21.383f);
        path7.curveTo(22.672f, 21.195f, 24.531f, 20.703f, 24.898f, 20.375f);
        path8.close();
        path8.moveTo(24.898f, 19.617f);
        path8.verticalLineTo(19.836f);
        path7.curveTo(24.664f, 20.109f, 23.211f, 20.531f, 21.391f, 20.82f);
        path7.curveTo(19.587f, 21.082f, 17.767f, 21.208f, 15.945f, 21.195f);
        path7.curveTo(13.805f, 21.195f, 12.102f, 21.039f, 10.781f, 20.844f);
        path7.curveTo(9.504f, 20.697f, 8.256f, 20.36f, 7.078f, 19.844f);
        path8.verticalLineTo(19.594f);
        path7.curveTo(7.891f, 20.133f, 10.07f, 20.531f, 10.805f, 20.641f);
        path7.curveTo(12.125f, 20.844f, 13.82f, 21.0f, 15.945f, 21.0f);
        path7.curveTo(18.188f, 21.0f, 19.984f, 20.844f, 21.359f, 20.625f);
        path7.curveTo(22.672f, 20.438f, 24.531f, 19.945f, 24.898f, 19.617f);
        path7.close();
        // Secondary-only pass with 0.7 after the paint. It matches logger3 point for point, so a
        // coordinate edited in one builder has to be edited in the other.
        VectorBuilder.addPath(vector, path7.getNodes(), 0, null, 1.0f, solidColor12, 1.0f, 0.7f, 1, 1, 4.0f);
        // Two thin bands below the centre. This first one runs from (23.398,24.773) through
        // (15.984,26.219) to (8.563,24.953), then steps through three short lines to
        // (8.648,24.813) and curves back.
        SolidColor solidColor13 = VectorBuilder.solid(primary);
        SolidColor solidColor14 = VectorBuilder.solid(secondary);
        PathBuilder path9 = new PathBuilder().moveTo(23.398f, 24.773f);
        path9.curveTo(23.322f, 24.889f, 23.244f, 25.004f, 23.164f, 25.117f);
        path9.curveTo(22.278f, 25.411f, 21.372f, 25.644f, 20.453f, 25.813f);
        path9.curveTo(18.979f, 26.084f, 17.483f, 26.22f, 15.984f, 26.219f);
        path9.curveTo(12.617f, 26.172f, 9.859f, 25.516f, 8.563f, 24.953f);
        PathBuilder path10 = path9;
        path10.lineTo(8.453f, 24.773f);
        path10.lineTo(8.477f, 24.742f);
        path10.lineTo(8.648f, 24.813f);
        path9.curveTo(11.021f, 25.598f, 13.501f, 26.007f, 16.0f, 26.023f);
        path9.curveTo(17.563f, 26.031f, 19.125f, 25.844f, 20.383f, 25.625f);
        path9.curveTo(22.32f, 25.234f, 23.102f, 24.945f, 23.344f, 24.813f);
        // After the close, the second contour starts at (23.844,24.039) and takes a 0.008 step
        // right to x 23.852 before its first curve. It passes (16.023,25.461) on its way to
        // (8.172,24.289).
        path10.lineTo(23.398f, 24.773f).close().moveTo(23.844f, 24.039f);
        path10.horizontalLineTo(23.852f);
        path9.curveTo(23.795f, 24.138f, 23.738f, 24.237f, 23.68f, 24.336f);
        path9.curveTo(23.234f, 24.492f, 22.016f, 24.852f, 20.242f, 25.102f);
        path9.curveTo(19.07f, 25.258f, 18.344f, 25.414f, 16.023f, 25.461f);
        path9.curveTo(13.365f, 25.432f, 10.723f, 25.038f, 8.172f, 24.289f);
        path10.lineTo(8.078f, 24.094f);
        path9.curveTo(10.669f, 24.805f, 13.337f, 25.198f, 16.023f, 25.266f);
        path9.curveTo(18.148f, 25.219f, 19.055f, 25.063f, 20.211f, 24.898f);
        path9.curveTo(22.281f, 24.586f, 23.32f, 24.242f, 23.633f, 24.141f);
        path9.curveTo(23.63f, 24.135f, 23.628f, 24.13f, 23.625f, 24.125f);
        path10.lineTo(23.844f, 24.039f);
        path10.close();
        // This call passes 0.6 after the second paint, where the neighbouring ring and band calls
        // pass 0.7. path19 uses 0.6 as well.
        VectorBuilder.addPath(vector, path10.getNodes(), 1, solidColor13, 1.0f, solidColor14, 1.0f, 0.6f, 1, 1, 4.0f);
        SolidColor solidColor15 = VectorBuilder.solid(primary);
        SolidColor solidColor16 = VectorBuilder.solid(secondary);
        // The inner loop of the widest ring. It runs from (23.891,19.797) through (15.945,27.883),
        // (8.109,19.938) and (16.234,12.109), about 7.9 from a centre near (15.97,20.01). For
        // example, 23.891 - 15.97 = 7.92 to the right.
        PathBuilder path11 = new PathBuilder().moveTo(23.891f, 19.797f);
        path11.curveTo(23.906f, 22.297f, 22.625f, 24.547f, 21.594f, 25.539f);
        path11.curveTo(20.079f, 27.012f, 18.058f, 27.851f, 15.945f, 27.883f);
        path11.curveTo(13.422f, 27.93f, 11.047f, 26.281f, 10.406f, 25.563f);
        path11.curveTo(9.156f, 24.148f, 8.141f, 22.359f, 8.109f, 19.938f);
        path11.curveTo(8.266f, 17.203f, 9.336f, 15.305f, 10.891f, 14.0f);
        path11.curveTo(12.395f, 12.763f, 14.286f, 12.093f, 16.234f, 12.109f);
        path11.curveTo(18.219f, 12.164f, 20.547f, 13.141f, 22.148f, 15.078f);
        path11.curveTo(23.195f, 16.344f, 23.656f, 17.719f, 23.891f, 19.805f);
        // verticalLineTo(19.797) steps 0.008 back up from the last curve's end at y 19.805 to the
        // start, and close() ends the inner loop. The outer contour is a near-circle: 24.797 -
        // 15.969 = 8.828 to the right and 28.781 - 20.008 = 8.773 down.
        path11.verticalLineTo(19.797f).close().moveTo(15.969f, 11.234f);
        path11.curveTo(20.813f, 11.234f, 24.797f, 15.18f, 24.797f, 20.008f);
        path11.curveTo(24.782f, 22.34f, 23.846f, 24.571f, 22.192f, 26.215f);
        path11.curveTo(20.538f, 27.859f, 18.301f, 28.781f, 15.969f, 28.781f);
        path11.curveTo(11.125f, 28.781f, 7.172f, 24.844f, 7.172f, 20.008f);
        path11.curveTo(7.172f, 15.172f, 11.125f, 11.234f, 15.969f, 11.234f);
        path11.close();
        // The inner loop and the outer circle go out together, inner first. Their distances from
        // the centre, about 7.9 and 8.8, leave roughly 0.9 between the two loops.
        VectorBuilder.addPath(vector, path11.getNodes(), 1, solidColor15, 1.0f, solidColor16, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor17 = VectorBuilder.solid(primary);
        SolidColor solidColor18 = VectorBuilder.solid(secondary);
        // A thin ring. The outer contour reaches x 24.789 on the right, and the inner one, after
        // the moveTo, reaches 24.594. That makes the band 0.195 wide, and the top is 11.406 -
        // 11.203 = 0.203.
        PathBuilder path12 = new PathBuilder().moveTo(15.992f, 11.203f);
        path12.curveTo(20.836f, 11.203f, 24.789f, 15.164f, 24.789f, 20.008f);
        path12.curveTo(24.789f, 24.852f, 20.836f, 28.813f, 15.992f, 28.813f);
        path12.curveTo(13.658f, 28.806f, 11.42f, 27.876f, 9.77f, 26.224f);
        path12.curveTo(8.12f, 24.573f, 7.192f, 22.335f, 7.188f, 20.0f);
        path12.curveTo(7.194f, 17.667f, 8.123f, 15.431f, 9.773f, 13.781f);
        path12.curveTo(11.423f, 12.131f, 13.659f, 11.201f, 15.992f, 11.195f);
        // verticalLineTo(11.203) closes a 0.008 gap between the fifth curve's end at y 11.195 and
        // the contour's start at y 11.203.
        path12.verticalLineTo(11.203f).close().moveTo(7.383f, 20.008f);
        path12.curveTo(7.383f, 24.742f, 11.273f, 28.617f, 15.992f, 28.617f);
        path12.curveTo(20.711f, 28.617f, 24.594f, 24.742f, 24.594f, 20.008f);
        path12.curveTo(24.594f, 15.273f, 20.711f, 11.406f, 15.992f, 11.406f);
        path12.curveTo(13.713f, 11.415f, 11.529f, 12.323f, 9.916f, 13.934f);
        path12.curveTo(8.304f, 15.545f, 7.393f, 17.728f, 7.383f, 20.008f);
        path12.close();
        // The ring's two contours go out with both paints, primary first and secondary second with
        // 0.7.
        VectorBuilder.addPath(vector, path12.getNodes(), 1, solidColor17, 1.0f, solidColor18, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor19 = VectorBuilder.solid(primary);
        SolidColor solidColor20 = VectorBuilder.solid(secondary);
        // A second thin ring, inside the last one. The outer contour lies 24.055 - 16 = 8.055 from
        // x 16 and the inner one 23.867 - 16 = 7.867, so the band is 0.188 wide.
        PathBuilder path13 = new PathBuilder().moveTo(16.0f, 11.938f);
        path13.curveTo(20.414f, 11.938f, 24.055f, 15.57f, 24.055f, 20.0f);
        path13.curveTo(24.055f, 24.438f, 20.414f, 28.063f, 16.0f, 28.063f);
        path13.curveTo(13.863f, 28.056f, 11.815f, 27.205f, 10.303f, 25.695f);
        path13.curveTo(8.791f, 24.184f, 7.938f, 22.137f, 7.93f, 20.0f);
        path13.curveTo(7.93f, 15.57f, 11.57f, 11.938f, 15.992f, 11.938f);
        // horizontalLineTo(16.0) closes the 0.008 gap between the last curve's end at x 15.992 and
        // the start at x 16.
        path13.horizontalLineTo(16.0f).close().moveTo(8.125f, 20.0f);
        path13.curveTo(8.125f, 24.328f, 11.68f, 27.867f, 16.0f, 27.867f);
        path13.curveTo(20.313f, 27.867f, 23.867f, 24.328f, 23.867f, 20.0f);
        path13.curveTo(23.867f, 15.672f, 20.313f, 12.133f, 15.992f, 12.133f);
        path13.curveTo(11.672f, 12.133f, 8.125f, 15.672f, 8.125f, 20.0f);
        path13.close();
        // Added after the wider rings, so where they overlap this ring paints over them.
        VectorBuilder.addPath(vector, path13.getNodes(), 1, solidColor19, 1.0f, solidColor20, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor21 = VectorBuilder.solid(primary);
        SolidColor solidColor22 = VectorBuilder.solid(secondary);
        // A vertical bar 0.758 wide (x 15.594 to 16.352) and 17.687 tall (y 11.172 to 28.859). It
        // reaches about 0.06 past the top and bottom of the 8.8-radius circle.
        ArrayList arrayList5 = new ArrayList(32);
        arrayList5.add(new PathNode.MoveTo(16.352f, 11.172f));
        arrayList5.add(new PathNode.HorizontalTo(15.594f));
        arrayList5.add(new PathNode.VerticalTo(28.859f));
        arrayList5.add(new PathNode.HorizontalTo(16.352f));
        arrayList5.add(new PathNode.VerticalTo(11.172f));
        arrayList5.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList5, 1, solidColor21, 1.0f, solidColor22, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor23 = VectorBuilder.solid(primary);
        SolidColor solidColor24 = VectorBuilder.solid(secondary);
        // Two strips 0.196 wide and 17.891 tall. Each straddles one edge of the bar above: 16.273
        // to 16.469 sits across its right edge at 16.352, and 15.523 to 15.719 across its left
        // edge at 15.594.
        PathBuilder logger32 = new PathBuilder();
        logger32.moveTo(16.273f, 11.07f);
        logger32.horizontalLineTo(16.469f);
        logger32.verticalLineTo(28.961f);
        logger32.horizontalLineTo(16.273f);
        logger32.verticalLineTo(11.07f);
        logger32.close();
        logger32.moveTo(15.523f, 11.07f);
        logger32.horizontalLineTo(15.719f);
        logger32.verticalLineTo(28.961f);
        logger32.horizontalLineTo(15.523f);
        logger32.verticalLineTo(11.07f);
        logger32.close();
        // The two edge strips go out in one call with both paints, after the bar, so they lie over
        // its edges.
        VectorBuilder.addPath(vector, logger32.getNodes(), 1, solidColor23, 1.0f, solidColor24, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor25 = VectorBuilder.solid(primary);
        SolidColor solidColor26 = VectorBuilder.solid(secondary);
        // A band made only of straight segments. The top edge rises from (7.156,19.664) through
        // (11.648,18.211) and (16.883,17.945) to (24.266,19.195). The bottom edge returns through
        // (17.953,18.75) and (13.594,18.75), so the band is about 0.8 thick near the centre.
        PathBuilder logger33 = new PathBuilder();
        logger33.moveTo(24.797f, 20.352f);
        logger33.verticalLineTo(19.688f);
        logger33.lineTo(24.266f, 19.195f);
        logger33.lineTo(21.242f, 18.391f);
        logger33.lineTo(16.883f, 17.945f);
        logger33.lineTo(11.648f, 18.211f);
        logger33.lineTo(7.906f, 19.102f);
        logger33.lineTo(7.156f, 19.664f);
        logger33.verticalLineTo(20.313f);
        logger33.lineTo(9.063f, 19.453f);
        logger33.lineTo(13.594f, 18.75f);
        logger33.horizontalLineTo(17.953f);
        logger33.lineTo(21.156f, 19.102f);
        logger33.lineTo(23.375f, 19.641f);
        logger33.lineTo(24.797f, 20.352f);
        logger33.close();
        // Added after the rings and the bar, so it paints over them where they cross.
        VectorBuilder.addPath(vector, logger33.getNodes(), 1, solidColor25, 1.0f, solidColor26, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor27 = VectorBuilder.solid(primary);
        SolidColor solidColor28 = VectorBuilder.solid(secondary);
        // The first of three contours: a thin band 0.196 thick at the centre (18.648 to 18.844)
        // that runs out to x 24.891 on the right and 7.078 on the left. Each end takes a short
        // vertical step between y 20.359 and 20.594.
        PathBuilder path14 = new PathBuilder().moveTo(15.992f, 18.648f);
        path14.curveTo(17.902f, 18.641f, 19.809f, 18.811f, 21.688f, 19.156f);
        path14.curveTo(23.336f, 19.484f, 24.5f, 19.898f, 24.891f, 20.359f);
        PathBuilder path15 = path14;
        path15.verticalLineTo(20.594f);
        path14.curveTo(24.422f, 20.016f, 22.859f, 19.594f, 21.648f, 19.344f);
        path14.curveTo(20.063f, 19.039f, 18.055f, 18.844f, 15.992f, 18.844f);
        path14.curveTo(13.805f, 18.844f, 11.773f, 19.055f, 10.211f, 19.359f);
        path14.curveTo(8.961f, 19.609f, 7.289f, 20.102f, 7.078f, 20.594f);
        path15.verticalLineTo(20.359f);
        path14.curveTo(7.195f, 20.016f, 8.438f, 19.508f, 10.188f, 19.156f);
        path14.curveTo(12.103f, 18.809f, 14.046f, 18.639f, 15.992f, 18.648f);
        path15.close();
        // The second thin band has the same shape about 0.757 higher: the centre top is at 17.891
        // instead of 18.648, and the right end is at y 19.609 instead of 20.359.
        path15.moveTo(15.992f, 17.891f);
        path14.curveTo(17.905f, 17.883f, 19.814f, 18.053f, 21.695f, 18.398f);
        path14.curveTo(23.336f, 18.727f, 24.508f, 19.141f, 24.898f, 19.609f);
        path15.verticalLineTo(19.836f);
        path14.curveTo(24.422f, 19.258f, 22.852f, 18.836f, 21.648f, 18.594f);
        path14.curveTo(20.063f, 18.281f, 18.055f, 18.086f, 15.992f, 18.086f);
        path14.curveTo(14.059f, 18.08f, 12.128f, 18.253f, 10.227f, 18.602f);
        path14.curveTo(9.016f, 18.836f, 7.273f, 19.352f, 7.078f, 19.836f);
        path15.verticalLineTo(19.602f);
        path14.curveTo(7.195f, 19.266f, 8.469f, 18.742f, 10.188f, 18.406f);
        path14.curveTo(12.102f, 18.056f, 14.045f, 17.884f, 15.992f, 17.891f);
        path15.close();
        // The third contour is thicker. At the centre it spans y 14.039 to 14.844, about 0.805,
        // and lines join the ends at (23.391,15.172) to (23.867,15.992) on the right and
        // (8.117,16.031) to (8.688,15.078) on the left.
        path15.moveTo(15.953f, 14.039f);
        path14.curveTo(19.227f, 14.023f, 22.086f, 14.5f, 23.391f, 15.172f);
        path15.lineTo(23.867f, 15.992f);
        path14.curveTo(22.734f, 15.383f, 19.648f, 14.742f, 15.953f, 14.844f);
        path14.curveTo(12.945f, 14.859f, 9.734f, 15.172f, 8.117f, 16.031f);
        path15.lineTo(8.688f, 15.078f);
        path14.curveTo(10.016f, 14.391f, 13.141f, 14.047f, 15.953f, 14.039f);
        path14.close();
        // All three contours go out with both paints in one call. Moving any one of them means
        // editing this block only, because nothing else repeats these coordinates.
        VectorBuilder.addPath(vector, path14.getNodes(), 1, solidColor27, 1.0f, solidColor28, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor29 = VectorBuilder.solid(primary);
        // The first of two passes with primary only. Its contours are a thin band 0.203 thick at
        // the centre (14.719 to 14.922) running from x 8.063 to 24.039, a second band 0.75 higher,
        // and a lower band traced last.
        PathBuilder path16 = new PathBuilder().moveTo(15.992f, 14.719f);
        path16.curveTo(17.867f, 14.719f, 19.664f, 14.82f, 21.102f, 15.078f);
        path16.curveTo(22.438f, 15.328f, 23.719f, 15.703f, 23.898f, 15.906f);
        path16.lineTo(24.039f, 16.156f);
        path16.curveTo(23.594f, 15.867f, 22.492f, 15.539f, 21.07f, 15.273f);
        path16.curveTo(19.391f, 15.006f, 17.692f, 14.888f, 15.992f, 14.922f);
        path16.curveTo(13.883f, 14.922f, 12.242f, 15.023f, 10.836f, 15.273f);
        path16.curveTo(9.352f, 15.547f, 8.32f, 15.945f, 8.063f, 16.133f);
        path16.lineTo(8.203f, 15.875f);
        path16.curveTo(8.695f, 15.617f, 9.484f, 15.313f, 10.805f, 15.078f);
        path16.curveTo(12.258f, 14.813f, 13.906f, 14.734f, 15.992f, 14.719f);
        path16.close();
        // The second band is 14.719 - 13.969 = 0.75 higher than the first. Its right end stops at
        // (23.68,15.469) and its left end at (8.578,15.289).
        path16.moveTo(15.992f, 13.969f);
        path16.curveTo(17.642f, 13.943f, 19.291f, 14.058f, 20.922f, 14.313f);
        path16.curveTo(22.008f, 14.523f, 23.078f, 14.852f, 23.477f, 15.141f);
        path16.lineTo(23.68f, 15.469f);
        path16.curveTo(23.328f, 15.078f, 22.008f, 14.711f, 20.836f, 14.508f);
        path16.curveTo(19.477f, 14.273f, 17.781f, 14.18f, 15.992f, 14.164f);
        path16.curveTo(14.117f, 14.164f, 12.383f, 14.281f, 11.039f, 14.523f);
        path16.curveTo(9.758f, 14.773f, 8.93f, 15.063f, 8.578f, 15.289f);
        path16.lineTo(8.758f, 15.008f);
        path16.curveTo(9.242f, 14.758f, 10.023f, 14.523f, 11.008f, 14.328f);
        path16.curveTo(12.359f, 14.086f, 14.109f, 13.969f, 15.992f, 13.969f);
        path16.close();
        // The lower band spans x 8.148 to 20.734, unlike the bands above, which reach about 24. It
        // is left open: it ends at (20.359,23.664), 0.008 left of its start.
        path16.moveTo(20.367f, 23.664f);
        path16.curveTo(18.923f, 23.415f, 17.458f, 23.305f, 15.992f, 23.336f);
        path16.curveTo(10.531f, 23.398f, 8.773f, 24.453f, 8.555f, 24.773f);
        path16.lineTo(8.148f, 24.109f);
        path16.curveTo(9.531f, 23.102f, 12.5f, 22.539f, 16.016f, 22.594f);
        path16.curveTo(17.836f, 22.625f, 19.406f, 22.75f, 20.734f, 23.0f);
        path16.lineTo(20.359f, 23.664f);
        // Primary is the only paint, and the float after the null second paint is 0.0.
        VectorBuilder.addPath(vector, path16.getNodes(), 1, solidColor29, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor30 = VectorBuilder.solid(secondary);
        // The secondary pass over path16's three contours. Here the open lower band comes first,
        // and the two thin bands follow, the second of them closed at the end.
        PathBuilder path17 = new PathBuilder().moveTo(20.367f, 23.664f);
        path17.curveTo(18.923f, 23.415f, 17.458f, 23.305f, 15.992f, 23.336f);
        path17.curveTo(10.531f, 23.398f, 8.773f, 24.453f, 8.555f, 24.773f);
        PathBuilder path18 = path17;
        path18.lineTo(8.148f, 24.109f);
        path17.curveTo(9.531f, 23.102f, 12.5f, 22.539f, 16.016f, 22.594f);
        path17.curveTo(17.836f, 22.625f, 19.406f, 22.75f, 20.734f, 23.0f);
        path18.lineTo(20.359f, 23.664f);
        path18.moveTo(15.992f, 14.719f);
        path17.curveTo(17.867f, 14.719f, 19.664f, 14.82f, 21.102f, 15.078f);
        path17.curveTo(22.438f, 15.328f, 23.719f, 15.703f, 23.898f, 15.906f);
        path18.lineTo(24.039f, 16.156f);
        path17.curveTo(23.594f, 15.867f, 22.492f, 15.539f, 21.07f, 15.273f);
        path17.curveTo(19.391f, 15.006f, 17.692f, 14.888f, 15.992f, 14.922f);
        path17.curveTo(13.883f, 14.922f, 12.242f, 15.023f, 10.836f, 15.273f);
        path17.curveTo(9.352f, 15.547f, 8.32f, 15.945f, 8.063f, 16.133f);
        path18.lineTo(8.203f, 15.875f);
        path17.curveTo(8.695f, 15.617f, 9.484f, 15.313f, 10.805f, 15.078f);
        path17.curveTo(12.258f, 14.813f, 13.906f, 14.734f, 15.992f, 14.719f);
        path18.close();
        path18.moveTo(15.992f, 13.969f);
        path17.curveTo(17.642f, 13.943f, 19.291f, 14.058f, 20.922f, 14.313f);
        path17.curveTo(22.008f, 14.523f, 23.078f, 14.852f, 23.477f, 15.141f);
        path18.lineTo(23.68f, 15.469f);
        path17.curveTo(23.328f, 15.078f, 22.008f, 14.711f, 20.836f, 14.508f);
        path17.curveTo(19.477f, 14.273f, 17.781f, 14.18f, 15.992f, 14.164f);
        path17.curveTo(14.117f, 14.164f, 12.383f, 14.281f, 11.039f, 14.523f);
        path17.curveTo(9.758f, 14.773f, 8.93f, 15.063f, 8.578f, 15.289f);
        path18.lineTo(8.758f, 15.008f);
        path17.curveTo(9.242f, 14.758f, 10.023f, 14.523f, 11.008f, 14.328f);
        path17.curveTo(12.359f, 14.086f, 14.109f, 13.969f, 15.992f, 13.969f);
        path17.close();
        // Secondary-only pass, matching path16 point for point. A change to any contour there has
        // to be made here too.
        VectorBuilder.addPath(vector, path17.getNodes(), 0, null, 1.0f, solidColor30, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor31 = VectorBuilder.solid(primary);
        SolidColor solidColor32 = VectorBuilder.solid(secondary);
        // A thin band 0.203 thick at the centre (23.242 to 23.445). It runs from x 8.453 to
        // 20.414, with a short line at each end: to (20.305,23.781) on the right and to
        // (8.453,24.766) on the left.
        PathBuilder path19 = new PathBuilder().moveTo(15.961f, 23.242f);
        path19.curveTo(17.477f, 23.266f, 18.969f, 23.32f, 20.414f, 23.594f);
        PathBuilder path20 = path19;
        path20.lineTo(20.305f, 23.781f);
        path19.curveTo(18.873f, 23.534f, 17.421f, 23.422f, 15.969f, 23.445f);
        path19.curveTo(13.953f, 23.43f, 11.906f, 23.617f, 10.141f, 24.125f);
        path19.curveTo(9.578f, 24.281f, 8.656f, 24.641f, 8.555f, 24.938f);
        path20.lineTo(8.453f, 24.766f);
        path19.curveTo(8.484f, 24.594f, 9.047f, 24.227f, 10.094f, 23.938f);
        path19.curveTo(12.125f, 23.352f, 14.023f, 23.258f, 15.953f, 23.234f);
        // The second contour is the same kind of band 0.765 higher (22.477 at the centre against
        // 23.242). It reaches x 20.805 on the right and 8.07 on the left.
        path20.lineTo(15.961f, 23.242f).close().moveTo(16.031f, 22.477f);
        path19.curveTo(17.631f, 22.475f, 19.229f, 22.614f, 20.805f, 22.891f);
        path20.lineTo(20.695f, 23.086f);
        path19.curveTo(19.159f, 22.805f, 17.6f, 22.669f, 16.039f, 22.68f);
        path19.curveTo(14.016f, 22.68f, 11.875f, 22.828f, 9.922f, 23.391f);
        path19.curveTo(9.297f, 23.578f, 8.203f, 23.969f, 8.172f, 24.281f);
        path20.lineTo(8.07f, 24.102f);
        path19.curveTo(8.094f, 23.82f, 9.031f, 23.445f, 9.883f, 23.195f);
        path19.curveTo(11.889f, 22.671f, 13.958f, 22.429f, 16.031f, 22.477f);
        path19.close();
        // Both paints, with 0.6 after the second paint, matching path10 rather than the 0.7 of the
        // other bands.
        VectorBuilder.addPath(vector, path19.getNodes(), 1, solidColor31, 1.0f, solidColor32, 1.0f, 0.6f, 1, 1, 4.0f);
        SolidColor solidColor33 = VectorBuilder.solid(primary);
        SolidColor solidColor34 = VectorBuilder.solid(secondary);
        // A diagonal band made of straight segments. Its lower edge runs from (23.125,25.227)
        // through (16.352,20.273) to (7.977,16.266), and its upper edge returns through
        // (16.438,18.492) to (23.813,23.992). Near x 16.4 it is about 1.8 tall.
        PathBuilder path21 = new PathBuilder().moveTo(23.781f, 24.211f).lineTo(23.125f, 25.227f);
        path21.lineTo(21.242f, 23.555f);
        path21.lineTo(16.352f, 20.273f);
        path21.lineTo(10.844f, 17.242f);
        path21.lineTo(7.977f, 16.266f);
        path21.lineTo(8.586f, 15.133f);
        path21.lineTo(8.797f, 15.023f);
        path21.lineTo(10.578f, 15.469f);
        path21.lineTo(16.438f, 18.492f);
        path21.lineTo(19.82f, 20.625f);
        path21.lineTo(22.656f, 22.656f);
        path21.lineTo(23.813f, 23.992f);
        path21.lineTo(23.781f, 24.211f);
        path21.close();
        // Both paints in one call, after the earlier diagonal shapes, so it paints over them where
        // they cross.
        VectorBuilder.addPath(vector, path21.getNodes(), 1, solidColor33, 1.0f, solidColor34, 1.0f, 0.7f, 1, 1, 4.0f);
        SolidColor solidColor35 = VectorBuilder.solid(primary);
        SolidColor solidColor36 = VectorBuilder.solid(secondary);
        // The first contour follows the same diagonal with curves. It goes from (7.875,16.289)
        // through (15.922,19.922) to (23.125,25.391), then back through (15.852,20.102) to
        // (7.766,16.508), and a short line to its start closes it.
        PathBuilder path22 = new PathBuilder().moveTo(7.875f, 16.289f);
        path22.curveTo(8.383f, 15.953f, 12.07f, 17.594f, 15.922f, 19.922f);
        path22.curveTo(19.773f, 22.258f, 23.453f, 24.891f, 23.125f, 25.391f);
        PathBuilder path23 = path22;
        path23.lineTo(23.016f, 25.555f);
        path23.lineTo(22.961f, 25.594f);
        path22.curveTo(22.977f, 25.594f, 23.031f, 25.516f, 22.961f, 25.336f);
        path22.curveTo(22.789f, 24.797f, 20.188f, 22.719f, 15.852f, 20.102f);
        path22.curveTo(11.633f, 17.586f, 8.117f, 16.07f, 7.766f, 16.508f);
        // The second contour starts at (23.914,24.195) and runs back through (16.57,18.484) to
        // (8.531,15.008). A return curve passes (16.523,18.688), and the contour ends on a line to
        // its start.
        path23.lineTo(7.875f, 16.289f).close().moveTo(23.914f, 24.195f);
        path22.curveTo(24.227f, 23.57f, 20.813f, 20.992f, 16.57f, 18.484f);
        path22.curveTo(12.234f, 16.023f, 9.102f, 14.578f, 8.531f, 15.008f);
        path23.lineTo(8.406f, 15.242f);
        path22.curveTo(8.406f, 15.25f, 8.406f, 15.227f, 8.438f, 15.203f);
        path22.curveTo(8.539f, 15.117f, 8.711f, 15.125f, 8.789f, 15.125f);
        path22.curveTo(9.773f, 15.133f, 12.586f, 16.422f, 16.523f, 18.688f);
        path22.curveTo(18.25f, 19.688f, 23.82f, 23.266f, 23.797f, 24.266f);
        path22.curveTo(23.797f, 24.352f, 23.805f, 24.367f, 23.773f, 24.414f);
        path23.lineTo(23.914f, 24.195f);
        path23.close();
        // The last of the ring and band shapes, with both paints. The large shield that follows is
        // drawn over this whole group.
        VectorBuilder.addPath(vector, path23.getNodes(), 1, solidColor35, 1.0f, solidColor36, 1.0f, 0.7f, 1, 1, 4.0f);
        // The first paint here is a fixed literal that ignores the palette, while the second
        // follows the palette's secondary value with 0.796446 after it. This literal is also used
        // for the dots drawn at the end.
        SolidColor solidColor37 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        SolidColor solidColor38 = VectorBuilder.solid(secondary);
        // The shield outline. Its left side is at x 10.717 and its right side at 21.268. The
        // rounded bottom passes (12.273,24.681) and reaches (15.988,26.246), then climbs to
        // (21.268,20.983) on the right.
        PathBuilder path24 = new PathBuilder().moveTo(10.717f, 20.974f);
        path24.curveTo(10.719f, 21.664f, 10.857f, 22.347f, 11.124f, 22.983f);
        path24.curveTo(11.391f, 23.62f, 11.781f, 24.197f, 12.273f, 24.681f);
        path24.curveTo(12.759f, 25.174f, 13.337f, 25.566f, 13.974f, 25.834f);
        path24.curveTo(14.612f, 26.103f, 15.297f, 26.243f, 15.988f, 26.246f);
        path24.curveTo(17.389f, 26.245f, 18.732f, 25.689f, 19.722f, 24.699f);
        path24.curveTo(20.212f, 24.212f, 20.6f, 23.633f, 20.866f, 22.995f);
        path24.curveTo(21.131f, 22.358f, 21.268f, 21.674f, 21.268f, 20.983f);
        PathBuilder path25 = path24;
        // verticalLineTo(13.943) runs up the right side. The top edge then goes to
        // (10.717,13.925), 0.018 higher than the right corner, and the left side drops back to the
        // start at y 20.974.
        path25.verticalLineTo(13.943f);
        path25.lineTo(10.717f, 13.925f);
        path25.verticalLineTo(20.974f);
        path25.close();
        // From this call onward, the third argument and the two trailing ints are 0 in every call,
        // including calls that carry a second paint. Before it, two-paint calls passed 1, 1 as the
        // trailing ints.
        VectorBuilder.addPath(vector, path25.getNodes(), 0, solidColor37, 1.0f, solidColor38, 1.0f, 0.796446f, 0, 0, 4.0f);
        // The same literal as the right background block, used as the only paint for the shield's
        // inner band.
        SolidColor solidColor39 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        PathBuilder path26 = new PathBuilder().moveTo(10.913f, 20.983f);
        path26.curveTo(10.915f, 21.645f, 11.048f, 22.3f, 11.304f, 22.91f);
        path26.curveTo(11.56f, 23.521f, 11.935f, 24.074f, 12.406f, 24.539f);
        path26.curveTo(13.353f, 25.49f, 14.638f, 26.027f, 15.98f, 26.032f);
        path26.curveTo(17.319f, 26.033f, 18.604f, 25.502f, 19.553f, 24.557f);
        path26.curveTo(20.023f, 24.091f, 20.396f, 23.537f, 20.65f, 22.927f);
        path26.curveTo(20.905f, 22.317f, 21.037f, 21.662f, 21.037f, 21.001f);
        // The outer contour is not closed. After the right side it goes up to y 14.156, left to x
        // 10.931 and down to y 20.983, ending 0.018 right of its start at x 10.913. The moveTo
        // then opens the inner contour.
        path26.verticalLineTo(14.156f).horizontalLineTo(10.931f).verticalLineTo(20.983f);
        // The inner contour sits about 2 units inside the outer one: 12.975 - 10.913 = 2.062 on
        // the left, 21.037 - 19.02 = 2.017 on the right, 16.21 - 14.156 = 2.054 at the top, and
        // 26.032 - 24.032 = 2.0 at the bottom.
        path26.moveTo(19.02f, 16.21f);
        path26.verticalLineTo(20.557f);
        path26.lineTo(19.011f, 21.01f);
        path26.curveTo(19.014f, 21.407f, 18.937f, 21.801f, 18.784f, 22.167f);
        path26.curveTo(18.631f, 22.534f, 18.406f, 22.866f, 18.122f, 23.143f);
        path26.curveTo(17.557f, 23.711f, 16.789f, 24.03f, 15.988f, 24.032f);
        path26.curveTo(15.153f, 24.032f, 14.415f, 23.677f, 13.864f, 23.125f);
        path26.curveTo(13.297f, 22.56f, 12.977f, 21.793f, 12.975f, 20.992f);
        path26.verticalLineTo(16.192f);
        path26.lineTo(19.02f, 16.21f);
        path26.close();
        // Both contours go out in one call with the literal as the only paint. path27 repeats them
        // with only the secondary paint.
        VectorBuilder.addPath(vector, path26.getNodes(), 0, solidColor39, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor40 = VectorBuilder.solid(secondary);
        // Matches path26 node for node, written through path27 and its alias path28. A coordinate
        // edited in one of the two shield-band builders has to be edited in the other.
        PathBuilder path27 = new PathBuilder().moveTo(10.913f, 20.983f);
        path27.curveTo(10.915f, 21.645f, 11.048f, 22.3f, 11.304f, 22.91f);
        path27.curveTo(11.56f, 23.521f, 11.935f, 24.074f, 12.406f, 24.539f);
        path27.curveTo(13.353f, 25.49f, 14.638f, 26.027f, 15.98f, 26.032f);
        path27.curveTo(17.319f, 26.033f, 18.604f, 25.502f, 19.553f, 24.557f);
        path27.curveTo(20.023f, 24.091f, 20.396f, 23.537f, 20.65f, 22.927f);
        path27.curveTo(20.905f, 22.317f, 21.037f, 21.662f, 21.037f, 21.001f);
        PathBuilder path28 = path27;
        path28.verticalLineTo(14.156f).horizontalLineTo(10.931f).verticalLineTo(20.983f);
        path28.moveTo(19.02f, 16.21f);
        path28.verticalLineTo(20.557f);
        path28.lineTo(19.011f, 21.01f);
        path27.curveTo(19.014f, 21.407f, 18.937f, 21.801f, 18.784f, 22.167f);
        path27.curveTo(18.631f, 22.534f, 18.406f, 22.866f, 18.122f, 23.143f);
        path27.curveTo(17.557f, 23.711f, 16.789f, 24.03f, 15.988f, 24.032f);
        path27.curveTo(15.153f, 24.032f, 14.415f, 23.677f, 13.864f, 23.125f);
        path27.curveTo(13.297f, 22.56f, 12.977f, 21.793f, 12.975f, 20.992f);
        path28.verticalLineTo(16.192f);
        path28.lineTo(19.02f, 16.21f);
        path28.close();
        // Secondary only, with 0.56889 after the paint. The same value is used by the small
        // repeated parts and their outlines below.
        VectorBuilder.addPath(vector, path28.getNodes(), 0, null, 1.0f, solidColor40, 1.0f, 0.56889f, 0, 0, 4.0f);
        // An arch 0.738 wide (11.571 to 12.309) whose apex at (11.926,15.339) is about 0.6 above
        // its base. It is left open: HorizontalTo ends at (11.571,15.952), 0.009 below the start,
        // so filling closes it with a tiny segment.
        SolidColor solidColor41 = VectorBuilder.solid(primary);
        ArrayList arrayList6 = new ArrayList(32);
        arrayList6.add(new PathNode.MoveTo(11.571f, 15.943f));
        arrayList6.add(new PathNode.CurveTo(11.58f, 15.454f, 11.926f, 15.339f, 11.926f, 15.339f));
        arrayList6.add(new PathNode.CurveTo(11.935f, 15.339f, 12.309f, 15.463f, 12.309f, 15.952f));
        arrayList6.add(new PathNode.HorizontalTo(11.571f));
        // Added before the logger34 outline, so the outline's contours paint over the arch where
        // they overlap.
        VectorBuilder.addPath(vector, arrayList6, 0, solidColor41, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor42 = VectorBuilder.solid(primary);
        SolidColor solidColor43 = VectorBuilder.solid(secondary);
        // The first contour is a base whose bottom (11.206 to 12.673) is wider than its top
        // (11.269 to 12.602). An arched opening is cut into the bottom between x 11.58 and 12.3,
        // peaking at (11.935,15.374).
        PathBuilder logger34 = new PathBuilder();
        logger34.moveTo(11.269f, 15.348f);
        logger34.lineTo(11.206f, 15.908f);
        logger34.horizontalLineTo(11.58f);
        PathBuilder path29 = logger34;
        path29.curveTo(11.58f, 15.445f, 11.935f, 15.374f, 11.935f, 15.374f);
        path29.curveTo(11.944f, 15.374f, 12.291f, 15.472f, 12.3f, 15.908f);
        logger34.horizontalLineTo(12.673f);
        logger34.lineTo(12.602f, 15.339f);
        logger34.horizontalLineTo(11.269f);
        logger34.verticalLineTo(15.348f);
        logger34.close();
        // The second contour is a bar from x 11.126 to 12.744, 0.133 tall (15.917 to 16.05), with
        // curved ends. The last horizontalLineTo steps 0.009 from the curve's end at 11.189 back
        // to 11.18.
        logger34.moveTo(11.18f, 15.917f);
        logger34.horizontalLineTo(12.691f);
        path29.curveTo(12.717f, 15.917f, 12.744f, 15.943f, 12.744f, 15.979f);
        path29.curveTo(12.744f, 16.023f, 12.717f, 16.05f, 12.691f, 16.05f);
        logger34.horizontalLineTo(11.18f);
        path29.curveTo(11.153f, 16.05f, 11.126f, 16.023f, 11.126f, 15.979f);
        path29.curveTo(11.126f, 15.943f, 11.153f, 15.917f, 11.189f, 15.917f);
        logger34.horizontalLineTo(11.18f);
        logger34.close();
        // Both paints, with 0.56889 after the second. The upper and lower copies at each position
        // below repeat this call with their own coordinates.
        VectorBuilder.addPath(vector, logger34.getNodes(), 0, solidColor42, 1.0f, solidColor43, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor44 = VectorBuilder.solid(primary);
        // The first two curves trace a small arch 0.409 wide (11.731 to 12.14) that peaks at y
        // 15.534. It sits inside the 0.738-wide arch of the open shape above.
        PathBuilder path30 = new PathBuilder().moveTo(11.731f, 15.908f);
        path30.curveTo(11.731f, 15.614f, 11.935f, 15.534f, 11.935f, 15.534f);
        path30.curveTo(11.935f, 15.534f, 12.14f, 15.623f, 12.14f, 15.908f);
        path30.verticalLineTo(11.731f).horizontalLineTo(11.215f).verticalLineTo(15.108f).horizontalLineTo(12.664f);
        path30.curveTo(12.691f, 15.108f, 12.717f, 15.143f, 12.717f, 15.179f);
        path30.curveTo(12.717f, 15.205f, 12.691f, 15.232f, 12.664f, 15.232f);
        path30.horizontalLineTo(11.215f);
        path30.curveTo(11.189f, 15.232f, 11.162f, 15.205f, 11.162f, 15.17f);
        path30.curveTo(11.162f, 15.143f, 11.189f, 15.117f, 11.215f, 15.117f);
        path30.verticalLineTo(15.108f);
        path30.close();
        // This contour is a bar from x 11.189 to 12.673 between y 15.241 and 15.365, 0.124 tall,
        // with rounded ends.
        path30.moveTo(11.251f, 15.241f);
        path30.horizontalLineTo(12.62f);
        path30.curveTo(12.646f, 15.241f, 12.673f, 15.268f, 12.673f, 15.303f);
        path30.curveTo(12.673f, 15.339f, 12.646f, 15.365f, 12.62f, 15.365f);
        path30.horizontalLineTo(11.242f);
        path30.curveTo(11.206f, 15.365f, 11.189f, 15.339f, 11.189f, 15.303f);
        path30.curveTo(11.189f, 15.268f, 11.206f, 15.241f, 11.242f, 15.241f);
        path30.verticalLineTo(11.251f).horizontalLineTo(11.695f).verticalLineTo(14.299f).horizontalLineTo(11.802f);
        // The stepped top edge alternates y between about 14.3 and 14.37, a 0.071 step. The
        // segment widths run 0.107, 0.08, 0.115, 0.08 and 0.107 across x 11.695 to 12.184, and the
        // path45 and path47 teeth repeat this pattern on the diagonal.
        path30.verticalLineTo(14.37f).horizontalLineTo(11.882f).verticalLineTo(14.299f).horizontalLineTo(11.997f);
        path30.verticalLineTo(14.379f).horizontalLineTo(12.077f).verticalLineTo(14.29f).horizontalLineTo(12.184f);
        path30.verticalLineTo(14.468f);
        path30.curveTo(12.184f, 14.503f, 12.166f, 14.521f, 12.14f, 14.521f);
        path30.horizontalLineTo(11.748f);
        path30.curveTo(11.722f, 14.521f, 11.695f, 14.503f, 11.695f, 14.477f);
        // The last contour is a trapezoid that widens downward, from 0.329 at y 14.53 (11.775 to
        // 12.104) to 0.383 at y 15.108 (11.748 to 12.131). It ends at y 14.53 without close(),
        // 0.009 above its start.
        path30.verticalLineTo(14.299f).close().moveTo(12.104f, 14.539f);
        path30.lineTo(12.131f, 15.108f);
        path30.horizontalLineTo(11.748f);
        path30.lineTo(11.775f, 14.53f);
        path30.horizontalLineTo(12.104f);
        // Primary only. logger35 repeats these contours with only the secondary paint.
        VectorBuilder.addPath(vector, path30.getNodes(), 0, solidColor44, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The same contours as path30, but the trapezoid comes first. Because the trapezoid is
        // left open, the moveTo that follows starts the arch without closing it.
        SolidColor solidColor45 = VectorBuilder.solid(secondary);
        PathBuilder logger35 = new PathBuilder();
        logger35.moveTo(12.104f, 14.539f);
        logger35.lineTo(12.131f, 15.108f);
        logger35.horizontalLineTo(11.748f);
        logger35.lineTo(11.775f, 14.53f);
        logger35.horizontalLineTo(12.104f);
        logger35.moveTo(11.731f, 15.908f);
        PathBuilder path31 = logger35;
        path31.curveTo(11.731f, 15.614f, 11.935f, 15.534f, 11.935f, 15.534f);
        path31.curveTo(11.935f, 15.534f, 12.14f, 15.623f, 12.14f, 15.908f);
        logger35.verticalLineTo(11.731f).horizontalLineTo(11.215f).verticalLineTo(15.108f).horizontalLineTo(12.664f);
        path31.curveTo(12.691f, 15.108f, 12.717f, 15.143f, 12.717f, 15.179f);
        path31.curveTo(12.717f, 15.205f, 12.691f, 15.232f, 12.664f, 15.232f);
        logger35.horizontalLineTo(11.215f);
        path31.curveTo(11.189f, 15.232f, 11.162f, 15.205f, 11.162f, 15.17f);
        path31.curveTo(11.162f, 15.143f, 11.189f, 15.117f, 11.215f, 15.117f);
        logger35.verticalLineTo(15.108f);
        logger35.close();
        logger35.moveTo(11.251f, 15.241f);
        logger35.horizontalLineTo(12.62f);
        path31.curveTo(12.646f, 15.241f, 12.673f, 15.268f, 12.673f, 15.303f);
        path31.curveTo(12.673f, 15.339f, 12.646f, 15.365f, 12.62f, 15.365f);
        logger35.horizontalLineTo(11.242f);
        path31.curveTo(11.206f, 15.365f, 11.189f, 15.339f, 11.189f, 15.303f);
        path31.curveTo(11.189f, 15.268f, 11.206f, 15.241f, 11.242f, 15.241f);
        logger35.verticalLineTo(11.251f).horizontalLineTo(11.695f).verticalLineTo(14.299f).horizontalLineTo(11.802f);
        logger35.verticalLineTo(14.37f).horizontalLineTo(11.882f).verticalLineTo(14.299f).horizontalLineTo(11.997f);
        logger35.verticalLineTo(14.379f).horizontalLineTo(12.077f).verticalLineTo(14.29f).horizontalLineTo(12.184f);
        logger35.verticalLineTo(14.468f);
        path31.curveTo(12.184f, 14.503f, 12.166f, 14.521f, 12.14f, 14.521f);
        logger35.horizontalLineTo(11.748f);
        path31.curveTo(11.722f, 14.521f, 11.695f, 14.503f, 11.695f, 14.477f);
        logger35.verticalLineTo(14.299f);
        logger35.close();
        // Secondary only, with 0.56889 after the paint. It lines up with path30 only while the two
        // builders keep identical coordinates.
        VectorBuilder.addPath(vector, logger35.getNodes(), 0, null, 1.0f, solidColor45, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor46 = VectorBuilder.solid(primary);
        SolidColor solidColor47 = VectorBuilder.solid(secondary);
        // A rectangle 0.356 wide (11.286 to 11.642) and 0.303 tall (14.805 to 15.108) under the
        // stepped top.
        ArrayList arrayList7 = new ArrayList(32);
        arrayList7.add(new PathNode.MoveTo(11.642f, 14.805f));
        arrayList7.add(new PathNode.VerticalTo(15.108f));
        arrayList7.add(new PathNode.HorizontalTo(11.286f));
        arrayList7.add(new PathNode.VerticalTo(14.805f));
        arrayList7.add(new PathNode.HorizontalTo(11.642f));
        arrayList7.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList7, 0, solidColor46, 1.0f, solidColor47, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor48 = VectorBuilder.solid(primary);
        SolidColor solidColor49 = VectorBuilder.solid(secondary);
        // The second rectangle is the same size, 0.943 to the right (12.229 - 11.286).
        ArrayList arrayList8 = new ArrayList(32);
        arrayList8.add(new PathNode.MoveTo(12.584f, 14.805f));
        arrayList8.add(new PathNode.VerticalTo(15.108f));
        arrayList8.add(new PathNode.HorizontalTo(12.229f));
        arrayList8.add(new PathNode.VerticalTo(14.805f));
        arrayList8.add(new PathNode.HorizontalTo(12.584f));
        arrayList8.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList8, 0, solidColor48, 1.0f, solidColor49, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor50 = VectorBuilder.solid(primary);
        SolidColor solidColor51 = VectorBuilder.solid(secondary);
        // Three teeth 0.107, 0.106 and 0.107 wide, with 0.08-wide notches 0.089 deep (14.574 to
        // 14.663). Below them is a base down to y 14.805 whose lower corners are rounded.
        PathBuilder logger36 = new PathBuilder();
        logger36.moveTo(11.224f, 14.574f);
        logger36.horizontalLineTo(11.331f);
        logger36.verticalLineTo(14.663f);
        logger36.horizontalLineTo(11.411f);
        logger36.verticalLineTo(14.574f).horizontalLineTo(11.517f).verticalLineTo(14.663f).horizontalLineTo(11.597f);
        logger36.verticalLineTo(14.574f).horizontalLineTo(11.704f).verticalLineTo(14.752f);
        PathBuilder path32 = logger36;
        path32.curveTo(11.704f, 14.788f, 11.686f, 14.805f, 11.66f, 14.805f);
        logger36.horizontalLineTo(11.278f);
        path32.curveTo(11.263f, 14.805f, 11.25f, 14.8f, 11.24f, 14.79f);
        path32.curveTo(11.23f, 14.78f, 11.224f, 14.766f, 11.224f, 14.752f);
        logger36.verticalLineTo(14.574f);
        logger36.close();
        VectorBuilder.addPath(vector, logger36.getNodes(), 0, solidColor50, 1.0f, solidColor51, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor52 = VectorBuilder.solid(primary);
        SolidColor solidColor53 = VectorBuilder.solid(secondary);
        // The same teeth shifted 0.942 to the right: 12.166 - 11.224 = 0.942, and every other x
        // shifts by about the same amount.
        PathBuilder logger37 = new PathBuilder();
        logger37.moveTo(12.166f, 14.574f);
        logger37.horizontalLineTo(12.273f);
        logger37.verticalLineTo(14.663f);
        logger37.horizontalLineTo(12.353f);
        logger37.verticalLineTo(14.574f).horizontalLineTo(12.46f).verticalLineTo(14.663f).horizontalLineTo(12.54f);
        logger37.verticalLineTo(14.574f).horizontalLineTo(12.646f).verticalLineTo(14.752f);
        PathBuilder path33 = logger37;
        path33.curveTo(12.646f, 14.788f, 12.629f, 14.805f, 12.602f, 14.805f);
        logger37.horizontalLineTo(12.22f);
        path33.curveTo(12.206f, 14.805f, 12.192f, 14.8f, 12.182f, 14.79f);
        path33.curveTo(12.172f, 14.78f, 12.166f, 14.766f, 12.166f, 14.752f);
        logger37.verticalLineTo(14.574f);
        logger37.close();
        VectorBuilder.addPath(vector, logger37.getNodes(), 0, solidColor52, 1.0f, solidColor53, 1.0f, 0.56889f, 0, 0, 4.0f);
        // Secondary goes in the first paint slot and nothing in the second, so the three small
        // pieces that start here carry the secondary colour as their only paint. This one is 0.08
        // wide (11.9 to 11.98), with a curved top whose control points sit at y 14.663, and it
        // runs down to y 14.859.
        SolidColor solidColor54 = VectorBuilder.solid(secondary);
        ArrayList arrayList9 = new ArrayList(32);
        arrayList9.add(new PathNode.MoveTo(11.9f, 14.717f));
        arrayList9.add(new PathNode.CurveTo(11.9f, 14.663f, 11.98f, 14.663f, 11.98f, 14.717f));
        arrayList9.add(new PathNode.VerticalTo(14.859f));
        arrayList9.add(new PathNode.HorizontalTo(11.9f));
        arrayList9.add(new PathNode.VerticalTo(14.717f));
        arrayList9.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList9, 0, solidColor54, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // A piece 0.071 wide (11.429 to 11.5) from y 14.912 to 15.019, with a curved top.
        SolidColor solidColor55 = VectorBuilder.solid(secondary);
        ArrayList arrayList10 = new ArrayList(32);
        arrayList10.add(new PathNode.MoveTo(11.429f, 14.912f));
        arrayList10.add(new PathNode.CurveTo(11.429f, 14.859f, 11.5f, 14.859f, 11.5f, 14.912f));
        arrayList10.add(new PathNode.VerticalTo(15.019f));
        arrayList10.add(new PathNode.HorizontalTo(11.429f));
        arrayList10.add(new PathNode.VerticalTo(14.912f));
        arrayList10.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList10, 0, solidColor55, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The same piece 0.942 to the right (12.371 - 11.429), ending the upper-left group.
        SolidColor solidColor56 = VectorBuilder.solid(secondary);
        ArrayList arrayList11 = new ArrayList(32);
        arrayList11.add(new PathNode.MoveTo(12.371f, 14.912f));
        arrayList11.add(new PathNode.CurveTo(12.371f, 14.859f, 12.442f, 14.859f, 12.442f, 14.912f));
        arrayList11.add(new PathNode.VerticalTo(15.019f));
        arrayList11.add(new PathNode.HorizontalTo(12.371f));
        arrayList11.add(new PathNode.VerticalTo(14.912f));
        arrayList11.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList11, 0, solidColor56, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The lower copy of the upper-left group. Every y is about 4.115 larger while x stays the
        // same: 15.943 + 4.116 = 20.059 and 15.339 + 4.115 = 19.454. Keeping that constant offset
        // keeps the two copies aligned.
        SolidColor solidColor57 = VectorBuilder.solid(primary);
        ArrayList arrayList12 = new ArrayList(32);
        arrayList12.add(new PathNode.MoveTo(11.571f, 20.059f));
        arrayList12.add(new PathNode.CurveTo(11.58f, 19.57f, 11.926f, 19.454f, 11.926f, 19.454f));
        arrayList12.add(new PathNode.CurveTo(11.935f, 19.454f, 12.309f, 19.579f, 12.309f, 20.068f));
        arrayList12.add(new PathNode.HorizontalTo(11.571f));
        VectorBuilder.addPath(vector, arrayList12, 0, solidColor57, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor58 = VectorBuilder.solid(primary);
        SolidColor solidColor59 = VectorBuilder.solid(secondary);
        // A copy of the base outline moved down 4.115: its first point goes from (11.269,15.348)
        // to (11.269,19.463).
        PathBuilder logger38 = new PathBuilder();
        logger38.moveTo(11.269f, 19.463f);
        logger38.lineTo(11.206f, 20.023f);
        logger38.horizontalLineTo(11.58f);
        PathBuilder path34 = logger38;
        path34.curveTo(11.58f, 19.561f, 11.935f, 19.49f, 11.935f, 19.49f);
        path34.curveTo(11.944f, 19.49f, 12.291f, 19.588f, 12.3f, 20.023f);
        logger38.horizontalLineTo(12.673f);
        logger38.lineTo(12.602f, 19.454f);
        logger38.horizontalLineTo(11.269f);
        logger38.verticalLineTo(19.463f);
        logger38.close();
        logger38.moveTo(11.18f, 20.032f);
        logger38.horizontalLineTo(12.691f);
        path34.curveTo(12.717f, 20.032f, 12.744f, 20.059f, 12.744f, 20.094f);
        path34.curveTo(12.744f, 20.139f, 12.717f, 20.166f, 12.691f, 20.166f);
        logger38.horizontalLineTo(11.18f);
        path34.curveTo(11.153f, 20.166f, 11.126f, 20.139f, 11.126f, 20.094f);
        path34.curveTo(11.126f, 20.059f, 11.153f, 20.032f, 11.189f, 20.032f);
        logger38.horizontalLineTo(11.18f);
        logger38.close();
        VectorBuilder.addPath(vector, logger38.getNodes(), 0, solidColor58, 1.0f, solidColor59, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor60 = VectorBuilder.solid(primary);
        // A copy of path30 moved down 4.115. For example, the stepped edge at y 14.299 in the
        // upper copy is at 18.414 here.
        PathBuilder path35 = new PathBuilder().moveTo(11.731f, 20.023f);
        path35.curveTo(11.731f, 19.73f, 11.935f, 19.65f, 11.935f, 19.65f);
        path35.curveTo(11.935f, 19.65f, 12.14f, 19.739f, 12.14f, 20.023f);
        PathBuilder path36 = path35;
        path36.verticalLineTo(11.731f).horizontalLineTo(11.215f).verticalLineTo(19.223f).horizontalLineTo(12.664f);
        path35.curveTo(12.691f, 19.223f, 12.717f, 19.259f, 12.717f, 19.294f);
        path35.curveTo(12.717f, 19.321f, 12.691f, 19.348f, 12.664f, 19.348f);
        path36.horizontalLineTo(11.215f);
        path35.curveTo(11.189f, 19.348f, 11.162f, 19.321f, 11.162f, 19.285f);
        path35.curveTo(11.162f, 19.259f, 11.189f, 19.232f, 11.215f, 19.232f);
        path36.verticalLineTo(19.223f);
        path36.close();
        path36.moveTo(11.251f, 19.357f);
        path36.horizontalLineTo(12.62f);
        path35.curveTo(12.646f, 19.357f, 12.673f, 19.383f, 12.673f, 19.419f);
        path35.curveTo(12.673f, 19.454f, 12.646f, 19.481f, 12.62f, 19.481f);
        path36.horizontalLineTo(11.242f);
        path35.curveTo(11.206f, 19.481f, 11.189f, 19.454f, 11.189f, 19.419f);
        path35.curveTo(11.189f, 19.383f, 11.206f, 19.357f, 11.242f, 19.357f);
        path36.verticalLineTo(11.251f).horizontalLineTo(11.695f).verticalLineTo(18.414f).horizontalLineTo(11.802f);
        path36.verticalLineTo(18.485f).horizontalLineTo(11.882f).verticalLineTo(18.414f).horizontalLineTo(11.997f);
        path36.verticalLineTo(18.494f).horizontalLineTo(12.077f).verticalLineTo(18.405f).horizontalLineTo(12.184f);
        path36.verticalLineTo(18.583f);
        path35.curveTo(12.184f, 18.619f, 12.166f, 18.637f, 12.14f, 18.637f);
        path36.horizontalLineTo(11.748f);
        path35.curveTo(11.722f, 18.637f, 11.695f, 18.619f, 11.695f, 18.592f);
        path36.verticalLineTo(18.414f).close().moveTo(12.104f, 18.654f);
        path36.lineTo(12.131f, 19.223f);
        path36.horizontalLineTo(11.748f);
        path36.lineTo(11.775f, 18.645f);
        path36.horizontalLineTo(12.104f);
        VectorBuilder.addPath(vector, path36.getNodes(), 0, solidColor60, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The secondary pass for the lower body copy, matching path35 point for point, with the
        // trapezoid traced first as in logger35.
        SolidColor solidColor61 = VectorBuilder.solid(secondary);
        PathBuilder logger39 = new PathBuilder();
        logger39.moveTo(12.104f, 18.654f);
        logger39.lineTo(12.131f, 19.223f);
        logger39.horizontalLineTo(11.748f);
        logger39.lineTo(11.775f, 18.645f);
        logger39.horizontalLineTo(12.104f);
        logger39.moveTo(11.731f, 20.023f);
        PathBuilder path37 = logger39;
        path37.curveTo(11.731f, 19.73f, 11.935f, 19.65f, 11.935f, 19.65f);
        path37.curveTo(11.935f, 19.65f, 12.14f, 19.739f, 12.14f, 20.023f);
        logger39.verticalLineTo(11.731f).horizontalLineTo(11.215f).verticalLineTo(19.223f).horizontalLineTo(12.664f);
        path37.curveTo(12.691f, 19.223f, 12.717f, 19.259f, 12.717f, 19.294f);
        path37.curveTo(12.717f, 19.321f, 12.691f, 19.348f, 12.664f, 19.348f);
        logger39.horizontalLineTo(11.215f);
        path37.curveTo(11.189f, 19.348f, 11.162f, 19.321f, 11.162f, 19.285f);
        path37.curveTo(11.162f, 19.259f, 11.189f, 19.232f, 11.215f, 19.232f);
        logger39.verticalLineTo(19.223f);
        logger39.close();
        logger39.moveTo(11.251f, 19.357f);
        logger39.horizontalLineTo(12.62f);
        path37.curveTo(12.646f, 19.357f, 12.673f, 19.383f, 12.673f, 19.419f);
        path37.curveTo(12.673f, 19.454f, 12.646f, 19.481f, 12.62f, 19.481f);
        logger39.horizontalLineTo(11.242f);
        path37.curveTo(11.206f, 19.481f, 11.189f, 19.454f, 11.189f, 19.419f);
        path37.curveTo(11.189f, 19.383f, 11.206f, 19.357f, 11.242f, 19.357f);
        logger39.verticalLineTo(11.251f).horizontalLineTo(11.695f).verticalLineTo(18.414f).horizontalLineTo(11.802f);
        logger39.verticalLineTo(18.485f).horizontalLineTo(11.882f).verticalLineTo(18.414f).horizontalLineTo(11.997f);
        logger39.verticalLineTo(18.494f).horizontalLineTo(12.077f).verticalLineTo(18.405f).horizontalLineTo(12.184f);
        logger39.verticalLineTo(18.583f);
        path37.curveTo(12.184f, 18.619f, 12.166f, 18.637f, 12.14f, 18.637f);
        logger39.horizontalLineTo(11.748f);
        path37.curveTo(11.722f, 18.637f, 11.695f, 18.619f, 11.695f, 18.592f);
        logger39.verticalLineTo(18.414f);
        logger39.close();
        VectorBuilder.addPath(vector, logger39.getNodes(), 0, null, 1.0f, solidColor61, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor62 = VectorBuilder.solid(primary);
        SolidColor solidColor63 = VectorBuilder.solid(secondary);
        // The two lower rectangles: 18.921 to 19.223 is the upper copy's 14.805 to 15.108 plus
        // 4.116.
        ArrayList arrayList13 = new ArrayList(32);
        arrayList13.add(new PathNode.MoveTo(11.642f, 18.921f));
        arrayList13.add(new PathNode.VerticalTo(19.223f));
        arrayList13.add(new PathNode.HorizontalTo(11.286f));
        arrayList13.add(new PathNode.VerticalTo(18.921f));
        arrayList13.add(new PathNode.HorizontalTo(11.642f));
        arrayList13.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList13, 0, solidColor62, 1.0f, solidColor63, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor64 = VectorBuilder.solid(primary);
        SolidColor solidColor65 = VectorBuilder.solid(secondary);
        ArrayList arrayList14 = new ArrayList(32);
        arrayList14.add(new PathNode.MoveTo(12.584f, 18.921f));
        arrayList14.add(new PathNode.VerticalTo(19.223f));
        arrayList14.add(new PathNode.HorizontalTo(12.229f));
        arrayList14.add(new PathNode.VerticalTo(18.921f));
        arrayList14.add(new PathNode.HorizontalTo(12.584f));
        arrayList14.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList14, 0, solidColor64, 1.0f, solidColor65, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor66 = VectorBuilder.solid(primary);
        SolidColor solidColor67 = VectorBuilder.solid(secondary);
        // The lower teeth pair: 18.69 = 14.574 + 4.116. The second set, 0.942 to the right,
        // follows.
        PathBuilder logger310 = new PathBuilder();
        logger310.moveTo(11.224f, 18.69f);
        logger310.horizontalLineTo(11.331f);
        logger310.verticalLineTo(18.779f);
        logger310.horizontalLineTo(11.411f);
        logger310.verticalLineTo(18.69f).horizontalLineTo(11.517f).verticalLineTo(18.779f).horizontalLineTo(11.597f);
        logger310.verticalLineTo(18.69f).horizontalLineTo(11.704f).verticalLineTo(18.868f);
        PathBuilder path38 = logger310;
        path38.curveTo(11.704f, 18.903f, 11.686f, 18.921f, 11.66f, 18.921f);
        logger310.horizontalLineTo(11.278f);
        path38.curveTo(11.263f, 18.921f, 11.25f, 18.915f, 11.24f, 18.905f);
        path38.curveTo(11.23f, 18.895f, 11.224f, 18.882f, 11.224f, 18.868f);
        logger310.verticalLineTo(18.69f);
        logger310.close();
        VectorBuilder.addPath(vector, logger310.getNodes(), 0, solidColor66, 1.0f, solidColor67, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor68 = VectorBuilder.solid(primary);
        SolidColor solidColor69 = VectorBuilder.solid(secondary);
        PathBuilder logger311 = new PathBuilder();
        logger311.moveTo(12.166f, 18.69f);
        logger311.horizontalLineTo(12.273f);
        logger311.verticalLineTo(18.779f);
        logger311.horizontalLineTo(12.353f);
        logger311.verticalLineTo(18.69f).horizontalLineTo(12.46f).verticalLineTo(18.779f).horizontalLineTo(12.54f);
        logger311.verticalLineTo(18.69f).horizontalLineTo(12.646f).verticalLineTo(18.868f);
        PathBuilder path39 = logger311;
        path39.curveTo(12.646f, 18.903f, 12.629f, 18.921f, 12.602f, 18.921f);
        logger311.horizontalLineTo(12.22f);
        path39.curveTo(12.206f, 18.921f, 12.192f, 18.915f, 12.182f, 18.905f);
        path39.curveTo(12.172f, 18.895f, 12.166f, 18.882f, 12.166f, 18.868f);
        logger311.verticalLineTo(18.69f);
        logger311.close();
        VectorBuilder.addPath(vector, logger311.getNodes(), 0, solidColor68, 1.0f, solidColor69, 1.0f, 0.56889f, 0, 0, 4.0f);
        // The lower copies of the three secondary-only pieces, with the secondary colour again in
        // the first paint slot: 18.832 = 14.717 + 4.115.
        SolidColor solidColor70 = VectorBuilder.solid(secondary);
        ArrayList arrayList15 = new ArrayList(32);
        arrayList15.add(new PathNode.MoveTo(11.9f, 18.832f));
        arrayList15.add(new PathNode.CurveTo(11.9f, 18.779f, 11.98f, 18.779f, 11.98f, 18.832f));
        arrayList15.add(new PathNode.VerticalTo(18.974f));
        arrayList15.add(new PathNode.HorizontalTo(11.9f));
        arrayList15.add(new PathNode.VerticalTo(18.832f));
        arrayList15.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList15, 0, solidColor70, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor71 = VectorBuilder.solid(secondary);
        ArrayList arrayList16 = new ArrayList(32);
        arrayList16.add(new PathNode.MoveTo(11.429f, 19.028f));
        arrayList16.add(new PathNode.CurveTo(11.429f, 18.974f, 11.5f, 18.974f, 11.5f, 19.028f));
        arrayList16.add(new PathNode.VerticalTo(19.134f));
        arrayList16.add(new PathNode.HorizontalTo(11.429f));
        arrayList16.add(new PathNode.VerticalTo(19.028f));
        arrayList16.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList16, 0, solidColor71, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor72 = VectorBuilder.solid(secondary);
        ArrayList arrayList17 = new ArrayList(32);
        arrayList17.add(new PathNode.MoveTo(12.371f, 19.028f));
        arrayList17.add(new PathNode.CurveTo(12.371f, 18.974f, 12.442f, 18.974f, 12.442f, 19.028f));
        arrayList17.add(new PathNode.VerticalTo(19.134f));
        arrayList17.add(new PathNode.HorizontalTo(12.371f));
        arrayList17.add(new PathNode.VerticalTo(19.028f));
        arrayList17.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList17, 0, solidColor72, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The upper-left arch turned through about 45 degrees. Its base runs from (13.175,24.348)
        // to (13.701,23.831), a chord of sqrt(0.526² + 0.517²) ≈ 0.737, matching the upright
        // arch's 0.738. It is left open, ending 0.006 from its start on each axis.
        SolidColor solidColor73 = VectorBuilder.solid(primary);
        ArrayList arrayList18 = new ArrayList(32);
        arrayList18.add(new PathNode.MoveTo(13.175f, 24.348f));
        arrayList18.add(new PathNode.CurveTo(12.834f, 23.997f, 12.997f, 23.67f, 12.997f, 23.67f));
        arrayList18.add(new PathNode.CurveTo(13.003f, 23.664f, 13.354f, 23.486f, 13.701f, 23.831f));
        arrayList18.add(new PathNode.LineTo(13.181f, 24.354f));
        VectorBuilder.addPath(vector, arrayList18, 0, solidColor73, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor74 = VectorBuilder.solid(primary);
        SolidColor solidColor75 = VectorBuilder.solid(secondary);
        // A diagonal version of the logger34 base. The first contour ends back at (12.539,24.143),
        // its start, before the moveTo. The diagonal parts are not simple shifts of the upright
        // ones, so they have to be edited point by point.
        PathBuilder path40 = new PathBuilder().moveTo(12.539f, 24.143f).lineTo(12.893f, 24.582f);
        path40.lineTo(13.156f, 24.317f);
        PathBuilder path41 = path40;
        path41.curveTo(12.828f, 23.991f, 13.028f, 23.689f, 13.028f, 23.689f);
        path41.curveTo(13.034f, 23.682f, 13.348f, 23.505f, 13.663f, 23.806f);
        path40.lineTo(13.926f, 23.541f);
        path40.lineTo(13.473f, 23.191f);
        path40.lineTo(12.533f, 24.137f).lineTo(12.539f, 24.143f);
        // The bar contour runs from (12.88,24.607) to (13.945,23.535), a length of about 1.511.
        // That matches the upright bar's straight run from 11.18 to 12.691.
        path40.moveTo(12.88f, 24.607f);
        path40.lineTo(13.945f, 23.535f);
        path41.curveTo(13.964f, 23.516f, 14.002f, 23.515f, 14.027f, 23.541f);
        path41.curveTo(14.059f, 23.572f, 14.059f, 23.61f, 14.04f, 23.628f);
        path40.lineTo(12.975f, 24.701f);
        path41.curveTo(12.956f, 24.72f, 12.918f, 24.72f, 12.887f, 24.688f);
        path41.curveTo(12.862f, 24.663f, 12.862f, 24.626f, 12.887f, 24.601f);
        path40.lineTo(12.88f, 24.607f);
        path40.close();
        VectorBuilder.addPath(vector, path40.getNodes(), 0, solidColor74, 1.0f, solidColor75, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor76 = VectorBuilder.solid(primary);
        // A diagonal version of the body, with primary only. Its first contour is the small arch
        // from (13.262,24.209), and the closed bar contours follow.
        PathBuilder path42 = new PathBuilder().moveTo(13.262f, 24.209f);
        path42.curveTo(13.054f, 24.003f, 13.142f, 23.801f, 13.142f, 23.801f);
        path42.curveTo(13.142f, 23.801f, 13.349f, 23.719f, 13.55f, 23.919f);
        path42.lineTo(13.262f, 24.209f).close().moveTo(12.332f, 24.012f);
        path42.lineTo(13.352f, 22.983f);
        path42.curveTo(13.371f, 22.965f, 13.415f, 22.971f, 13.441f, 22.996f);
        path42.curveTo(13.459f, 23.015f, 13.46f, 23.052f, 13.441f, 23.071f);
        path42.lineTo(12.42f, 24.099f);
        path42.curveTo(12.401f, 24.118f, 12.363f, 24.118f, 12.338f, 24.093f);
        path42.curveTo(12.319f, 24.074f, 12.319f, 24.037f, 12.338f, 24.018f);
        path42.lineTo(12.332f, 24.012f).close().moveTo(12.451f, 24.08f);
        path42.lineTo(13.416f, 23.109f);
        path42.curveTo(13.434f, 23.09f, 13.472f, 23.09f, 13.497f, 23.115f);
        path42.curveTo(13.523f, 23.14f, 13.523f, 23.178f, 13.504f, 23.197f);
        path42.lineTo(12.533f, 24.174f);
        path42.curveTo(12.508f, 24.2f, 12.477f, 24.193f, 12.451f, 24.168f);
        path42.curveTo(12.426f, 24.143f, 12.42f, 24.112f, 12.445f, 24.087f);
        path42.lineTo(12.451f, 24.08f).close().moveTo(12.096f, 23.101f);
        // The stepped diagonal edge alternates steps of about 0.107 along the diagonal with steps
        // of about 0.071 across it. For example, (12.096,23.101) to (12.171,23.025) measures
        // sqrt(0.075² + 0.076²) ≈ 0.107, the same as the upright tooth width.
        path42.lineTo(12.171f, 23.025f);
        path42.lineTo(12.221f, 23.076f);
        path42.lineTo(12.278f, 23.019f);
        path42.lineTo(12.227f, 22.969f);
        path42.lineTo(12.309f, 22.887f);
        path42.lineTo(12.366f, 22.943f);
        path42.lineTo(12.422f, 22.886f);
        path42.lineTo(12.359f, 22.824f);
        path42.lineTo(12.434f, 22.748f);
        path42.lineTo(12.56f, 22.873f);
        path42.curveTo(12.585f, 22.898f, 12.585f, 22.923f, 12.567f, 22.942f);
        path42.lineTo(12.291f, 23.22f);
        path42.curveTo(12.272f, 23.239f, 12.241f, 23.245f, 12.222f, 23.226f);
        path42.lineTo(12.096f, 23.101f).close().moveTo(12.554f, 22.98f);
        path42.lineTo(12.977f, 23.362f);
        path42.lineTo(12.707f, 23.633f);
        path42.lineTo(12.316f, 23.207f);
        path42.lineTo(12.548f, 22.974f);
        // Primary only. The last contour ends at (12.548,22.974), 0.006 from its start, without
        // close().
        VectorBuilder.addPath(vector, path42.getNodes(), 0, solidColor76, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The secondary pass for the diagonal body. As with the upright copies, the trapezoid
        // comes first and stays open before the moveTo.
        SolidColor solidColor77 = VectorBuilder.solid(secondary);
        PathBuilder path43 = new PathBuilder().moveTo(12.554f, 22.98f).lineTo(12.977f, 23.362f);
        path43.lineTo(12.707f, 23.633f);
        path43.lineTo(12.316f, 23.207f);
        path43.lineTo(12.548f, 22.974f);
        path43.moveTo(13.262f, 24.209f);
        PathBuilder path44 = path43;
        path44.curveTo(13.054f, 24.003f, 13.142f, 23.801f, 13.142f, 23.801f);
        path44.curveTo(13.142f, 23.801f, 13.349f, 23.719f, 13.55f, 23.919f);
        path43.lineTo(13.262f, 24.209f).close().moveTo(12.332f, 24.012f);
        path43.lineTo(13.352f, 22.983f);
        path44.curveTo(13.371f, 22.965f, 13.415f, 22.971f, 13.441f, 22.996f);
        path44.curveTo(13.459f, 23.015f, 13.46f, 23.052f, 13.441f, 23.071f);
        path43.lineTo(12.42f, 24.099f);
        path44.curveTo(12.401f, 24.118f, 12.363f, 24.118f, 12.338f, 24.093f);
        path44.curveTo(12.319f, 24.074f, 12.319f, 24.037f, 12.338f, 24.018f);
        path43.lineTo(12.332f, 24.012f).close().moveTo(12.451f, 24.08f);
        path43.lineTo(13.416f, 23.109f);
        path44.curveTo(13.434f, 23.09f, 13.472f, 23.09f, 13.497f, 23.115f);
        path44.curveTo(13.523f, 23.14f, 13.523f, 23.178f, 13.504f, 23.197f);
        path43.lineTo(12.533f, 24.174f);
        path44.curveTo(12.508f, 24.2f, 12.477f, 24.193f, 12.451f, 24.168f);
        path44.curveTo(12.426f, 24.143f, 12.42f, 24.112f, 12.445f, 24.087f);
        path43.lineTo(12.451f, 24.08f).close().moveTo(12.096f, 23.101f);
        path43.lineTo(12.171f, 23.025f);
        path43.lineTo(12.221f, 23.076f);
        path43.lineTo(12.278f, 23.019f);
        path43.lineTo(12.227f, 22.969f);
        path43.lineTo(12.309f, 22.887f);
        path43.lineTo(12.366f, 22.943f);
        path43.lineTo(12.422f, 22.886f);
        path43.lineTo(12.359f, 22.824f);
        path43.lineTo(12.434f, 22.748f);
        path43.lineTo(12.56f, 22.873f);
        path44.curveTo(12.585f, 22.898f, 12.585f, 22.923f, 12.567f, 22.942f);
        path43.lineTo(12.291f, 23.22f);
        path44.curveTo(12.272f, 23.239f, 12.241f, 23.245f, 12.222f, 23.226f);
        path43.lineTo(12.096f, 23.101f);
        path43.close();
        VectorBuilder.addPath(vector, path43.getNodes(), 0, null, 1.0f, solidColor77, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor78 = VectorBuilder.solid(primary);
        SolidColor solidColor79 = VectorBuilder.solid(secondary);
        // A rotated rectangle with sides sqrt(0.214² + 0.213²) ≈ 0.302 and sqrt(0.25² + 0.252²) ≈
        // 0.355, matching the upright rectangles' 0.303 by 0.356.
        ArrayList arrayList19 = new ArrayList(32);
        arrayList19.add(new PathNode.MoveTo(12.418f, 23.496f));
        arrayList19.add(new PathNode.LineTo(12.632f, 23.709f));
        arrayList19.add(new PathNode.LineTo(12.382f, 23.961f));
        arrayList19.add(new PathNode.LineTo(12.167f, 23.748f));
        arrayList19.add(new PathNode.LineTo(12.418f, 23.496f));
        arrayList19.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList19, 0, solidColor78, 1.0f, solidColor79, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor80 = VectorBuilder.solid(primary);
        SolidColor solidColor81 = VectorBuilder.solid(secondary);
        // The second rotated rectangle sits (0.664,-0.669) from the first, 0.943 along the
        // diagonal, the same spacing as the upright pair.
        ArrayList arrayList20 = new ArrayList(32);
        arrayList20.add(new PathNode.MoveTo(13.082f, 22.827f));
        arrayList20.add(new PathNode.LineTo(13.296f, 23.04f));
        arrayList20.add(new PathNode.LineTo(13.045f, 23.293f));
        arrayList20.add(new PathNode.LineTo(12.831f, 23.08f));
        arrayList20.add(new PathNode.LineTo(13.082f, 22.827f));
        arrayList20.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList20, 0, solidColor80, 1.0f, solidColor81, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor82 = VectorBuilder.solid(primary);
        SolidColor solidColor83 = VectorBuilder.solid(secondary);
        // Diagonal teeth: the x and y steps of about 0.075 and 0.063 trace the notched edge at 45
        // degrees, and a small curve rounds one lower corner.
        PathBuilder path45 = new PathBuilder().moveTo(11.959f, 23.629f).lineTo(12.035f, 23.554f);
        path45.lineTo(12.098f, 23.617f);
        path45.lineTo(12.154f, 23.56f);
        path45.lineTo(12.091f, 23.497f);
        path45.lineTo(12.166f, 23.421f);
        path45.lineTo(12.229f, 23.484f);
        path45.lineTo(12.285f, 23.427f);
        path45.lineTo(12.222f, 23.365f);
        path45.lineTo(12.298f, 23.289f);
        path45.lineTo(12.424f, 23.414f);
        PathBuilder path46 = path45;
        path46.curveTo(12.449f, 23.439f, 12.449f, 23.464f, 12.43f, 23.483f);
        path45.lineTo(12.161f, 23.754f);
        path46.curveTo(12.151f, 23.765f, 12.137f, 23.77f, 12.123f, 23.77f);
        path46.curveTo(12.109f, 23.77f, 12.095f, 23.765f, 12.085f, 23.755f);
        path45.lineTo(11.959f, 23.629f);
        path45.close();
        VectorBuilder.addPath(vector, path45.getNodes(), 0, solidColor82, 1.0f, solidColor83, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor84 = VectorBuilder.solid(primary);
        SolidColor solidColor85 = VectorBuilder.solid(secondary);
        // The second set of diagonal teeth, (0.664,-0.668) from the first: 12.623 - 11.959 = 0.664
        // and 22.961 - 23.629 = -0.668.
        PathBuilder path47 = new PathBuilder().moveTo(12.623f, 22.961f).lineTo(12.698f, 22.885f);
        path47.lineTo(12.762f, 22.948f);
        path47.lineTo(12.818f, 22.891f);
        path47.lineTo(12.755f, 22.829f);
        path47.lineTo(12.83f, 22.753f);
        path47.lineTo(12.893f, 22.815f);
        path47.lineTo(12.949f, 22.759f);
        path47.lineTo(12.886f, 22.696f);
        path47.lineTo(12.962f, 22.62f);
        path47.lineTo(13.088f, 22.746f);
        PathBuilder path48 = path47;
        path48.curveTo(13.113f, 22.771f, 13.113f, 22.796f, 13.094f, 22.815f);
        path47.lineTo(12.825f, 23.086f);
        path48.curveTo(12.815f, 23.096f, 12.801f, 23.102f, 12.787f, 23.102f);
        path48.curveTo(12.773f, 23.102f, 12.759f, 23.096f, 12.749f, 23.086f);
        path47.lineTo(12.623f, 22.961f);
        path47.close();
        VectorBuilder.addPath(vector, path47.getNodes(), 0, solidColor84, 1.0f, solidColor85, 1.0f, 0.56889f, 0, 0, 4.0f);
        // The three small diagonal pieces, with the secondary colour as their only paint in the
        // first slot, each about 0.071 to 0.08 across.
        SolidColor solidColor86 = VectorBuilder.solid(secondary);
        ArrayList arrayList21 = new ArrayList(32);
        arrayList21.add(new PathNode.MoveTo(12.536f, 23.25f));
        arrayList21.add(new PathNode.CurveTo(12.498f, 23.213f, 12.555f, 23.156f, 12.593f, 23.194f));
        arrayList21.add(new PathNode.LineTo(12.694f, 23.294f));
        arrayList21.add(new PathNode.LineTo(12.637f, 23.351f));
        arrayList21.add(new PathNode.LineTo(12.536f, 23.25f));
        arrayList21.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList21, 0, solidColor86, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor87 = VectorBuilder.solid(secondary);
        ArrayList arrayList22 = new ArrayList(32);
        arrayList22.add(new PathNode.MoveTo(12.343f, 23.722f));
        arrayList22.add(new PathNode.CurveTo(12.305f, 23.685f, 12.355f, 23.634f, 12.393f, 23.672f));
        arrayList22.add(new PathNode.LineTo(12.469f, 23.747f));
        arrayList22.add(new PathNode.LineTo(12.419f, 23.798f));
        arrayList22.add(new PathNode.LineTo(12.343f, 23.722f));
        arrayList22.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList22, 0, solidColor87, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor88 = VectorBuilder.solid(secondary);
        ArrayList arrayList23 = new ArrayList(32);
        arrayList23.add(new PathNode.MoveTo(13.007f, 23.054f));
        arrayList23.add(new PathNode.CurveTo(12.969f, 23.016f, 13.019f, 22.966f, 13.057f, 23.003f));
        arrayList23.add(new PathNode.LineTo(13.133f, 23.079f));
        arrayList23.add(new PathNode.LineTo(13.083f, 23.129f));
        arrayList23.add(new PathNode.LineTo(13.007f, 23.054f));
        arrayList23.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList23, 0, solidColor88, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The upper-centre copy, shifted 4.062 to the right of the upper-left one: 11.571 + 4.062
        // = 15.633. The centre position has no lower copy; the small shield group occupies that
        // area instead.
        SolidColor solidColor89 = VectorBuilder.solid(primary);
        ArrayList arrayList24 = new ArrayList(32);
        arrayList24.add(new PathNode.MoveTo(15.633f, 15.943f));
        arrayList24.add(new PathNode.CurveTo(15.642f, 15.454f, 15.988f, 15.339f, 15.988f, 15.339f));
        arrayList24.add(new PathNode.CurveTo(15.997f, 15.339f, 16.371f, 15.463f, 16.371f, 15.952f));
        arrayList24.add(new PathNode.HorizontalTo(15.633f));
        VectorBuilder.addPath(vector, arrayList24, 0, solidColor89, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor90 = VectorBuilder.solid(primary);
        SolidColor solidColor91 = VectorBuilder.solid(secondary);
        // The base outline shifted 4.062: 11.269 + 4.062 = 15.331 and 11.206 + 4.063 = 15.269.
        PathBuilder logger312 = new PathBuilder();
        logger312.moveTo(15.331f, 15.348f);
        logger312.lineTo(15.269f, 15.908f);
        logger312.horizontalLineTo(15.642f);
        PathBuilder path49 = logger312;
        path49.curveTo(15.642f, 15.445f, 15.997f, 15.374f, 15.997f, 15.374f);
        path49.curveTo(16.006f, 15.374f, 16.353f, 15.472f, 16.362f, 15.908f);
        logger312.horizontalLineTo(16.735f);
        logger312.lineTo(16.664f, 15.339f);
        logger312.horizontalLineTo(15.331f);
        logger312.verticalLineTo(15.348f);
        logger312.close();
        logger312.moveTo(15.242f, 15.917f);
        logger312.horizontalLineTo(16.753f);
        path49.curveTo(16.78f, 15.917f, 16.806f, 15.943f, 16.806f, 15.979f);
        path49.curveTo(16.806f, 16.023f, 16.78f, 16.05f, 16.753f, 16.05f);
        logger312.horizontalLineTo(15.242f);
        path49.curveTo(15.215f, 16.05f, 15.189f, 16.023f, 15.189f, 15.979f);
        path49.curveTo(15.189f, 15.943f, 15.215f, 15.917f, 15.251f, 15.917f);
        logger312.horizontalLineTo(15.242f);
        logger312.close();
        VectorBuilder.addPath(vector, logger312.getNodes(), 0, solidColor90, 1.0f, solidColor91, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor92 = VectorBuilder.solid(primary);
        // The inner arch runs from 15.793 to 16.202 (0.409 wide) and peaks at (15.997,15.534), the
        // upright arch shifted 4.062.
        PathBuilder path50 = new PathBuilder().moveTo(15.793f, 15.908f);
        path50.curveTo(15.793f, 15.614f, 15.997f, 15.534f, 15.997f, 15.534f);
        path50.curveTo(15.997f, 15.534f, 16.202f, 15.623f, 16.202f, 15.908f);
        PathBuilder path51 = path50;
        path51.verticalLineTo(15.793f).horizontalLineTo(15.277f).verticalLineTo(15.108f).horizontalLineTo(16.726f);
        path50.curveTo(16.753f, 15.108f, 16.78f, 15.143f, 16.78f, 15.179f);
        path50.curveTo(16.78f, 15.205f, 16.753f, 15.232f, 16.726f, 15.232f);
        path51.horizontalLineTo(15.277f);
        path50.curveTo(15.251f, 15.232f, 15.224f, 15.205f, 15.224f, 15.17f);
        path50.curveTo(15.224f, 15.143f, 15.251f, 15.117f, 15.277f, 15.117f);
        path51.verticalLineTo(15.108f);
        path51.close();
        path51.moveTo(15.313f, 15.241f);
        path51.horizontalLineTo(16.682f);
        path50.curveTo(16.708f, 15.241f, 16.735f, 15.268f, 16.735f, 15.303f);
        path50.curveTo(16.735f, 15.339f, 16.708f, 15.365f, 16.682f, 15.365f);
        path51.horizontalLineTo(15.304f);
        path50.curveTo(15.268f, 15.365f, 15.251f, 15.339f, 15.251f, 15.303f);
        path50.curveTo(15.251f, 15.268f, 15.268f, 15.241f, 15.304f, 15.241f);
        path51.verticalLineTo(15.313f).horizontalLineTo(15.757f).verticalLineTo(14.299f).horizontalLineTo(15.864f);
        path51.verticalLineTo(14.37f).horizontalLineTo(15.944f).verticalLineTo(14.299f).horizontalLineTo(16.06f);
        path51.verticalLineTo(14.379f).horizontalLineTo(16.14f).verticalLineTo(14.29f).horizontalLineTo(16.246f);
        path51.verticalLineTo(14.468f);
        path50.curveTo(16.246f, 14.503f, 16.228f, 14.521f, 16.202f, 14.521f);
        path51.horizontalLineTo(15.811f);
        path50.curveTo(15.784f, 14.521f, 15.757f, 14.503f, 15.757f, 14.477f);
        path51.verticalLineTo(14.299f).close().moveTo(16.166f, 14.539f);
        path51.lineTo(16.193f, 15.108f);
        path51.horizontalLineTo(15.811f);
        path51.lineTo(15.837f, 14.53f);
        path51.horizontalLineTo(16.166f);
        VectorBuilder.addPath(vector, path51.getNodes(), 0, solidColor92, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The secondary pass for the centre body, with the trapezoid first and left open, as in
        // the other copies.
        SolidColor solidColor93 = VectorBuilder.solid(secondary);
        PathBuilder logger313 = new PathBuilder();
        logger313.moveTo(16.166f, 14.539f);
        logger313.lineTo(16.193f, 15.108f);
        logger313.horizontalLineTo(15.811f);
        logger313.lineTo(15.837f, 14.53f);
        logger313.horizontalLineTo(16.166f);
        logger313.moveTo(15.793f, 15.908f);
        PathBuilder path52 = logger313;
        path52.curveTo(15.793f, 15.614f, 15.997f, 15.534f, 15.997f, 15.534f);
        path52.curveTo(15.997f, 15.534f, 16.202f, 15.623f, 16.202f, 15.908f);
        logger313.verticalLineTo(15.793f).horizontalLineTo(15.277f).verticalLineTo(15.108f).horizontalLineTo(16.726f);
        path52.curveTo(16.753f, 15.108f, 16.78f, 15.143f, 16.78f, 15.179f);
        path52.curveTo(16.78f, 15.205f, 16.753f, 15.232f, 16.726f, 15.232f);
        logger313.horizontalLineTo(15.277f);
        path52.curveTo(15.251f, 15.232f, 15.224f, 15.205f, 15.224f, 15.17f);
        path52.curveTo(15.224f, 15.143f, 15.251f, 15.117f, 15.277f, 15.117f);
        logger313.verticalLineTo(15.108f);
        logger313.close();
        logger313.moveTo(15.313f, 15.241f);
        logger313.horizontalLineTo(16.682f);
        path52.curveTo(16.708f, 15.241f, 16.735f, 15.268f, 16.735f, 15.303f);
        path52.curveTo(16.735f, 15.339f, 16.708f, 15.365f, 16.682f, 15.365f);
        logger313.horizontalLineTo(15.304f);
        path52.curveTo(15.268f, 15.365f, 15.251f, 15.339f, 15.251f, 15.303f);
        path52.curveTo(15.251f, 15.268f, 15.268f, 15.241f, 15.304f, 15.241f);
        logger313.verticalLineTo(15.313f).horizontalLineTo(15.757f).verticalLineTo(14.299f).horizontalLineTo(15.864f);
        logger313.verticalLineTo(14.37f).horizontalLineTo(15.944f).verticalLineTo(14.299f).horizontalLineTo(16.06f);
        logger313.verticalLineTo(14.379f).horizontalLineTo(16.14f).verticalLineTo(14.29f).horizontalLineTo(16.246f);
        logger313.verticalLineTo(14.468f);
        path52.curveTo(16.246f, 14.503f, 16.228f, 14.521f, 16.202f, 14.521f);
        logger313.horizontalLineTo(15.811f);
        path52.curveTo(15.784f, 14.521f, 15.757f, 14.503f, 15.757f, 14.477f);
        logger313.verticalLineTo(14.299f);
        logger313.close();
        VectorBuilder.addPath(vector, logger313.getNodes(), 0, null, 1.0f, solidColor93, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor94 = VectorBuilder.solid(primary);
        SolidColor solidColor95 = VectorBuilder.solid(secondary);
        // The centre rectangles: 15.349 to 15.704 is 11.286 to 11.642 shifted 4.063, and the
        // second lies 0.942 further right.
        ArrayList arrayList25 = new ArrayList(32);
        arrayList25.add(new PathNode.MoveTo(15.704f, 14.805f));
        arrayList25.add(new PathNode.VerticalTo(15.108f));
        arrayList25.add(new PathNode.HorizontalTo(15.349f));
        arrayList25.add(new PathNode.VerticalTo(14.805f));
        arrayList25.add(new PathNode.HorizontalTo(15.704f));
        arrayList25.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList25, 0, solidColor94, 1.0f, solidColor95, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor96 = VectorBuilder.solid(primary);
        SolidColor solidColor97 = VectorBuilder.solid(secondary);
        ArrayList arrayList26 = new ArrayList(32);
        arrayList26.add(new PathNode.MoveTo(16.646f, 14.805f));
        arrayList26.add(new PathNode.VerticalTo(15.108f));
        arrayList26.add(new PathNode.HorizontalTo(16.291f));
        arrayList26.add(new PathNode.VerticalTo(14.805f));
        arrayList26.add(new PathNode.HorizontalTo(16.646f));
        arrayList26.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList26, 0, solidColor96, 1.0f, solidColor97, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor98 = VectorBuilder.solid(primary);
        SolidColor solidColor99 = VectorBuilder.solid(secondary);
        // The centre teeth pair starts at x 15.286, which is 11.224 + 4.062.
        PathBuilder logger314 = new PathBuilder();
        logger314.moveTo(15.286f, 14.574f);
        logger314.horizontalLineTo(15.393f);
        logger314.verticalLineTo(14.663f);
        logger314.horizontalLineTo(15.473f);
        logger314.verticalLineTo(14.574f).horizontalLineTo(15.58f).verticalLineTo(14.663f).horizontalLineTo(15.66f);
        logger314.verticalLineTo(14.574f).horizontalLineTo(15.766f).verticalLineTo(14.752f);
        PathBuilder path53 = logger314;
        path53.curveTo(15.766f, 14.788f, 15.748f, 14.805f, 15.722f, 14.805f);
        logger314.horizontalLineTo(15.34f);
        path53.curveTo(15.325f, 14.805f, 15.312f, 14.8f, 15.302f, 14.79f);
        path53.curveTo(15.292f, 14.78f, 15.286f, 14.766f, 15.286f, 14.752f);
        logger314.verticalLineTo(14.574f);
        logger314.close();
        VectorBuilder.addPath(vector, logger314.getNodes(), 0, solidColor98, 1.0f, solidColor99, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor100 = VectorBuilder.solid(primary);
        SolidColor solidColor101 = VectorBuilder.solid(secondary);
        PathBuilder logger315 = new PathBuilder();
        logger315.moveTo(16.229f, 14.574f);
        logger315.horizontalLineTo(16.335f);
        logger315.verticalLineTo(14.663f);
        logger315.horizontalLineTo(16.415f);
        logger315.verticalLineTo(14.574f).horizontalLineTo(16.522f).verticalLineTo(14.663f).horizontalLineTo(16.602f);
        logger315.verticalLineTo(14.574f).horizontalLineTo(16.708f).verticalLineTo(14.752f);
        PathBuilder path54 = logger315;
        path54.curveTo(16.708f, 14.788f, 16.691f, 14.805f, 16.664f, 14.805f);
        logger315.horizontalLineTo(16.282f);
        path54.curveTo(16.268f, 14.805f, 16.254f, 14.8f, 16.244f, 14.79f);
        path54.curveTo(16.234f, 14.78f, 16.229f, 14.766f, 16.229f, 14.752f);
        logger315.verticalLineTo(14.574f);
        logger315.close();
        VectorBuilder.addPath(vector, logger315.getNodes(), 0, solidColor100, 1.0f, solidColor101, 1.0f, 0.56889f, 0, 0, 4.0f);
        // The three centre pieces, with the secondary colour as their only paint, shifted 4.062
        // from the left ones.
        SolidColor solidColor102 = VectorBuilder.solid(secondary);
        ArrayList arrayList27 = new ArrayList(32);
        arrayList27.add(new PathNode.MoveTo(15.962f, 14.717f));
        arrayList27.add(new PathNode.CurveTo(15.962f, 14.663f, 16.042f, 14.663f, 16.042f, 14.717f));
        arrayList27.add(new PathNode.VerticalTo(14.859f));
        arrayList27.add(new PathNode.HorizontalTo(15.962f));
        arrayList27.add(new PathNode.VerticalTo(14.717f));
        arrayList27.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList27, 0, solidColor102, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor103 = VectorBuilder.solid(secondary);
        ArrayList arrayList28 = new ArrayList(32);
        arrayList28.add(new PathNode.MoveTo(15.491f, 14.912f));
        arrayList28.add(new PathNode.CurveTo(15.491f, 14.859f, 15.562f, 14.859f, 15.562f, 14.912f));
        arrayList28.add(new PathNode.VerticalTo(15.019f));
        arrayList28.add(new PathNode.HorizontalTo(15.491f));
        arrayList28.add(new PathNode.VerticalTo(14.912f));
        arrayList28.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList28, 0, solidColor103, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor104 = VectorBuilder.solid(secondary);
        ArrayList arrayList29 = new ArrayList(32);
        arrayList29.add(new PathNode.MoveTo(16.433f, 14.912f));
        arrayList29.add(new PathNode.CurveTo(16.433f, 14.859f, 16.504f, 14.859f, 16.504f, 14.912f));
        arrayList29.add(new PathNode.VerticalTo(15.019f));
        arrayList29.add(new PathNode.HorizontalTo(16.433f));
        arrayList29.add(new PathNode.VerticalTo(14.912f));
        arrayList29.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList29, 0, solidColor104, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The upper-right copy is the upper-left one mirrored: each x becomes about 31.977 - x, so
        // 11.571 maps to 20.406 and 12.309 to 19.669. The mirror line is therefore near x 15.99.
        SolidColor solidColor105 = VectorBuilder.solid(primary);
        ArrayList arrayList30 = new ArrayList(32);
        arrayList30.add(new PathNode.MoveTo(20.406f, 15.943f));
        arrayList30.add(new PathNode.CurveTo(20.397f, 15.454f, 20.051f, 15.339f, 20.051f, 15.339f));
        arrayList30.add(new PathNode.CurveTo(20.042f, 15.339f, 19.669f, 15.463f, 19.669f, 15.952f));
        arrayList30.add(new PathNode.HorizontalTo(20.406f));
        VectorBuilder.addPath(vector, arrayList30, 0, solidColor105, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor106 = VectorBuilder.solid(primary);
        SolidColor solidColor107 = VectorBuilder.solid(secondary);
        // The mirrored base: 31.977 - 11.269 = 20.708. Because of the mirroring, its horizontal
        // runs go right to left where the left copy's go left to right.
        PathBuilder logger316 = new PathBuilder();
        logger316.moveTo(20.708f, 15.348f);
        logger316.lineTo(20.771f, 15.908f);
        logger316.horizontalLineTo(20.397f);
        PathBuilder path55 = logger316;
        path55.curveTo(20.397f, 15.445f, 20.042f, 15.374f, 20.042f, 15.374f);
        path55.curveTo(20.033f, 15.374f, 19.686f, 15.472f, 19.677f, 15.908f);
        logger316.horizontalLineTo(19.304f);
        logger316.lineTo(19.375f, 15.339f);
        logger316.horizontalLineTo(20.708f);
        logger316.verticalLineTo(15.348f);
        logger316.close();
        logger316.moveTo(20.797f, 15.917f);
        logger316.horizontalLineTo(19.286f);
        path55.curveTo(19.26f, 15.917f, 19.233f, 15.943f, 19.233f, 15.979f);
        path55.curveTo(19.233f, 16.023f, 19.26f, 16.05f, 19.286f, 16.05f);
        logger316.horizontalLineTo(20.797f);
        path55.curveTo(20.824f, 16.05f, 20.851f, 16.023f, 20.851f, 15.979f);
        path55.curveTo(20.851f, 15.943f, 20.824f, 15.917f, 20.788f, 15.917f);
        logger316.horizontalLineTo(20.797f);
        logger316.close();
        VectorBuilder.addPath(vector, logger316.getNodes(), 0, solidColor106, 1.0f, solidColor107, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor108 = VectorBuilder.solid(primary);
        // The mirrored body: 31.977 - 11.731 = 20.246. The stepped edge keeps the same y values as
        // the left copy.
        PathBuilder path56 = new PathBuilder().moveTo(20.246f, 15.908f);
        path56.curveTo(20.246f, 15.614f, 20.042f, 15.534f, 20.042f, 15.534f);
        path56.curveTo(20.042f, 15.534f, 19.837f, 15.623f, 19.837f, 15.908f);
        PathBuilder path57 = path56;
        path57.verticalLineTo(20.246f).horizontalLineTo(20.762f).verticalLineTo(15.108f).horizontalLineTo(19.313f);
        path56.curveTo(19.286f, 15.108f, 19.26f, 15.143f, 19.26f, 15.179f);
        path56.curveTo(19.26f, 15.205f, 19.286f, 15.232f, 19.313f, 15.232f);
        path57.horizontalLineTo(20.762f);
        path56.curveTo(20.788f, 15.232f, 20.815f, 15.205f, 20.815f, 15.17f);
        path56.curveTo(20.815f, 15.143f, 20.788f, 15.117f, 20.762f, 15.117f);
        path57.verticalLineTo(15.108f);
        path57.close();
        path57.moveTo(20.726f, 15.241f);
        path57.horizontalLineTo(19.357f);
        path56.curveTo(19.331f, 15.241f, 19.304f, 15.268f, 19.304f, 15.303f);
        path56.curveTo(19.304f, 15.339f, 19.331f, 15.365f, 19.357f, 15.365f);
        path57.horizontalLineTo(20.735f);
        path56.curveTo(20.771f, 15.365f, 20.788f, 15.339f, 20.788f, 15.303f);
        path56.curveTo(20.788f, 15.268f, 20.771f, 15.241f, 20.735f, 15.241f);
        path57.verticalLineTo(20.726f).horizontalLineTo(20.282f).verticalLineTo(14.299f).horizontalLineTo(20.175f);
        path57.verticalLineTo(14.37f).horizontalLineTo(20.095f).verticalLineTo(14.299f).horizontalLineTo(19.98f);
        path57.verticalLineTo(14.379f).horizontalLineTo(19.9f).verticalLineTo(14.29f).horizontalLineTo(19.793f);
        path57.verticalLineTo(14.468f);
        path56.curveTo(19.793f, 14.503f, 19.811f, 14.521f, 19.837f, 14.521f);
        path57.horizontalLineTo(20.229f);
        path56.curveTo(20.255f, 14.521f, 20.282f, 14.503f, 20.282f, 14.477f);
        path57.verticalLineTo(14.299f).close().moveTo(19.873f, 14.539f);
        path57.lineTo(19.846f, 15.108f);
        path57.horizontalLineTo(20.229f);
        path57.lineTo(20.202f, 14.53f);
        path57.horizontalLineTo(19.873f);
        VectorBuilder.addPath(vector, path57.getNodes(), 0, solidColor108, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The secondary pass for the right body, matching path56 point for point.
        SolidColor solidColor109 = VectorBuilder.solid(secondary);
        PathBuilder logger317 = new PathBuilder();
        logger317.moveTo(19.873f, 14.539f);
        logger317.lineTo(19.846f, 15.108f);
        logger317.horizontalLineTo(20.229f);
        logger317.lineTo(20.202f, 14.53f);
        logger317.horizontalLineTo(19.873f);
        logger317.moveTo(20.246f, 15.908f);
        PathBuilder path58 = logger317;
        path58.curveTo(20.246f, 15.614f, 20.042f, 15.534f, 20.042f, 15.534f);
        path58.curveTo(20.042f, 15.534f, 19.837f, 15.623f, 19.837f, 15.908f);
        logger317.verticalLineTo(20.246f).horizontalLineTo(20.762f).verticalLineTo(15.108f).horizontalLineTo(19.313f);
        path58.curveTo(19.286f, 15.108f, 19.26f, 15.143f, 19.26f, 15.179f);
        path58.curveTo(19.26f, 15.205f, 19.286f, 15.232f, 19.313f, 15.232f);
        logger317.horizontalLineTo(20.762f);
        path58.curveTo(20.788f, 15.232f, 20.815f, 15.205f, 20.815f, 15.17f);
        path58.curveTo(20.815f, 15.143f, 20.788f, 15.117f, 20.762f, 15.117f);
        logger317.verticalLineTo(15.108f);
        logger317.close();
        logger317.moveTo(20.726f, 15.241f);
        logger317.horizontalLineTo(19.357f);
        path58.curveTo(19.331f, 15.241f, 19.304f, 15.268f, 19.304f, 15.303f);
        path58.curveTo(19.304f, 15.339f, 19.331f, 15.365f, 19.357f, 15.365f);
        logger317.horizontalLineTo(20.735f);
        path58.curveTo(20.771f, 15.365f, 20.788f, 15.339f, 20.788f, 15.303f);
        path58.curveTo(20.788f, 15.268f, 20.771f, 15.241f, 20.735f, 15.241f);
        logger317.verticalLineTo(20.726f).horizontalLineTo(20.282f).verticalLineTo(14.299f).horizontalLineTo(20.175f);
        logger317.verticalLineTo(14.37f).horizontalLineTo(20.095f).verticalLineTo(14.299f).horizontalLineTo(19.98f);
        logger317.verticalLineTo(14.379f).horizontalLineTo(19.9f).verticalLineTo(14.29f).horizontalLineTo(19.793f);
        logger317.verticalLineTo(14.468f);
        path58.curveTo(19.793f, 14.503f, 19.811f, 14.521f, 19.837f, 14.521f);
        logger317.horizontalLineTo(20.229f);
        path58.curveTo(20.255f, 14.521f, 20.282f, 14.503f, 20.282f, 14.477f);
        logger317.verticalLineTo(14.299f);
        logger317.close();
        VectorBuilder.addPath(vector, logger317.getNodes(), 0, null, 1.0f, solidColor109, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor110 = VectorBuilder.solid(primary);
        SolidColor solidColor111 = VectorBuilder.solid(secondary);
        // The mirrored rectangles: 31.977 - 11.642 = 20.335 and 31.977 - 11.286 = 20.691.
        ArrayList arrayList31 = new ArrayList(32);
        arrayList31.add(new PathNode.MoveTo(20.335f, 14.805f));
        arrayList31.add(new PathNode.VerticalTo(15.108f));
        arrayList31.add(new PathNode.HorizontalTo(20.691f));
        arrayList31.add(new PathNode.VerticalTo(14.805f));
        arrayList31.add(new PathNode.HorizontalTo(20.335f));
        arrayList31.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList31, 0, solidColor110, 1.0f, solidColor111, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor112 = VectorBuilder.solid(primary);
        SolidColor solidColor113 = VectorBuilder.solid(secondary);
        ArrayList arrayList32 = new ArrayList(32);
        arrayList32.add(new PathNode.MoveTo(19.393f, 14.805f));
        arrayList32.add(new PathNode.VerticalTo(15.108f));
        arrayList32.add(new PathNode.HorizontalTo(19.749f));
        arrayList32.add(new PathNode.VerticalTo(14.805f));
        arrayList32.add(new PathNode.HorizontalTo(19.393f));
        arrayList32.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList32, 0, solidColor112, 1.0f, solidColor113, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor114 = VectorBuilder.solid(primary);
        SolidColor solidColor115 = VectorBuilder.solid(secondary);
        // The mirrored teeth, starting from 31.977 - 11.224 = 20.753 and stepping left.
        PathBuilder logger318 = new PathBuilder();
        logger318.moveTo(20.753f, 14.574f);
        logger318.horizontalLineTo(20.646f);
        logger318.verticalLineTo(14.663f);
        logger318.horizontalLineTo(20.566f);
        logger318.verticalLineTo(14.574f).horizontalLineTo(20.46f).verticalLineTo(14.663f).horizontalLineTo(20.38f);
        logger318.verticalLineTo(14.574f).horizontalLineTo(20.273f).verticalLineTo(14.752f);
        PathBuilder path59 = logger318;
        path59.curveTo(20.273f, 14.788f, 20.291f, 14.805f, 20.317f, 14.805f);
        logger318.horizontalLineTo(20.7f);
        path59.curveTo(20.714f, 14.805f, 20.727f, 14.8f, 20.737f, 14.79f);
        path59.curveTo(20.747f, 14.78f, 20.753f, 14.766f, 20.753f, 14.752f);
        logger318.verticalLineTo(14.574f);
        logger318.close();
        VectorBuilder.addPath(vector, logger318.getNodes(), 0, solidColor114, 1.0f, solidColor115, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor116 = VectorBuilder.solid(primary);
        SolidColor solidColor117 = VectorBuilder.solid(secondary);
        PathBuilder logger319 = new PathBuilder();
        logger319.moveTo(19.811f, 14.574f);
        logger319.horizontalLineTo(19.704f);
        logger319.verticalLineTo(14.663f);
        logger319.horizontalLineTo(19.624f);
        logger319.verticalLineTo(14.574f).horizontalLineTo(19.517f).verticalLineTo(14.663f).horizontalLineTo(19.437f);
        logger319.verticalLineTo(14.574f).horizontalLineTo(19.331f).verticalLineTo(14.752f);
        PathBuilder path60 = logger319;
        path60.curveTo(19.331f, 14.788f, 19.348f, 14.805f, 19.375f, 14.805f);
        logger319.horizontalLineTo(19.757f);
        path60.curveTo(19.771f, 14.805f, 19.785f, 14.8f, 19.795f, 14.79f);
        path60.curveTo(19.805f, 14.78f, 19.811f, 14.766f, 19.811f, 14.752f);
        logger319.verticalLineTo(14.574f);
        logger319.close();
        VectorBuilder.addPath(vector, logger319.getNodes(), 0, solidColor116, 1.0f, solidColor117, 1.0f, 0.56889f, 0, 0, 4.0f);
        // The mirrored secondary-only pieces: 31.977 - 11.9 = 20.077.
        SolidColor solidColor118 = VectorBuilder.solid(secondary);
        ArrayList arrayList33 = new ArrayList(32);
        arrayList33.add(new PathNode.MoveTo(20.077f, 14.717f));
        arrayList33.add(new PathNode.CurveTo(20.077f, 14.663f, 19.997f, 14.663f, 19.997f, 14.717f));
        arrayList33.add(new PathNode.VerticalTo(14.859f));
        arrayList33.add(new PathNode.HorizontalTo(20.077f));
        arrayList33.add(new PathNode.VerticalTo(14.717f));
        arrayList33.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList33, 0, solidColor118, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor119 = VectorBuilder.solid(secondary);
        ArrayList arrayList34 = new ArrayList(32);
        arrayList34.add(new PathNode.MoveTo(20.549f, 14.912f));
        arrayList34.add(new PathNode.CurveTo(20.549f, 14.859f, 20.477f, 14.859f, 20.477f, 14.912f));
        arrayList34.add(new PathNode.VerticalTo(15.019f));
        arrayList34.add(new PathNode.HorizontalTo(20.549f));
        arrayList34.add(new PathNode.VerticalTo(14.912f));
        arrayList34.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList34, 0, solidColor119, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor120 = VectorBuilder.solid(secondary);
        ArrayList arrayList35 = new ArrayList(32);
        arrayList35.add(new PathNode.MoveTo(19.606f, 14.912f));
        arrayList35.add(new PathNode.CurveTo(19.606f, 14.859f, 19.535f, 14.859f, 19.535f, 14.912f));
        arrayList35.add(new PathNode.VerticalTo(15.019f));
        arrayList35.add(new PathNode.HorizontalTo(19.606f));
        arrayList35.add(new PathNode.VerticalTo(14.912f));
        arrayList35.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList35, 0, solidColor120, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The lower-right copy: mirrored in x like the upper-right one and moved down 4.116 like
        // the lower-left one, so (11.571,15.943) becomes (20.406,20.059).
        SolidColor solidColor121 = VectorBuilder.solid(primary);
        ArrayList arrayList36 = new ArrayList(32);
        arrayList36.add(new PathNode.MoveTo(20.406f, 20.059f));
        arrayList36.add(new PathNode.CurveTo(20.397f, 19.57f, 20.051f, 19.454f, 20.051f, 19.454f));
        arrayList36.add(new PathNode.CurveTo(20.042f, 19.454f, 19.669f, 19.579f, 19.669f, 20.068f));
        arrayList36.add(new PathNode.HorizontalTo(20.406f));
        VectorBuilder.addPath(vector, arrayList36, 0, solidColor121, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor122 = VectorBuilder.solid(primary);
        SolidColor solidColor123 = VectorBuilder.solid(secondary);
        // The lower-right base, starting at (20.708,19.463) from the same mirror and shift.
        PathBuilder logger320 = new PathBuilder();
        logger320.moveTo(20.708f, 19.463f);
        logger320.lineTo(20.771f, 20.023f);
        logger320.horizontalLineTo(20.397f);
        PathBuilder path61 = logger320;
        path61.curveTo(20.397f, 19.561f, 20.042f, 19.49f, 20.042f, 19.49f);
        path61.curveTo(20.033f, 19.49f, 19.686f, 19.588f, 19.677f, 20.023f);
        logger320.horizontalLineTo(19.304f);
        logger320.lineTo(19.375f, 19.454f);
        logger320.horizontalLineTo(20.708f);
        logger320.verticalLineTo(19.463f);
        logger320.close();
        logger320.moveTo(20.797f, 20.032f);
        logger320.horizontalLineTo(19.286f);
        path61.curveTo(19.26f, 20.032f, 19.233f, 20.059f, 19.233f, 20.094f);
        path61.curveTo(19.233f, 20.139f, 19.26f, 20.166f, 19.286f, 20.166f);
        logger320.horizontalLineTo(20.797f);
        path61.curveTo(20.824f, 20.166f, 20.851f, 20.139f, 20.851f, 20.094f);
        path61.curveTo(20.851f, 20.059f, 20.824f, 20.032f, 20.788f, 20.032f);
        logger320.horizontalLineTo(20.797f);
        logger320.close();
        VectorBuilder.addPath(vector, logger320.getNodes(), 0, solidColor122, 1.0f, solidColor123, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor124 = VectorBuilder.solid(primary);
        // The lower-right body, with the stepped edge at y 18.414, which is 14.299 + 4.115.
        PathBuilder path62 = new PathBuilder().moveTo(20.246f, 20.023f);
        path62.curveTo(20.246f, 19.73f, 20.042f, 19.65f, 20.042f, 19.65f);
        path62.curveTo(20.042f, 19.65f, 19.837f, 19.739f, 19.837f, 20.023f);
        PathBuilder path63 = path62;
        path63.verticalLineTo(20.246f).horizontalLineTo(20.762f).verticalLineTo(19.223f).horizontalLineTo(19.313f);
        path62.curveTo(19.286f, 19.223f, 19.26f, 19.259f, 19.26f, 19.294f);
        path62.curveTo(19.26f, 19.321f, 19.286f, 19.348f, 19.313f, 19.348f);
        path63.horizontalLineTo(20.762f);
        path62.curveTo(20.788f, 19.348f, 20.815f, 19.321f, 20.815f, 19.285f);
        path62.curveTo(20.815f, 19.259f, 20.788f, 19.232f, 20.762f, 19.232f);
        path63.verticalLineTo(19.223f);
        path63.close();
        path63.moveTo(20.726f, 19.357f);
        path63.horizontalLineTo(19.357f);
        path62.curveTo(19.331f, 19.357f, 19.304f, 19.383f, 19.304f, 19.419f);
        path62.curveTo(19.304f, 19.454f, 19.331f, 19.481f, 19.357f, 19.481f);
        path63.horizontalLineTo(20.735f);
        path62.curveTo(20.771f, 19.481f, 20.788f, 19.454f, 20.788f, 19.419f);
        path62.curveTo(20.788f, 19.383f, 20.771f, 19.357f, 20.735f, 19.357f);
        path63.verticalLineTo(20.726f).horizontalLineTo(20.282f).verticalLineTo(18.414f).horizontalLineTo(20.175f);
        path63.verticalLineTo(18.485f).horizontalLineTo(20.095f).verticalLineTo(18.414f).horizontalLineTo(19.98f);
        path63.verticalLineTo(18.494f).horizontalLineTo(19.9f).verticalLineTo(18.405f).horizontalLineTo(19.793f);
        path63.verticalLineTo(18.583f);
        path62.curveTo(19.793f, 18.619f, 19.811f, 18.637f, 19.837f, 18.637f);
        path63.horizontalLineTo(20.229f);
        path62.curveTo(20.255f, 18.637f, 20.282f, 18.619f, 20.282f, 18.592f);
        path63.verticalLineTo(18.414f).close().moveTo(19.873f, 18.654f);
        path63.lineTo(19.846f, 19.223f);
        path63.horizontalLineTo(20.229f);
        path63.lineTo(20.202f, 18.645f);
        path63.horizontalLineTo(19.873f);
        VectorBuilder.addPath(vector, path63.getNodes(), 0, solidColor124, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The secondary pass for the lower-right body, with the trapezoid first, as in each copy.
        SolidColor solidColor125 = VectorBuilder.solid(secondary);
        PathBuilder logger321 = new PathBuilder();
        logger321.moveTo(19.873f, 18.654f);
        logger321.lineTo(19.846f, 19.223f);
        logger321.horizontalLineTo(20.229f);
        logger321.lineTo(20.202f, 18.645f);
        logger321.horizontalLineTo(19.873f);
        logger321.moveTo(20.246f, 20.023f);
        PathBuilder path64 = logger321;
        path64.curveTo(20.246f, 19.73f, 20.042f, 19.65f, 20.042f, 19.65f);
        path64.curveTo(20.042f, 19.65f, 19.837f, 19.739f, 19.837f, 20.023f);
        logger321.verticalLineTo(20.246f).horizontalLineTo(20.762f).verticalLineTo(19.223f).horizontalLineTo(19.313f);
        path64.curveTo(19.286f, 19.223f, 19.26f, 19.259f, 19.26f, 19.294f);
        path64.curveTo(19.26f, 19.321f, 19.286f, 19.348f, 19.313f, 19.348f);
        logger321.horizontalLineTo(20.762f);
        path64.curveTo(20.788f, 19.348f, 20.815f, 19.321f, 20.815f, 19.285f);
        path64.curveTo(20.815f, 19.259f, 20.788f, 19.232f, 20.762f, 19.232f);
        logger321.verticalLineTo(19.223f);
        logger321.close();
        logger321.moveTo(20.726f, 19.357f);
        logger321.horizontalLineTo(19.357f);
        path64.curveTo(19.331f, 19.357f, 19.304f, 19.383f, 19.304f, 19.419f);
        path64.curveTo(19.304f, 19.454f, 19.331f, 19.481f, 19.357f, 19.481f);
        logger321.horizontalLineTo(20.735f);
        path64.curveTo(20.771f, 19.481f, 20.788f, 19.454f, 20.788f, 19.419f);
        path64.curveTo(20.788f, 19.383f, 20.771f, 19.357f, 20.735f, 19.357f);
        logger321.verticalLineTo(20.726f).horizontalLineTo(20.282f).verticalLineTo(18.414f).horizontalLineTo(20.175f);
        logger321.verticalLineTo(18.485f).horizontalLineTo(20.095f).verticalLineTo(18.414f).horizontalLineTo(19.98f);
        logger321.verticalLineTo(18.494f).horizontalLineTo(19.9f).verticalLineTo(18.405f).horizontalLineTo(19.793f);
        logger321.verticalLineTo(18.583f);
        path64.curveTo(19.793f, 18.619f, 19.811f, 18.637f, 19.837f, 18.637f);
        logger321.horizontalLineTo(20.229f);
        path64.curveTo(20.255f, 18.637f, 20.282f, 18.619f, 20.282f, 18.592f);
        logger321.verticalLineTo(18.414f);
        logger321.close();
        VectorBuilder.addPath(vector, logger321.getNodes(), 0, null, 1.0f, solidColor125, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor126 = VectorBuilder.solid(primary);
        SolidColor solidColor127 = VectorBuilder.solid(secondary);
        // The lower-right rectangles, spanning y 18.921 to 19.223 at the mirrored x values.
        ArrayList arrayList37 = new ArrayList(32);
        arrayList37.add(new PathNode.MoveTo(20.335f, 18.921f));
        arrayList37.add(new PathNode.VerticalTo(19.223f));
        arrayList37.add(new PathNode.HorizontalTo(20.691f));
        arrayList37.add(new PathNode.VerticalTo(18.921f));
        arrayList37.add(new PathNode.HorizontalTo(20.335f));
        arrayList37.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList37, 0, solidColor126, 1.0f, solidColor127, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor128 = VectorBuilder.solid(primary);
        SolidColor solidColor129 = VectorBuilder.solid(secondary);
        ArrayList arrayList38 = new ArrayList(32);
        arrayList38.add(new PathNode.MoveTo(19.393f, 18.921f));
        arrayList38.add(new PathNode.VerticalTo(19.223f));
        arrayList38.add(new PathNode.HorizontalTo(19.749f));
        arrayList38.add(new PathNode.VerticalTo(18.921f));
        arrayList38.add(new PathNode.HorizontalTo(19.393f));
        arrayList38.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList38, 0, solidColor128, 1.0f, solidColor129, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor130 = VectorBuilder.solid(primary);
        SolidColor solidColor131 = VectorBuilder.solid(secondary);
        // The lower-right teeth, at the mirrored x values starting from 20.753, with y moved down
        // 4.116.
        PathBuilder logger322 = new PathBuilder();
        logger322.moveTo(20.753f, 18.69f);
        logger322.horizontalLineTo(20.646f);
        logger322.verticalLineTo(18.779f);
        logger322.horizontalLineTo(20.566f);
        logger322.verticalLineTo(18.69f).horizontalLineTo(20.46f).verticalLineTo(18.779f).horizontalLineTo(20.38f);
        logger322.verticalLineTo(18.69f).horizontalLineTo(20.273f).verticalLineTo(18.868f);
        PathBuilder path65 = logger322;
        path65.curveTo(20.273f, 18.903f, 20.291f, 18.921f, 20.317f, 18.921f);
        logger322.horizontalLineTo(20.7f);
        path65.curveTo(20.714f, 18.921f, 20.727f, 18.915f, 20.737f, 18.905f);
        path65.curveTo(20.747f, 18.895f, 20.753f, 18.882f, 20.753f, 18.868f);
        logger322.verticalLineTo(18.69f);
        logger322.close();
        VectorBuilder.addPath(vector, logger322.getNodes(), 0, solidColor130, 1.0f, solidColor131, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor132 = VectorBuilder.solid(primary);
        SolidColor solidColor133 = VectorBuilder.solid(secondary);
        PathBuilder logger323 = new PathBuilder();
        logger323.moveTo(19.811f, 18.69f);
        logger323.horizontalLineTo(19.704f);
        logger323.verticalLineTo(18.779f);
        logger323.horizontalLineTo(19.624f);
        logger323.verticalLineTo(18.69f).horizontalLineTo(19.517f).verticalLineTo(18.779f).horizontalLineTo(19.437f);
        logger323.verticalLineTo(18.69f).horizontalLineTo(19.331f).verticalLineTo(18.868f);
        PathBuilder path66 = logger323;
        path66.curveTo(19.331f, 18.903f, 19.348f, 18.921f, 19.375f, 18.921f);
        logger323.horizontalLineTo(19.757f);
        path66.curveTo(19.771f, 18.921f, 19.785f, 18.915f, 19.795f, 18.905f);
        path66.curveTo(19.805f, 18.895f, 19.811f, 18.882f, 19.811f, 18.868f);
        logger323.verticalLineTo(18.69f);
        logger323.close();
        VectorBuilder.addPath(vector, logger323.getNodes(), 0, solidColor132, 1.0f, solidColor133, 1.0f, 0.56889f, 0, 0, 4.0f);
        // The lower-right secondary-only pieces, which close the set of upright copies.
        SolidColor solidColor134 = VectorBuilder.solid(secondary);
        ArrayList arrayList39 = new ArrayList(32);
        arrayList39.add(new PathNode.MoveTo(20.077f, 18.832f));
        arrayList39.add(new PathNode.CurveTo(20.077f, 18.779f, 19.997f, 18.779f, 19.997f, 18.832f));
        arrayList39.add(new PathNode.VerticalTo(18.974f));
        arrayList39.add(new PathNode.HorizontalTo(20.077f));
        arrayList39.add(new PathNode.VerticalTo(18.832f));
        arrayList39.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList39, 0, solidColor134, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor135 = VectorBuilder.solid(secondary);
        ArrayList arrayList40 = new ArrayList(32);
        arrayList40.add(new PathNode.MoveTo(20.549f, 19.028f));
        arrayList40.add(new PathNode.CurveTo(20.549f, 18.974f, 20.477f, 18.974f, 20.477f, 19.028f));
        arrayList40.add(new PathNode.VerticalTo(19.134f));
        arrayList40.add(new PathNode.HorizontalTo(20.549f));
        arrayList40.add(new PathNode.VerticalTo(19.028f));
        arrayList40.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList40, 0, solidColor135, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor136 = VectorBuilder.solid(secondary);
        ArrayList arrayList41 = new ArrayList(32);
        arrayList41.add(new PathNode.MoveTo(19.606f, 19.028f));
        arrayList41.add(new PathNode.CurveTo(19.606f, 18.974f, 19.535f, 18.974f, 19.535f, 19.028f));
        arrayList41.add(new PathNode.VerticalTo(19.134f));
        arrayList41.add(new PathNode.HorizontalTo(19.606f));
        arrayList41.add(new PathNode.VerticalTo(19.028f));
        arrayList41.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList41, 0, solidColor136, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The lower-right diagonal copy mirrors the lower-left one in x: 31.977 - 13.175 = 18.802,
        // with y unchanged.
        SolidColor solidColor137 = VectorBuilder.solid(primary);
        ArrayList arrayList42 = new ArrayList(32);
        arrayList42.add(new PathNode.MoveTo(18.802f, 24.348f));
        arrayList42.add(new PathNode.CurveTo(19.143f, 23.997f, 18.98f, 23.67f, 18.98f, 23.67f));
        arrayList42.add(new PathNode.CurveTo(18.974f, 23.664f, 18.623f, 23.486f, 18.276f, 23.831f));
        arrayList42.add(new PathNode.LineTo(18.796f, 24.354f));
        VectorBuilder.addPath(vector, arrayList42, 0, solidColor137, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor138 = VectorBuilder.solid(primary);
        SolidColor solidColor139 = VectorBuilder.solid(secondary);
        // The mirrored diagonal base: 31.977 - 12.539 = 19.438.
        PathBuilder path67 = new PathBuilder().moveTo(19.438f, 24.143f).lineTo(19.084f, 24.582f);
        path67.lineTo(18.821f, 24.317f);
        PathBuilder path68 = path67;
        path68.curveTo(19.149f, 23.991f, 18.949f, 23.689f, 18.949f, 23.689f);
        path68.curveTo(18.943f, 23.682f, 18.629f, 23.505f, 18.314f, 23.806f);
        path67.lineTo(18.051f, 23.541f);
        path67.lineTo(18.504f, 23.191f);
        path67.lineTo(19.444f, 24.137f).lineTo(19.438f, 24.143f);
        path67.moveTo(19.097f, 24.607f);
        path67.lineTo(18.032f, 23.535f);
        path68.curveTo(18.013f, 23.516f, 17.975f, 23.515f, 17.95f, 23.541f);
        path68.curveTo(17.919f, 23.572f, 17.919f, 23.61f, 17.937f, 23.628f);
        path67.lineTo(19.002f, 24.701f);
        path68.curveTo(19.021f, 24.72f, 19.059f, 24.72f, 19.09f, 24.688f);
        path68.curveTo(19.115f, 24.663f, 19.115f, 24.626f, 19.09f, 24.601f);
        path67.lineTo(19.097f, 24.607f);
        path67.close();
        VectorBuilder.addPath(vector, path67.getNodes(), 0, solidColor138, 1.0f, solidColor139, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor140 = VectorBuilder.solid(primary);
        // The mirrored diagonal body, primary only: 31.977 - 13.262 = 18.715.
        PathBuilder path69 = new PathBuilder().moveTo(18.715f, 24.209f);
        path69.curveTo(18.923f, 24.003f, 18.836f, 23.801f, 18.836f, 23.801f);
        path69.curveTo(18.836f, 23.801f, 18.628f, 23.719f, 18.427f, 23.919f);
        path69.lineTo(18.715f, 24.209f).close().moveTo(19.646f, 24.012f);
        path69.lineTo(18.625f, 22.983f);
        path69.curveTo(18.606f, 22.965f, 18.562f, 22.971f, 18.537f, 22.996f);
        path69.curveTo(18.518f, 23.015f, 18.517f, 23.052f, 18.536f, 23.071f);
        path69.lineTo(19.557f, 24.099f);
        path69.curveTo(19.576f, 24.118f, 19.614f, 24.118f, 19.639f, 24.093f);
        path69.curveTo(19.658f, 24.074f, 19.658f, 24.037f, 19.639f, 24.018f);
        path69.lineTo(19.646f, 24.012f).close().moveTo(19.526f, 24.08f);
        path69.lineTo(18.561f, 23.109f);
        path69.curveTo(18.543f, 23.09f, 18.505f, 23.09f, 18.48f, 23.115f);
        path69.curveTo(18.454f, 23.14f, 18.454f, 23.178f, 18.473f, 23.197f);
        path69.lineTo(19.444f, 24.174f);
        path69.curveTo(19.469f, 24.2f, 19.5f, 24.193f, 19.526f, 24.168f);
        path69.curveTo(19.551f, 24.143f, 19.557f, 24.112f, 19.532f, 24.087f);
        path69.lineTo(19.526f, 24.08f).close().moveTo(19.881f, 23.101f);
        path69.lineTo(19.806f, 23.025f);
        path69.lineTo(19.756f, 23.076f);
        path69.lineTo(19.699f, 23.019f);
        path69.lineTo(19.75f, 22.969f);
        path69.lineTo(19.668f, 22.887f);
        path69.lineTo(19.612f, 22.943f);
        path69.lineTo(19.555f, 22.886f);
        path69.lineTo(19.618f, 22.824f);
        path69.lineTo(19.543f, 22.748f);
        path69.lineTo(19.417f, 22.873f);
        path69.curveTo(19.392f, 22.898f, 19.392f, 22.923f, 19.41f, 22.942f);
        path69.lineTo(19.686f, 23.22f);
        path69.curveTo(19.705f, 23.239f, 19.736f, 23.245f, 19.755f, 23.226f);
        path69.lineTo(19.881f, 23.101f).close().moveTo(19.423f, 22.98f);
        path69.lineTo(19.0f, 23.362f);
        path69.lineTo(19.27f, 23.633f);
        path69.lineTo(19.661f, 23.207f);
        path69.lineTo(19.429f, 22.974f);
        VectorBuilder.addPath(vector, path69.getNodes(), 0, solidColor140, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The secondary pass for the mirrored diagonal body. It keeps the same contour order as
        // path43.
        SolidColor solidColor141 = VectorBuilder.solid(secondary);
        PathBuilder path70 = new PathBuilder().moveTo(19.423f, 22.98f).lineTo(19.0f, 23.362f);
        path70.lineTo(19.27f, 23.633f);
        path70.lineTo(19.661f, 23.207f);
        path70.lineTo(19.429f, 22.974f);
        path70.moveTo(18.715f, 24.209f);
        PathBuilder path71 = path70;
        path71.curveTo(18.923f, 24.003f, 18.836f, 23.801f, 18.836f, 23.801f);
        path71.curveTo(18.836f, 23.801f, 18.628f, 23.719f, 18.427f, 23.919f);
        path70.lineTo(18.715f, 24.209f).close().moveTo(19.646f, 24.012f);
        path70.lineTo(18.625f, 22.983f);
        path71.curveTo(18.606f, 22.965f, 18.562f, 22.971f, 18.537f, 22.996f);
        path71.curveTo(18.518f, 23.015f, 18.517f, 23.052f, 18.536f, 23.071f);
        path70.lineTo(19.557f, 24.099f);
        path71.curveTo(19.576f, 24.118f, 19.614f, 24.118f, 19.639f, 24.093f);
        path71.curveTo(19.658f, 24.074f, 19.658f, 24.037f, 19.639f, 24.018f);
        path70.lineTo(19.646f, 24.012f).close().moveTo(19.526f, 24.08f);
        path70.lineTo(18.561f, 23.109f);
        path71.curveTo(18.543f, 23.09f, 18.505f, 23.09f, 18.48f, 23.115f);
        path71.curveTo(18.454f, 23.14f, 18.454f, 23.178f, 18.473f, 23.197f);
        path70.lineTo(19.444f, 24.174f);
        path71.curveTo(19.469f, 24.2f, 19.5f, 24.193f, 19.526f, 24.168f);
        path71.curveTo(19.551f, 24.143f, 19.557f, 24.112f, 19.532f, 24.087f);
        path70.lineTo(19.526f, 24.08f).close().moveTo(19.881f, 23.101f);
        path70.lineTo(19.806f, 23.025f);
        path70.lineTo(19.756f, 23.076f);
        path70.lineTo(19.699f, 23.019f);
        path70.lineTo(19.75f, 22.969f);
        path70.lineTo(19.668f, 22.887f);
        path70.lineTo(19.612f, 22.943f);
        path70.lineTo(19.555f, 22.886f);
        path70.lineTo(19.618f, 22.824f);
        path70.lineTo(19.543f, 22.748f);
        path70.lineTo(19.417f, 22.873f);
        path71.curveTo(19.392f, 22.898f, 19.392f, 22.923f, 19.41f, 22.942f);
        path70.lineTo(19.686f, 23.22f);
        path71.curveTo(19.705f, 23.239f, 19.736f, 23.245f, 19.755f, 23.226f);
        path70.lineTo(19.881f, 23.101f);
        path70.close();
        VectorBuilder.addPath(vector, path70.getNodes(), 0, null, 1.0f, solidColor141, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor142 = VectorBuilder.solid(primary);
        SolidColor solidColor143 = VectorBuilder.solid(secondary);
        // The mirrored rotated rectangles: 31.977 - 12.418 = 19.559.
        ArrayList arrayList43 = new ArrayList(32);
        arrayList43.add(new PathNode.MoveTo(19.559f, 23.496f));
        arrayList43.add(new PathNode.LineTo(19.345f, 23.709f));
        arrayList43.add(new PathNode.LineTo(19.595f, 23.961f));
        arrayList43.add(new PathNode.LineTo(19.81f, 23.748f));
        arrayList43.add(new PathNode.LineTo(19.559f, 23.496f));
        arrayList43.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList43, 0, solidColor142, 1.0f, solidColor143, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor144 = VectorBuilder.solid(primary);
        SolidColor solidColor145 = VectorBuilder.solid(secondary);
        ArrayList arrayList44 = new ArrayList(32);
        arrayList44.add(new PathNode.MoveTo(18.896f, 22.827f));
        arrayList44.add(new PathNode.LineTo(18.681f, 23.04f));
        arrayList44.add(new PathNode.LineTo(18.931f, 23.293f));
        arrayList44.add(new PathNode.LineTo(19.146f, 23.08f));
        arrayList44.add(new PathNode.LineTo(18.896f, 22.827f));
        arrayList44.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList44, 0, solidColor144, 1.0f, solidColor145, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor146 = VectorBuilder.solid(primary);
        SolidColor solidColor147 = VectorBuilder.solid(secondary);
        // The mirrored diagonal teeth: 31.977 - 11.959 = 20.018.
        PathBuilder path72 = new PathBuilder().moveTo(20.018f, 23.629f).lineTo(19.942f, 23.554f);
        path72.lineTo(19.879f, 23.617f);
        path72.lineTo(19.823f, 23.56f);
        path72.lineTo(19.886f, 23.497f);
        path72.lineTo(19.811f, 23.421f);
        path72.lineTo(19.748f, 23.484f);
        path72.lineTo(19.692f, 23.427f);
        path72.lineTo(19.755f, 23.365f);
        path72.lineTo(19.68f, 23.289f);
        path72.lineTo(19.553f, 23.414f);
        PathBuilder path73 = path72;
        path73.curveTo(19.528f, 23.439f, 19.528f, 23.464f, 19.547f, 23.483f);
        path72.lineTo(19.816f, 23.754f);
        path73.curveTo(19.826f, 23.765f, 19.84f, 23.77f, 19.854f, 23.77f);
        path73.curveTo(19.868f, 23.77f, 19.882f, 23.765f, 19.892f, 23.755f);
        path72.lineTo(20.018f, 23.629f);
        path72.close();
        VectorBuilder.addPath(vector, path72.getNodes(), 0, solidColor146, 1.0f, solidColor147, 1.0f, 0.56889f, 0, 0, 4.0f);
        SolidColor solidColor148 = VectorBuilder.solid(primary);
        SolidColor solidColor149 = VectorBuilder.solid(secondary);
        PathBuilder path74 = new PathBuilder().moveTo(19.354f, 22.961f).lineTo(19.279f, 22.885f);
        path74.lineTo(19.215f, 22.948f);
        path74.lineTo(19.159f, 22.891f);
        path74.lineTo(19.222f, 22.829f);
        path74.lineTo(19.147f, 22.753f);
        path74.lineTo(19.084f, 22.815f);
        path74.lineTo(19.028f, 22.759f);
        path74.lineTo(19.091f, 22.696f);
        path74.lineTo(19.015f, 22.62f);
        path74.lineTo(18.889f, 22.746f);
        PathBuilder path75 = path74;
        path75.curveTo(18.864f, 22.771f, 18.864f, 22.796f, 18.883f, 22.815f);
        path74.lineTo(19.152f, 23.086f);
        path75.curveTo(19.162f, 23.096f, 19.176f, 23.102f, 19.19f, 23.102f);
        path75.curveTo(19.204f, 23.102f, 19.218f, 23.096f, 19.228f, 23.086f);
        path74.lineTo(19.354f, 22.961f);
        path74.close();
        VectorBuilder.addPath(vector, path74.getNodes(), 0, solidColor148, 1.0f, solidColor149, 1.0f, 0.56889f, 0, 0, 4.0f);
        // The mirrored small diagonal pieces, with the secondary colour as their only paint, which
        // ends the repeated parts.
        SolidColor solidColor150 = VectorBuilder.solid(secondary);
        ArrayList arrayList45 = new ArrayList(32);
        arrayList45.add(new PathNode.MoveTo(19.441f, 23.25f));
        arrayList45.add(new PathNode.CurveTo(19.479f, 23.213f, 19.422f, 23.156f, 19.384f, 23.194f));
        arrayList45.add(new PathNode.LineTo(19.283f, 23.294f));
        arrayList45.add(new PathNode.LineTo(19.34f, 23.351f));
        arrayList45.add(new PathNode.LineTo(19.441f, 23.25f));
        arrayList45.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList45, 0, solidColor150, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor151 = VectorBuilder.solid(secondary);
        ArrayList arrayList46 = new ArrayList(32);
        arrayList46.add(new PathNode.MoveTo(19.634f, 23.722f));
        arrayList46.add(new PathNode.CurveTo(19.672f, 23.685f, 19.622f, 23.634f, 19.584f, 23.672f));
        arrayList46.add(new PathNode.LineTo(19.508f, 23.747f));
        arrayList46.add(new PathNode.LineTo(19.558f, 23.798f));
        arrayList46.add(new PathNode.LineTo(19.634f, 23.722f));
        arrayList46.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList46, 0, solidColor151, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor152 = VectorBuilder.solid(secondary);
        ArrayList arrayList47 = new ArrayList(32);
        arrayList47.add(new PathNode.MoveTo(18.97f, 23.054f));
        arrayList47.add(new PathNode.CurveTo(19.008f, 23.016f, 18.958f, 22.966f, 18.92f, 23.003f));
        arrayList47.add(new PathNode.LineTo(18.844f, 23.079f));
        arrayList47.add(new PathNode.LineTo(18.894f, 23.129f));
        arrayList47.add(new PathNode.LineTo(18.97f, 23.054f));
        arrayList47.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList47, 0, solidColor152, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // A small shield 1.333 wide (15.34 to 16.673), painted with a fixed literal. Its rounded
        // bottom reaches (16.006,20.93), 1.68 below the top edge at y 19.25.
        SolidColor solidColor153 = VectorBuilder.solid(ColorKt.Color(4278203289L));
        PathBuilder path76 = new PathBuilder().moveTo(15.34f, 20.21f);
        path76.curveTo(15.338f, 20.397f, 15.408f, 20.579f, 15.535f, 20.717f);
        path76.curveTo(15.594f, 20.783f, 15.667f, 20.836f, 15.748f, 20.873f);
        path76.curveTo(15.829f, 20.91f, 15.917f, 20.929f, 16.006f, 20.93f);
        path76.curveTo(16.193f, 20.93f, 16.362f, 20.841f, 16.477f, 20.717f);
        path76.curveTo(16.605f, 20.579f, 16.675f, 20.397f, 16.673f, 20.21f);
        // The right side runs up to y 19.25, the top edge back to x 15.34, and the left side down
        // to y 20.21 at the start.
        path76.verticalLineTo(19.25f);
        path76.horizontalLineTo(15.34f);
        path76.verticalLineTo(20.21f);
        path76.close();
        VectorBuilder.addPath(vector, path76.getNodes(), 0, solidColor153, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // A dot of radius about 0.133, built from four curves around a centre near
        // (15.651,19.614), drawn over the small shield with the same literal as the large shield's
        // first paint.
        SolidColor solidColor154 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList48 = new ArrayList(32);
        arrayList48.add(new PathNode.MoveTo(15.651f, 19.748f));
        arrayList48.add(new PathNode.CurveTo(15.724f, 19.748f, 15.784f, 19.688f, 15.784f, 19.614f));
        arrayList48.add(new PathNode.CurveTo(15.784f, 19.541f, 15.724f, 19.481f, 15.651f, 19.481f));
        arrayList48.add(new PathNode.CurveTo(15.577f, 19.481f, 15.517f, 19.541f, 15.517f, 19.614f));
        arrayList48.add(new PathNode.CurveTo(15.517f, 19.688f, 15.577f, 19.748f, 15.651f, 19.748f));
        arrayList48.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList48, 0, solidColor154, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The upper-right dot, 0.738 to the right (16.389 - 15.651).
        SolidColor solidColor155 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList49 = new ArrayList(32);
        arrayList49.add(new PathNode.MoveTo(16.389f, 19.748f));
        arrayList49.add(new PathNode.CurveTo(16.462f, 19.748f, 16.522f, 19.688f, 16.522f, 19.614f));
        arrayList49.add(new PathNode.CurveTo(16.522f, 19.541f, 16.462f, 19.481f, 16.389f, 19.481f));
        arrayList49.add(new PathNode.CurveTo(16.315f, 19.481f, 16.255f, 19.541f, 16.255f, 19.614f));
        arrayList49.add(new PathNode.CurveTo(16.255f, 19.688f, 16.315f, 19.748f, 16.389f, 19.748f));
        arrayList49.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList49, 0, solidColor155, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The centre dot, at (16.015,19.97), between the corner dots.
        SolidColor solidColor156 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList50 = new ArrayList(32);
        arrayList50.add(new PathNode.MoveTo(16.015f, 20.103f));
        arrayList50.add(new PathNode.CurveTo(16.089f, 20.103f, 16.149f, 20.044f, 16.149f, 19.97f));
        arrayList50.add(new PathNode.CurveTo(16.149f, 19.896f, 16.089f, 19.837f, 16.015f, 19.837f));
        arrayList50.add(new PathNode.CurveTo(15.941f, 19.837f, 15.882f, 19.896f, 15.882f, 19.97f));
        arrayList50.add(new PathNode.CurveTo(15.882f, 20.044f, 15.941f, 20.103f, 16.015f, 20.103f));
        arrayList50.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList50, 0, solidColor156, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The lower-left dot, 0.729 below the upper-left one (20.343 - 19.614).
        SolidColor solidColor157 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList51 = new ArrayList(32);
        arrayList51.add(new PathNode.MoveTo(15.651f, 20.477f));
        arrayList51.add(new PathNode.CurveTo(15.724f, 20.477f, 15.784f, 20.417f, 15.784f, 20.343f));
        arrayList51.add(new PathNode.CurveTo(15.784f, 20.27f, 15.724f, 20.21f, 15.651f, 20.21f));
        arrayList51.add(new PathNode.CurveTo(15.577f, 20.21f, 15.517f, 20.27f, 15.517f, 20.343f));
        arrayList51.add(new PathNode.CurveTo(15.517f, 20.417f, 15.577f, 20.477f, 15.651f, 20.477f));
        arrayList51.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList51, 0, solidColor157, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The lower-right dot, which completes four corners and a centre.
        SolidColor solidColor158 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList52 = new ArrayList(32);
        arrayList52.add(new PathNode.MoveTo(16.389f, 20.477f));
        arrayList52.add(new PathNode.CurveTo(16.462f, 20.477f, 16.522f, 20.417f, 16.522f, 20.343f));
        arrayList52.add(new PathNode.CurveTo(16.522f, 20.27f, 16.462f, 20.21f, 16.389f, 20.21f));
        arrayList52.add(new PathNode.CurveTo(16.315f, 20.21f, 16.255f, 20.27f, 16.255f, 20.343f));
        arrayList52.add(new PathNode.CurveTo(16.255f, 20.417f, 16.315f, 20.477f, 16.389f, 20.477f));
        arrayList52.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList52, 0, solidColor158, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The upper group is the centre group moved up 2.311: 19.25 - 2.311 = 16.939, and the dots
        // go from 19.614 to 17.303.
        SolidColor solidColor159 = VectorBuilder.solid(ColorKt.Color(4278203289L));
        PathBuilder path77 = new PathBuilder().moveTo(15.34f, 17.899f);
        path77.curveTo(15.338f, 18.086f, 15.408f, 18.268f, 15.535f, 18.406f);
        path77.curveTo(15.594f, 18.472f, 15.667f, 18.525f, 15.748f, 18.562f);
        path77.curveTo(15.829f, 18.599f, 15.917f, 18.618f, 16.006f, 18.619f);
        path77.curveTo(16.193f, 18.619f, 16.362f, 18.53f, 16.477f, 18.406f);
        path77.curveTo(16.605f, 18.268f, 16.675f, 18.086f, 16.673f, 17.899f);
        path77.verticalLineTo(16.939f);
        path77.horizontalLineTo(15.34f);
        path77.verticalLineTo(17.899f);
        path77.close();
        VectorBuilder.addPath(vector, path77.getNodes(), 0, solidColor159, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor160 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList53 = new ArrayList(32);
        arrayList53.add(new PathNode.MoveTo(15.651f, 17.437f));
        arrayList53.add(new PathNode.CurveTo(15.724f, 17.437f, 15.784f, 17.377f, 15.784f, 17.303f));
        arrayList53.add(new PathNode.CurveTo(15.784f, 17.23f, 15.724f, 17.17f, 15.651f, 17.17f));
        arrayList53.add(new PathNode.CurveTo(15.577f, 17.17f, 15.517f, 17.23f, 15.517f, 17.303f));
        arrayList53.add(new PathNode.CurveTo(15.517f, 17.377f, 15.577f, 17.437f, 15.651f, 17.437f));
        arrayList53.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList53, 0, solidColor160, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor161 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList54 = new ArrayList(32);
        arrayList54.add(new PathNode.MoveTo(16.389f, 17.437f));
        arrayList54.add(new PathNode.CurveTo(16.462f, 17.437f, 16.522f, 17.377f, 16.522f, 17.303f));
        arrayList54.add(new PathNode.CurveTo(16.522f, 17.23f, 16.462f, 17.17f, 16.389f, 17.17f));
        arrayList54.add(new PathNode.CurveTo(16.315f, 17.17f, 16.255f, 17.23f, 16.255f, 17.303f));
        arrayList54.add(new PathNode.CurveTo(16.255f, 17.377f, 16.315f, 17.437f, 16.389f, 17.437f));
        arrayList54.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList54, 0, solidColor161, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor162 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList55 = new ArrayList(32);
        arrayList55.add(new PathNode.MoveTo(16.015f, 17.792f));
        arrayList55.add(new PathNode.CurveTo(16.089f, 17.792f, 16.149f, 17.732f, 16.149f, 17.659f));
        arrayList55.add(new PathNode.CurveTo(16.149f, 17.585f, 16.089f, 17.525f, 16.015f, 17.525f));
        arrayList55.add(new PathNode.CurveTo(15.941f, 17.525f, 15.882f, 17.585f, 15.882f, 17.659f));
        arrayList55.add(new PathNode.CurveTo(15.882f, 17.732f, 15.941f, 17.792f, 16.015f, 17.792f));
        arrayList55.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList55, 0, solidColor162, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor163 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList56 = new ArrayList(32);
        arrayList56.add(new PathNode.MoveTo(15.651f, 18.165f));
        arrayList56.add(new PathNode.CurveTo(15.724f, 18.165f, 15.784f, 18.106f, 15.784f, 18.032f));
        arrayList56.add(new PathNode.CurveTo(15.784f, 17.958f, 15.724f, 17.899f, 15.651f, 17.899f));
        arrayList56.add(new PathNode.CurveTo(15.577f, 17.899f, 15.517f, 17.958f, 15.517f, 18.032f));
        arrayList56.add(new PathNode.CurveTo(15.517f, 18.106f, 15.577f, 18.165f, 15.651f, 18.165f));
        arrayList56.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList56, 0, solidColor163, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor164 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList57 = new ArrayList(32);
        arrayList57.add(new PathNode.MoveTo(16.389f, 18.165f));
        arrayList57.add(new PathNode.CurveTo(16.462f, 18.165f, 16.522f, 18.106f, 16.522f, 18.032f));
        arrayList57.add(new PathNode.CurveTo(16.522f, 17.958f, 16.462f, 17.899f, 16.389f, 17.899f));
        arrayList57.add(new PathNode.CurveTo(16.315f, 17.899f, 16.255f, 17.958f, 16.255f, 18.032f));
        arrayList57.add(new PathNode.CurveTo(16.255f, 18.106f, 16.315f, 18.165f, 16.389f, 18.165f));
        arrayList57.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList57, 0, solidColor164, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The left group is the centre group moved 1.849 left: 15.34 - 1.849 = 13.491, and the
        // dots go from 15.651 to 13.802.
        SolidColor solidColor165 = VectorBuilder.solid(ColorKt.Color(4278203289L));
        PathBuilder path78 = new PathBuilder().moveTo(13.491f, 20.21f);
        path78.curveTo(13.489f, 20.397f, 13.559f, 20.579f, 13.686f, 20.717f);
        path78.curveTo(13.746f, 20.783f, 13.818f, 20.836f, 13.899f, 20.873f);
        path78.curveTo(13.981f, 20.91f, 14.068f, 20.929f, 14.157f, 20.93f);
        path78.curveTo(14.344f, 20.93f, 14.513f, 20.841f, 14.628f, 20.717f);
        path78.curveTo(14.756f, 20.579f, 14.826f, 20.397f, 14.824f, 20.21f);
        path78.verticalLineTo(19.25f);
        path78.horizontalLineTo(13.491f);
        path78.verticalLineTo(20.21f);
        path78.close();
        VectorBuilder.addPath(vector, path78.getNodes(), 0, solidColor165, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor166 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList58 = new ArrayList(32);
        arrayList58.add(new PathNode.MoveTo(13.802f, 19.748f));
        arrayList58.add(new PathNode.CurveTo(13.876f, 19.748f, 13.935f, 19.688f, 13.935f, 19.614f));
        arrayList58.add(new PathNode.CurveTo(13.935f, 19.541f, 13.876f, 19.481f, 13.802f, 19.481f));
        arrayList58.add(new PathNode.CurveTo(13.728f, 19.481f, 13.669f, 19.541f, 13.669f, 19.614f));
        arrayList58.add(new PathNode.CurveTo(13.669f, 19.688f, 13.728f, 19.748f, 13.802f, 19.748f));
        arrayList58.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList58, 0, solidColor166, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor167 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList59 = new ArrayList(32);
        arrayList59.add(new PathNode.MoveTo(14.54f, 19.748f));
        arrayList59.add(new PathNode.CurveTo(14.613f, 19.748f, 14.673f, 19.688f, 14.673f, 19.614f));
        arrayList59.add(new PathNode.CurveTo(14.673f, 19.541f, 14.613f, 19.481f, 14.54f, 19.481f));
        arrayList59.add(new PathNode.CurveTo(14.466f, 19.481f, 14.406f, 19.541f, 14.406f, 19.614f));
        arrayList59.add(new PathNode.CurveTo(14.406f, 19.688f, 14.466f, 19.748f, 14.54f, 19.748f));
        arrayList59.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList59, 0, solidColor167, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor168 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList60 = new ArrayList(32);
        arrayList60.add(new PathNode.MoveTo(14.166f, 20.103f));
        arrayList60.add(new PathNode.CurveTo(14.24f, 20.103f, 14.3f, 20.044f, 14.3f, 19.97f));
        arrayList60.add(new PathNode.CurveTo(14.3f, 19.896f, 14.24f, 19.837f, 14.166f, 19.837f));
        arrayList60.add(new PathNode.CurveTo(14.093f, 19.837f, 14.033f, 19.896f, 14.033f, 19.97f));
        arrayList60.add(new PathNode.CurveTo(14.033f, 20.044f, 14.093f, 20.103f, 14.166f, 20.103f));
        arrayList60.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList60, 0, solidColor168, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor169 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList61 = new ArrayList(32);
        arrayList61.add(new PathNode.MoveTo(13.802f, 20.477f));
        arrayList61.add(new PathNode.CurveTo(13.876f, 20.477f, 13.935f, 20.417f, 13.935f, 20.343f));
        arrayList61.add(new PathNode.CurveTo(13.935f, 20.27f, 13.876f, 20.21f, 13.802f, 20.21f));
        arrayList61.add(new PathNode.CurveTo(13.728f, 20.21f, 13.669f, 20.27f, 13.669f, 20.343f));
        arrayList61.add(new PathNode.CurveTo(13.669f, 20.417f, 13.728f, 20.477f, 13.802f, 20.477f));
        arrayList61.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList61, 0, solidColor169, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor170 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList62 = new ArrayList(32);
        arrayList62.add(new PathNode.MoveTo(14.54f, 20.477f));
        arrayList62.add(new PathNode.CurveTo(14.613f, 20.477f, 14.673f, 20.417f, 14.673f, 20.343f));
        arrayList62.add(new PathNode.CurveTo(14.673f, 20.27f, 14.613f, 20.21f, 14.54f, 20.21f));
        arrayList62.add(new PathNode.CurveTo(14.466f, 20.21f, 14.406f, 20.27f, 14.406f, 20.343f));
        arrayList62.add(new PathNode.CurveTo(14.406f, 20.417f, 14.466f, 20.477f, 14.54f, 20.477f));
        arrayList62.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList62, 0, solidColor170, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The right group is the centre group moved 1.848 right: 15.34 + 1.848 = 17.188, and the
        // dots go from 16.389 to 18.237.
        SolidColor solidColor171 = VectorBuilder.solid(ColorKt.Color(4278203289L));
        PathBuilder path79 = new PathBuilder().moveTo(17.188f, 20.21f);
        path79.curveTo(17.187f, 20.397f, 17.257f, 20.579f, 17.384f, 20.717f);
        path79.curveTo(17.443f, 20.783f, 17.516f, 20.836f, 17.597f, 20.873f);
        path79.curveTo(17.678f, 20.91f, 17.766f, 20.929f, 17.855f, 20.93f);
        path79.curveTo(18.042f, 20.93f, 18.211f, 20.841f, 18.326f, 20.717f);
        path79.curveTo(18.454f, 20.579f, 18.523f, 20.397f, 18.522f, 20.21f);
        path79.verticalLineTo(19.25f);
        path79.horizontalLineTo(17.188f);
        path79.verticalLineTo(20.21f);
        path79.close();
        VectorBuilder.addPath(vector, path79.getNodes(), 0, solidColor171, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor172 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList63 = new ArrayList(32);
        arrayList63.add(new PathNode.MoveTo(17.5f, 19.748f));
        arrayList63.add(new PathNode.CurveTo(17.573f, 19.748f, 17.633f, 19.688f, 17.633f, 19.614f));
        arrayList63.add(new PathNode.CurveTo(17.633f, 19.541f, 17.573f, 19.481f, 17.5f, 19.481f));
        arrayList63.add(new PathNode.CurveTo(17.426f, 19.481f, 17.366f, 19.541f, 17.366f, 19.614f));
        arrayList63.add(new PathNode.CurveTo(17.366f, 19.688f, 17.426f, 19.748f, 17.5f, 19.748f));
        arrayList63.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList63, 0, solidColor172, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor173 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList64 = new ArrayList(32);
        arrayList64.add(new PathNode.MoveTo(18.237f, 19.748f));
        arrayList64.add(new PathNode.CurveTo(18.311f, 19.748f, 18.371f, 19.688f, 18.371f, 19.614f));
        arrayList64.add(new PathNode.CurveTo(18.371f, 19.541f, 18.311f, 19.481f, 18.237f, 19.481f));
        arrayList64.add(new PathNode.CurveTo(18.164f, 19.481f, 18.104f, 19.541f, 18.104f, 19.614f));
        arrayList64.add(new PathNode.CurveTo(18.104f, 19.688f, 18.164f, 19.748f, 18.237f, 19.748f));
        arrayList64.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList64, 0, solidColor173, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor174 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList65 = new ArrayList(32);
        arrayList65.add(new PathNode.MoveTo(17.864f, 20.103f));
        arrayList65.add(new PathNode.CurveTo(17.938f, 20.103f, 17.997f, 20.044f, 17.997f, 19.97f));
        arrayList65.add(new PathNode.CurveTo(17.997f, 19.896f, 17.938f, 19.837f, 17.864f, 19.837f));
        arrayList65.add(new PathNode.CurveTo(17.79f, 19.837f, 17.731f, 19.896f, 17.731f, 19.97f));
        arrayList65.add(new PathNode.CurveTo(17.731f, 20.044f, 17.79f, 20.103f, 17.864f, 20.103f));
        arrayList65.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList65, 0, solidColor174, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor175 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList66 = new ArrayList(32);
        arrayList66.add(new PathNode.MoveTo(17.5f, 20.477f));
        arrayList66.add(new PathNode.CurveTo(17.573f, 20.477f, 17.633f, 20.417f, 17.633f, 20.343f));
        arrayList66.add(new PathNode.CurveTo(17.633f, 20.27f, 17.573f, 20.21f, 17.5f, 20.21f));
        arrayList66.add(new PathNode.CurveTo(17.426f, 20.21f, 17.366f, 20.27f, 17.366f, 20.343f));
        arrayList66.add(new PathNode.CurveTo(17.366f, 20.417f, 17.426f, 20.477f, 17.5f, 20.477f));
        arrayList66.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList66, 0, solidColor175, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor176 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList67 = new ArrayList(32);
        arrayList67.add(new PathNode.MoveTo(18.237f, 20.477f));
        arrayList67.add(new PathNode.CurveTo(18.311f, 20.477f, 18.371f, 20.417f, 18.371f, 20.343f));
        arrayList67.add(new PathNode.CurveTo(18.371f, 20.27f, 18.311f, 20.21f, 18.237f, 20.21f));
        arrayList67.add(new PathNode.CurveTo(18.164f, 20.21f, 18.104f, 20.27f, 18.104f, 20.343f));
        arrayList67.add(new PathNode.CurveTo(18.104f, 20.417f, 18.164f, 20.477f, 18.237f, 20.477f));
        arrayList67.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList67, 0, solidColor176, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // The lower group is the centre group moved down 2.293: 19.25 + 2.293 = 21.543, and the
        // dots go from 19.614 to 21.908.
        SolidColor solidColor177 = VectorBuilder.solid(ColorKt.Color(4278203289L));
        PathBuilder path80 = new PathBuilder().moveTo(15.34f, 22.503f);
        path80.curveTo(15.338f, 22.691f, 15.408f, 22.872f, 15.535f, 23.01f);
        path80.curveTo(15.594f, 23.076f, 15.667f, 23.129f, 15.748f, 23.166f);
        path80.curveTo(15.829f, 23.203f, 15.917f, 23.222f, 16.006f, 23.223f);
        path80.curveTo(16.193f, 23.223f, 16.362f, 23.134f, 16.477f, 23.01f);
        path80.curveTo(16.605f, 22.872f, 16.675f, 22.691f, 16.673f, 22.503f);
        path80.verticalLineTo(21.543f);
        path80.horizontalLineTo(15.34f);
        path80.verticalLineTo(22.503f);
        path80.close();
        VectorBuilder.addPath(vector, path80.getNodes(), 0, solidColor177, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor178 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList68 = new ArrayList(32);
        arrayList68.add(new PathNode.MoveTo(15.651f, 22.041f));
        arrayList68.add(new PathNode.CurveTo(15.724f, 22.041f, 15.784f, 21.981f, 15.784f, 21.908f));
        arrayList68.add(new PathNode.CurveTo(15.784f, 21.834f, 15.724f, 21.774f, 15.651f, 21.774f));
        arrayList68.add(new PathNode.CurveTo(15.577f, 21.774f, 15.517f, 21.834f, 15.517f, 21.908f));
        arrayList68.add(new PathNode.CurveTo(15.517f, 21.981f, 15.577f, 22.041f, 15.651f, 22.041f));
        arrayList68.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList68, 0, solidColor178, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor179 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList69 = new ArrayList(32);
        arrayList69.add(new PathNode.MoveTo(16.389f, 22.041f));
        arrayList69.add(new PathNode.CurveTo(16.462f, 22.041f, 16.522f, 21.981f, 16.522f, 21.908f));
        arrayList69.add(new PathNode.CurveTo(16.522f, 21.834f, 16.462f, 21.774f, 16.389f, 21.774f));
        arrayList69.add(new PathNode.CurveTo(16.315f, 21.774f, 16.255f, 21.834f, 16.255f, 21.908f));
        arrayList69.add(new PathNode.CurveTo(16.255f, 21.981f, 16.315f, 22.041f, 16.389f, 22.041f));
        arrayList69.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList69, 0, solidColor179, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor180 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList70 = new ArrayList(32);
        arrayList70.add(new PathNode.MoveTo(16.015f, 22.397f));
        arrayList70.add(new PathNode.CurveTo(16.089f, 22.397f, 16.149f, 22.337f, 16.149f, 22.263f));
        arrayList70.add(new PathNode.CurveTo(16.149f, 22.19f, 16.089f, 22.13f, 16.015f, 22.13f));
        arrayList70.add(new PathNode.CurveTo(15.941f, 22.13f, 15.882f, 22.19f, 15.882f, 22.263f));
        arrayList70.add(new PathNode.CurveTo(15.882f, 22.337f, 15.941f, 22.397f, 16.015f, 22.397f));
        arrayList70.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList70, 0, solidColor180, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor181 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList71 = new ArrayList(32);
        arrayList71.add(new PathNode.MoveTo(15.651f, 22.77f));
        arrayList71.add(new PathNode.CurveTo(15.724f, 22.77f, 15.784f, 22.71f, 15.784f, 22.637f));
        arrayList71.add(new PathNode.CurveTo(15.784f, 22.563f, 15.724f, 22.503f, 15.651f, 22.503f));
        arrayList71.add(new PathNode.CurveTo(15.577f, 22.503f, 15.517f, 22.563f, 15.517f, 22.637f));
        arrayList71.add(new PathNode.CurveTo(15.517f, 22.71f, 15.577f, 22.77f, 15.651f, 22.77f));
        arrayList71.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList71, 0, solidColor181, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor solidColor182 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList arrayList72 = new ArrayList(32);
        arrayList72.add(new PathNode.MoveTo(16.389f, 22.77f));
        arrayList72.add(new PathNode.CurveTo(16.462f, 22.77f, 16.522f, 22.71f, 16.522f, 22.637f));
        arrayList72.add(new PathNode.CurveTo(16.522f, 22.563f, 16.462f, 22.503f, 16.389f, 22.503f));
        arrayList72.add(new PathNode.CurveTo(16.315f, 22.503f, 16.255f, 22.563f, 16.255f, 22.637f));
        arrayList72.add(new PathNode.CurveTo(16.255f, 22.71f, 16.315f, 22.77f, 16.389f, 22.77f));
        arrayList72.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vector, arrayList72, 0, solidColor182, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // Closes the group opened with the rounded-square nodes. Every addPath call above falls
        // inside it, and this call has to come after the last of them.
        vector.endGroup();
        // Reached only after endGroup, so the order is: open the group, add the paths, end the
        // group, then build.
        return vector.build();
    }
}
