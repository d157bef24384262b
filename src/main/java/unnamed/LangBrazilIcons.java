/*
 * Builds a Compose ImageVector for a square flag with rounded corners. It draws a 40 by 40
 * background, a diamond, a circle, a curved band crossing the circle, twenty-nine small ten-vertex
 * star outlines and a set of small dark glyph outlines, some with lighter pieces painted over
 * them. buildLangBrazil creates a fresh VectorBuilder and opens one group with a rounded-square
 * outline. It then adds each shape with addPath in painting order, so every later path covers
 * whatever earlier paths it overlaps. The public Lazy field holds a value that is computed on
 * first access, while buildLangBrazil itself keeps no state.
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
 * Vector icon for the Brazilian square flag.
 */
public abstract class LangBrazilIcons {

    /**
     * The value is produced by the FlagIconProvider passed here the first time the Lazy is read,
     * and later reads return that same object. LazyThreadSafetyMode.NONE tells Kotlin to put no
     * lock around that first computation. The field is a raw Lazy, so readers get an Object and
     * must cast it themselves.
     */
    public static final Lazy langBrazilLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FlagIconProvider(0));

    /**
     * Takes no input and returns a new ImageVector on every call; nothing is cached here. The
     * order of the addPath calls is the drawing order: background, diamond, circle, stars, band,
     * then the glyph outlines and their lighter pieces. Moving a call earlier hides it under the
     * shapes that follow it.
     */
    public static final ImageVector buildLangBrazil() {
        // Every coordinate used below lies between 0 and 40, the same extent as the four 40.0f
        // arguments. The name string and the remaining constructor arguments are passed through as
        // given.
        VectorBuilder builder = new VectorBuilder("SquareFlags.LangBrazil", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);

        // Rounded square clip
        PathBuilder pathNodes = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        // Each arcTo has radius 10 on both axes, no rotation, large-arc false and sweep true, so
        // it draws a clockwise quarter circle. For example, going from (30,0) to (40,10) the arc
        // bends around the centre (30,10). This leaves straight edges 20 units long, from 10 to
        // 30, on every side.
        pathNodes.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        pathNodes.lineTo(40.0f, 30.0f);
        pathNodes.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        pathNodes.lineTo(10.0f, 40.0f);
        pathNodes.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        pathNodes.lineTo(0.0f, 10.0f);
        pathNodes.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        // The last arc already lands on the start point (10,0), so close ends the outline without
        // adding a visible edge.
        pathNodes.close();
        // getNodes hands the finished rounded outline to the group, as the group's last argument.
        // Every shape added between this call and clearGroup near the end is drawn inside it,
        // which is why the full square below comes out with rounded corners.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes.getNodes());

        // ColorKt.Color reads the long as a packed ARGB value. fill1 is used only for the
        // background square that follows.
        SolidColor fill1 = VectorBuilder.solid(ColorKt.Color(4280458821L));

        List pathNodes1 = Collections.emptyList();
        // The capacity of 32 is only a starting size for the list; six nodes are added to it.
        ArrayList pathData = new ArrayList(32);
        // These nodes trace the full square from (0,0) to (40,40) with horizontal and vertical
        // steps. The square's corners reach past the rounded outline, so the group outline is what
        // trims them.
        pathData.add(new PathNode.MoveTo(0.0f, 0.0f));
        pathData.add(new PathNode.HorizontalTo(40.0f));
        pathData.add(new PathNode.VerticalTo(40.0f));
        pathData.add(new PathNode.HorizontalTo(0.0f));
        pathData.add(new PathNode.VerticalTo(0.0f));
        pathData.add(PathNode.Close.INSTANCE);

        // The path list, an integer flag, the fill and further styling values go to addPath. The
        // seven paths up to and including the band pass 1 as the third argument, and every glyph
        // path from pathNodes10 onward passes 0. A new shape should use the same value as the
        // paths it is drawn with.
        VectorBuilder.addPath(builder, pathData, 1, fill1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill2 colours the diamond. It is drawn over the background, so the background stays
        // visible only outside the diamond.
        SolidColor fill2 = VectorBuilder.solid(ColorKt.Color(4294501641L));
        ArrayList pathData1 = new ArrayList(32);
        // The four vertices are bottom (20.422,31.672), right (38.375,20.016), top (20.313,8.328)
        // and left (2.289,20.047). This makes the diamond 36.086 units wide and 23.344 tall,
        // inside the 40-unit box, so background shows on all four sides.
        pathData1.add(new PathNode.MoveTo(20.422f, 31.672f));
        pathData1.add(new PathNode.LineTo(38.375f, 20.016f));
        pathData1.add(new PathNode.LineTo(20.313f, 8.328f));
        pathData1.add(new PathNode.LineTo(2.289f, 20.047f));
        // This edge stops at x 20.414, which is 0.008 short of the start point. The HorizontalTo
        // on the next line moves along y 31.672 to reach x 20.422 exactly before Close.
        pathData1.add(new PathNode.LineTo(20.414f, 31.672f));
        pathData1.add(new PathNode.HorizontalTo(20.422f));
        pathData1.add(PathNode.Close.INSTANCE);

        VectorBuilder.addPath(builder, pathData1, 1, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill3 colours the circle, which is drawn over the diamond.
        SolidColor fill3 = VectorBuilder.solid(ColorKt.Color(4281026979L));

        // Twelve cubic curves go around from (28.242,20) and return to it. The on-curve points
        // reach x 13.063 and 28.242 and y 12.642 and 27.829. That gives a nearly round shape with
        // centre about (20.65,20.24) and radius about 7.6, so it fits between the diamond's top
        // and bottom at y 8.328 and 31.672.
        PathBuilder pathNodes2 = new PathBuilder().moveTo(28.242f, 20.0f);
        pathNodes2.curveTo(28.274f, 21.017f, 28.101f, 22.03f, 27.733f, 22.979f);
        pathNodes2.curveTo(27.365f, 23.928f, 26.81f, 24.794f, 26.102f, 25.524f);
        pathNodes2.curveTo(25.393f, 26.254f, 24.545f, 26.835f, 23.607f, 27.231f);
        pathNodes2.curveTo(22.67f, 27.627f, 21.662f, 27.83f, 20.644f, 27.829f);
        pathNodes2.curveTo(19.627f, 27.828f, 18.619f, 27.623f, 17.683f, 27.225f);
        pathNodes2.curveTo(16.746f, 26.827f, 15.899f, 26.245f, 15.192f, 25.513f);
        pathNodes2.curveTo(14.484f, 24.781f, 13.932f, 23.914f, 13.566f, 22.965f);
        pathNodes2.curveTo(13.2f, 22.015f, 13.029f, 21.001f, 13.063f, 19.984f);
        pathNodes2.curveTo(13.128f, 18.014f, 13.957f, 16.146f, 15.375f, 14.775f);
        pathNodes2.curveTo(16.793f, 13.405f, 18.688f, 12.64f, 20.66f, 12.642f);
        pathNodes2.curveTo(22.632f, 12.644f, 24.525f, 13.413f, 25.941f, 14.786f);
        pathNodes2.curveTo(27.356f, 16.159f, 28.181f, 18.029f, 28.242f, 20.0f);
        pathNodes2.close();
        // The nodes are read only after close, so the closing segment is part of the list handed
        // to addPath.
        List pathNodes3 = pathNodes2.getNodes();
        VectorBuilder.addPath(builder, pathNodes3, 1, fill3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill4 colours the stars in pathNodes4. fill5 and fill6 are built from the same colour
        // value.
        SolidColor fill4 = VectorBuilder.solid(ColorKt.Color(4294967279L));

        // Each star is one moveTo followed by nine lineTo calls: ten vertices that alternate
        // between points and inner corners. This first star spans x 17.539 to 18.313 and y 23.781
        // to 24.547. None of the star subpaths calls close, because a filled path joins each open
        // subpath back to its moveTo point, so the tenth vertex still connects to the first.
        PathBuilder pathNodes4 = new PathBuilder().moveTo(18.148f, 24.547f).lineTo(17.914f, 24.406f);
        pathNodes4.lineTo(17.672f, 24.531f);
        pathNodes4.lineTo(17.727f, 24.258f);
        pathNodes4.lineTo(17.539f, 24.063f);
        pathNodes4.lineTo(17.805f, 24.031f);
        pathNodes4.lineTo(17.93f, 23.781f);
        pathNodes4.lineTo(18.047f, 24.039f);
        pathNodes4.lineTo(18.313f, 24.086f);
        pathNodes4.lineTo(18.109f, 24.273f);
        // moveTo starts the next star as a separate subpath. This path holds eleven stars, all
        // painted by one addPath call with one fill.
        pathNodes4.moveTo(23.242f, 25.836f);
        pathNodes4.lineTo(23.008f, 25.695f);
        pathNodes4.lineTo(22.758f, 25.82f);
        pathNodes4.lineTo(22.813f, 25.547f);
        pathNodes4.lineTo(22.625f, 25.352f);
        pathNodes4.lineTo(22.898f, 25.32f);
        pathNodes4.lineTo(23.023f, 25.07f);
        pathNodes4.lineTo(23.133f, 25.328f);
        pathNodes4.lineTo(23.398f, 25.375f);
        pathNodes4.lineTo(23.203f, 25.563f);
        pathNodes4.moveTo(21.047f, 23.773f);
        pathNodes4.lineTo(20.844f, 23.656f);
        pathNodes4.lineTo(20.633f, 23.758f);
        pathNodes4.lineTo(20.68f, 23.523f);
        pathNodes4.lineTo(20.523f, 23.352f);
        pathNodes4.lineTo(20.75f, 23.328f);
        pathNodes4.lineTo(20.859f, 23.117f);
        pathNodes4.lineTo(20.953f, 23.336f);
        pathNodes4.lineTo(21.188f, 23.375f);
        pathNodes4.lineTo(21.016f, 23.531f);
        pathNodes4.moveTo(26.188f, 23.031f);
        pathNodes4.lineTo(25.984f, 22.914f);
        pathNodes4.lineTo(25.781f, 23.016f);
        pathNodes4.lineTo(25.828f, 22.789f);
        pathNodes4.lineTo(25.672f, 22.625f);
        pathNodes4.lineTo(25.898f, 22.594f);
        pathNodes4.lineTo(26.0f, 22.391f);
        pathNodes4.lineTo(26.102f, 22.602f);
        pathNodes4.lineTo(26.328f, 22.641f);
        pathNodes4.lineTo(26.156f, 22.797f);
        // This star is 0.773 units wide, from 20.344 to 21.117, close to the size of the first
        // star. All the star vertices here are written as absolute coordinates, so moving one star
        // means shifting all ten of its points.
        pathNodes4.moveTo(20.953f, 21.492f);
        pathNodes4.lineTo(20.719f, 21.352f);
        pathNodes4.lineTo(20.477f, 21.477f);
        pathNodes4.lineTo(20.531f, 21.203f);
        pathNodes4.lineTo(20.344f, 21.008f);
        pathNodes4.lineTo(20.609f, 20.977f);
        pathNodes4.lineTo(20.734f, 20.734f);
        pathNodes4.lineTo(20.852f, 20.984f);
        pathNodes4.lineTo(21.117f, 21.031f);
        pathNodes4.lineTo(20.914f, 21.219f);
        pathNodes4.moveTo(14.688f, 19.141f);
        pathNodes4.lineTo(14.453f, 19.0f);
        pathNodes4.lineTo(14.219f, 19.125f);
        pathNodes4.lineTo(14.266f, 18.852f);
        pathNodes4.lineTo(14.078f, 18.656f);
        pathNodes4.lineTo(14.352f, 18.625f);
        pathNodes4.lineTo(14.477f, 18.375f);
        pathNodes4.lineTo(14.586f, 18.633f);
        pathNodes4.lineTo(14.852f, 18.68f);
        pathNodes4.lineTo(14.656f, 18.867f);
        pathNodes4.moveTo(15.445f, 22.266f);
        pathNodes4.lineTo(15.211f, 22.133f);
        pathNodes4.lineTo(14.969f, 22.25f);
        pathNodes4.lineTo(15.023f, 21.984f);
        pathNodes4.lineTo(14.836f, 21.781f);
        pathNodes4.lineTo(15.102f, 21.75f);
        pathNodes4.lineTo(15.227f, 21.516f);
        pathNodes4.lineTo(15.344f, 21.758f);
        pathNodes4.lineTo(15.609f, 21.813f);
        pathNodes4.lineTo(15.406f, 21.992f);
        pathNodes4.moveTo(23.266f, 17.984f);
        pathNodes4.lineTo(23.063f, 17.867f);
        pathNodes4.lineTo(22.844f, 17.969f);
        pathNodes4.lineTo(22.891f, 17.734f);
        pathNodes4.lineTo(22.734f, 17.555f);
        pathNodes4.lineTo(22.969f, 17.531f);
        pathNodes4.lineTo(23.078f, 17.313f);
        pathNodes4.lineTo(23.18f, 17.539f);
        pathNodes4.lineTo(23.414f, 17.578f);
        pathNodes4.lineTo(23.234f, 17.742f);
        // This star is smaller, 0.54 units across (22.398 to 22.938), compared with 0.774 for the
        // first star. Star sizes are set only by their coordinates, since no scaling is applied
        // per star.
        pathNodes4.moveTo(22.844f, 20.023f);
        pathNodes4.lineTo(22.656f, 19.922f);
        pathNodes4.lineTo(22.492f, 20.0f);
        pathNodes4.lineTo(22.523f, 19.813f);
        pathNodes4.lineTo(22.398f, 19.68f);
        pathNodes4.lineTo(22.586f, 19.656f);
        pathNodes4.lineTo(22.672f, 19.484f);
        pathNodes4.lineTo(22.75f, 19.664f);
        pathNodes4.lineTo(22.938f, 19.695f);
        pathNodes4.lineTo(22.797f, 19.82f);
        pathNodes4.moveTo(14.328f, 22.828f);
        pathNodes4.lineTo(14.172f, 22.734f);
        pathNodes4.lineTo(14.008f, 22.813f);
        pathNodes4.lineTo(14.039f, 22.633f);
        pathNodes4.lineTo(13.914f, 22.5f);
        pathNodes4.lineTo(14.102f, 22.484f);
        pathNodes4.lineTo(14.18f, 22.328f);
        pathNodes4.lineTo(14.258f, 22.484f);
        pathNodes4.lineTo(14.438f, 22.523f);
        pathNodes4.lineTo(14.305f, 22.648f);
        // This is the last and narrowest star of this path, 0.422 units across (25.891 to 26.313).
        // It also ends without close, relying on the fill to join it.
        pathNodes4.moveTo(26.227f, 23.547f);
        pathNodes4.lineTo(26.094f, 23.484f);
        pathNodes4.lineTo(25.961f, 23.539f);
        pathNodes4.lineTo(25.992f, 23.406f);
        pathNodes4.lineTo(25.891f, 23.305f);
        pathNodes4.lineTo(26.039f, 23.289f);
        pathNodes4.lineTo(26.109f, 23.172f);
        pathNodes4.lineTo(26.164f, 23.297f);
        pathNodes4.lineTo(26.313f, 23.32f);
        pathNodes4.lineTo(26.203f, 23.414f);
        // The nodes are taken while the final star is still an open subpath, which the fill closes
        // when the path is painted.
        List pathNodes5 = pathNodes4.getNodes();
        VectorBuilder.addPath(builder, pathNodes5, 1, fill4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill5 uses the same colour value as fill4 and fill6.
        SolidColor fill5 = VectorBuilder.solid(ColorKt.Color(4294967279L));

        // This is a single star spanning x 13.922 to 14.445 and y 22.336 to 22.836. It goes
        // through its own addPath call instead of sharing a path with the other stars.
        PathBuilder pathNodes6 = new PathBuilder().moveTo(14.336f, 22.836f).lineTo(14.18f, 22.742f);
        pathNodes6.lineTo(14.016f, 22.82f);
        pathNodes6.lineTo(14.055f, 22.641f);
        pathNodes6.lineTo(13.922f, 22.508f);
        pathNodes6.lineTo(14.102f, 22.492f);
        pathNodes6.lineTo(14.188f, 22.336f);
        pathNodes6.lineTo(14.266f, 22.492f);
        pathNodes6.lineTo(14.445f, 22.531f);
        pathNodes6.lineTo(14.313f, 22.656f);
        List pathNodes7 = pathNodes6.getNodes();
        VectorBuilder.addPath(builder, pathNodes7, 1, fill5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill6 colours the largest group of stars, which follows.
        SolidColor fill6 = VectorBuilder.solid(ColorKt.Color(4294967279L));

        // This path holds seventeen star subpaths, each a moveTo plus nine lineTo calls. As with
        // the other stars, none of them is closed explicitly.
        PathBuilder pathNodes8 = new PathBuilder().moveTo(14.336f, 22.836f).lineTo(14.18f, 22.742f);
        pathNodes8.lineTo(14.016f, 22.82f);
        pathNodes8.lineTo(14.055f, 22.641f);
        pathNodes8.lineTo(13.922f, 22.508f);
        pathNodes8.lineTo(14.102f, 22.492f);
        pathNodes8.lineTo(14.188f, 22.336f);
        pathNodes8.lineTo(14.266f, 22.492f);
        pathNodes8.lineTo(14.445f, 22.531f);
        pathNodes8.lineTo(14.313f, 22.656f);
        pathNodes8.moveTo(16.828f, 22.836f);
        pathNodes8.lineTo(16.672f, 22.742f);
        pathNodes8.lineTo(16.516f, 22.82f);
        pathNodes8.lineTo(16.547f, 22.641f);
        pathNodes8.lineTo(16.422f, 22.508f);
        pathNodes8.lineTo(16.602f, 22.492f);
        pathNodes8.lineTo(16.68f, 22.328f);
        pathNodes8.lineTo(16.758f, 22.492f);
        pathNodes8.lineTo(16.938f, 22.531f);
        pathNodes8.lineTo(16.805f, 22.656f);
        pathNodes8.moveTo(16.516f, 23.672f);
        pathNodes8.lineTo(16.359f, 23.578f);
        pathNodes8.lineTo(16.203f, 23.656f);
        pathNodes8.lineTo(16.234f, 23.477f);
        pathNodes8.lineTo(16.109f, 23.344f);
        pathNodes8.lineTo(16.289f, 23.32f);
        pathNodes8.lineTo(16.367f, 23.164f);
        pathNodes8.lineTo(16.445f, 23.32f);
        pathNodes8.lineTo(16.625f, 23.359f);
        pathNodes8.lineTo(16.492f, 23.484f);
        pathNodes8.moveTo(21.703f, 22.156f);
        pathNodes8.lineTo(21.547f, 22.063f);
        pathNodes8.lineTo(21.383f, 22.141f);
        pathNodes8.lineTo(21.414f, 21.961f);
        pathNodes8.lineTo(21.289f, 21.828f);
        pathNodes8.lineTo(21.469f, 21.813f);
        pathNodes8.lineTo(21.555f, 21.648f);
        pathNodes8.lineTo(21.633f, 21.813f);
        pathNodes8.lineTo(21.805f, 21.844f);
        pathNodes8.lineTo(21.672f, 21.969f);
        pathNodes8.moveTo(20.18f, 22.156f);
        pathNodes8.lineTo(20.023f, 22.063f);
        pathNodes8.lineTo(19.859f, 22.141f);
        pathNodes8.lineTo(19.898f, 21.961f);
        pathNodes8.lineTo(19.773f, 21.828f);
        pathNodes8.lineTo(19.953f, 21.813f);
        pathNodes8.lineTo(20.031f, 21.648f);
        pathNodes8.lineTo(20.109f, 21.813f);
        pathNodes8.lineTo(20.289f, 21.844f);
        pathNodes8.lineTo(20.156f, 21.969f);
        // One of the smallest stars, about 0.33 units across (15.797 to 16.125). The star at
        // 20.906 further down is almost the same size.
        pathNodes8.moveTo(16.055f, 21.625f);
        pathNodes8.lineTo(15.961f, 21.57f);
        pathNodes8.lineTo(15.859f, 21.617f);
        pathNodes8.lineTo(15.875f, 21.5f);
        pathNodes8.lineTo(15.797f, 21.422f);
        pathNodes8.lineTo(15.914f, 21.406f);
        pathNodes8.lineTo(15.969f, 21.305f);
        pathNodes8.lineTo(16.008f, 21.414f);
        pathNodes8.lineTo(16.125f, 21.43f);
        pathNodes8.lineTo(16.047f, 21.508f);
        pathNodes8.moveTo(26.031f, 24.219f);
        pathNodes8.lineTo(25.875f, 24.133f);
        pathNodes8.lineTo(25.711f, 24.211f);
        pathNodes8.lineTo(25.75f, 24.031f);
        pathNodes8.lineTo(25.625f, 23.898f);
        pathNodes8.lineTo(25.805f, 23.875f);
        pathNodes8.lineTo(25.883f, 23.719f);
        pathNodes8.lineTo(25.961f, 23.875f);
        pathNodes8.lineTo(26.141f, 23.914f);
        pathNodes8.lineTo(26.008f, 24.039f);
        pathNodes8.moveTo(24.758f, 24.383f);
        pathNodes8.lineTo(24.633f, 24.305f);
        pathNodes8.lineTo(24.5f, 24.383f);
        pathNodes8.lineTo(24.531f, 24.227f);
        pathNodes8.lineTo(24.422f, 24.117f);
        pathNodes8.lineTo(24.578f, 24.102f);
        pathNodes8.lineTo(24.641f, 23.969f);
        pathNodes8.lineTo(24.703f, 24.102f);
        pathNodes8.lineTo(24.859f, 24.133f);
        pathNodes8.lineTo(24.742f, 24.234f);
        pathNodes8.moveTo(25.367f, 24.375f);
        pathNodes8.lineTo(25.242f, 24.297f);
        pathNodes8.lineTo(25.117f, 24.367f);
        pathNodes8.lineTo(25.141f, 24.227f);
        pathNodes8.lineTo(25.047f, 24.125f);
        pathNodes8.lineTo(25.188f, 24.109f);
        pathNodes8.lineTo(25.25f, 23.984f);
        pathNodes8.lineTo(25.305f, 24.109f);
        pathNodes8.lineTo(25.445f, 24.133f);
        pathNodes8.lineTo(25.344f, 24.234f);
        pathNodes8.moveTo(27.078f, 22.875f);
        pathNodes8.lineTo(26.961f, 22.805f);
        pathNodes8.lineTo(26.836f, 22.867f);
        pathNodes8.lineTo(26.867f, 22.734f);
        pathNodes8.lineTo(26.773f, 22.633f);
        pathNodes8.lineTo(26.906f, 22.617f);
        pathNodes8.lineTo(26.969f, 22.5f);
        pathNodes8.lineTo(27.023f, 22.625f);
        pathNodes8.lineTo(27.156f, 22.648f);
        pathNodes8.lineTo(27.055f, 22.742f);
        pathNodes8.moveTo(24.766f, 25.227f);
        pathNodes8.lineTo(24.609f, 25.141f);
        pathNodes8.lineTo(24.453f, 25.219f);
        pathNodes8.lineTo(24.492f, 25.047f);
        pathNodes8.lineTo(24.367f, 24.93f);
        pathNodes8.lineTo(24.539f, 24.906f);
        pathNodes8.lineTo(24.625f, 24.758f);
        pathNodes8.lineTo(24.703f, 24.914f);
        pathNodes8.lineTo(24.867f, 24.945f);
        pathNodes8.lineTo(24.742f, 25.055f);
        pathNodes8.moveTo(24.773f, 25.906f);
        pathNodes8.lineTo(24.633f, 25.828f);
        pathNodes8.lineTo(24.492f, 25.898f);
        pathNodes8.lineTo(24.523f, 25.727f);
        pathNodes8.lineTo(24.414f, 25.609f);
        pathNodes8.lineTo(24.57f, 25.586f);
        pathNodes8.lineTo(24.648f, 25.438f);
        pathNodes8.lineTo(24.711f, 25.594f);
        pathNodes8.lineTo(24.867f, 25.625f);
        pathNodes8.lineTo(24.75f, 25.734f);
        pathNodes8.moveTo(23.617f, 24.375f);
        pathNodes8.lineTo(23.5f, 24.305f);
        pathNodes8.lineTo(23.375f, 24.367f);
        pathNodes8.lineTo(23.406f, 24.227f);
        pathNodes8.lineTo(23.313f, 24.133f);
        pathNodes8.lineTo(23.445f, 24.117f);
        pathNodes8.lineTo(23.508f, 23.992f);
        pathNodes8.lineTo(23.563f, 24.117f);
        pathNodes8.lineTo(23.695f, 24.141f);
        pathNodes8.lineTo(23.594f, 24.234f);
        pathNodes8.moveTo(22.539f, 24.375f);
        pathNodes8.lineTo(22.422f, 24.305f);
        pathNodes8.lineTo(22.297f, 24.367f);
        pathNodes8.lineTo(22.328f, 24.227f);
        pathNodes8.lineTo(22.234f, 24.133f);
        pathNodes8.lineTo(22.367f, 24.117f);
        pathNodes8.lineTo(22.43f, 23.992f);
        pathNodes8.lineTo(22.484f, 24.117f);
        pathNodes8.lineTo(22.617f, 24.141f);
        pathNodes8.lineTo(22.523f, 24.234f);
        pathNodes8.moveTo(20.703f, 22.766f);
        pathNodes8.lineTo(20.586f, 22.695f);
        pathNodes8.lineTo(20.461f, 22.758f);
        pathNodes8.lineTo(20.492f, 22.625f);
        pathNodes8.lineTo(20.398f, 22.523f);
        pathNodes8.lineTo(20.531f, 22.508f);
        pathNodes8.lineTo(20.594f, 22.391f);
        pathNodes8.lineTo(20.648f, 22.516f);
        pathNodes8.lineTo(20.781f, 22.539f);
        pathNodes8.lineTo(20.68f, 22.625f);
        pathNodes8.moveTo(20.906f, 26.023f);
        pathNodes8.lineTo(20.805f, 25.969f);
        pathNodes8.lineTo(20.703f, 26.023f);
        pathNodes8.lineTo(20.727f, 25.906f);
        pathNodes8.lineTo(20.648f, 25.828f);
        pathNodes8.lineTo(20.758f, 25.805f);
        pathNodes8.lineTo(20.813f, 25.703f);
        pathNodes8.lineTo(20.859f, 25.813f);
        pathNodes8.lineTo(20.977f, 25.828f);
        pathNodes8.lineTo(20.891f, 25.906f);
        // The last star in this path is 0.774 units across (17.531 to 18.305), the largest of the
        // seventeen.
        pathNodes8.moveTo(18.141f, 20.75f);
        pathNodes8.lineTo(17.906f, 20.617f);
        pathNodes8.lineTo(17.664f, 20.734f);
        pathNodes8.lineTo(17.719f, 20.469f);
        pathNodes8.lineTo(17.531f, 20.266f);
        pathNodes8.lineTo(17.797f, 20.234f);
        pathNodes8.lineTo(17.922f, 19.992f);
        pathNodes8.lineTo(18.039f, 20.242f);
        pathNodes8.lineTo(18.305f, 20.289f);
        pathNodes8.lineTo(18.102f, 20.477f);
        List pathNodes9 = pathNodes8.getNodes();
        // All seventeen stars are added with one call, so they share fill6 and the other styling
        // values passed here.
        VectorBuilder.addPath(builder, pathNodes9, 1, fill6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill7 colours the band. Its colour value is reused by fill12, fill14, fill16, fill18,
        // fill20, fill22 and fill24, so those later pieces match the band they sit on.
        SolidColor fill7 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList pathData2 = new ArrayList(32);
        // The outline runs from (27.742,22.734) through a short curve to (28.086,21.555), then a
        // long curve across to (13.867,16.563), a short curve down to (13.367,17.805), and a long
        // curve back. The short ends lie near the circle's edge: (28.086,21.555) is about 7.55
        // from the centre (20.65,20.24), and (13.367,17.805) is about 7.7 from it.
        pathData2.add(new PathNode.MoveTo(27.742f, 22.734f));
        pathData2.add(new PathNode.CurveTo(27.889f, 22.351f, 28.004f, 21.957f, 28.086f, 21.555f));
        pathData2.add(new PathNode.CurveTo(24.055f, 18.008f, 19.555f, 16.188f, 13.867f, 16.563f));
        pathData2.add(new PathNode.CurveTo(13.663f, 16.961f, 13.496f, 17.376f, 13.367f, 17.805f));
        pathData2.add(new PathNode.CurveTo(15.976f, 17.541f, 18.612f, 17.845f, 21.093f, 18.694f));
        pathData2.add(new PathNode.CurveTo(23.574f, 19.544f, 25.842f, 20.919f, 27.742f, 22.727f));
        // The last curve stops at y 22.727. VerticalTo lifts it the remaining 0.007 to the start
        // point before Close.
        pathData2.add(new PathNode.VerticalTo(22.734f));
        pathData2.add(PathNode.Close.INSTANCE);

        // The band is added after all the stars, so wherever they overlap, the band covers the
        // star.
        VectorBuilder.addPath(builder, pathData2, 1, fill7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill8 colours the dark glyph outlines. fill9, fill11, fill13, fill15, fill17, fill19,
        // fill21, fill23 and fill25 all use this same colour value.
        SolidColor fill8 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This one path holds six separate subpaths, starting at (25.93,20.734), (25.242,20.289),
        // (24.398,20.055), (23.164,19.047), (17.789,17.719) and (16.953,17.617). Their coordinates
        // fall within the area the band covers, and all six are painted by one addPath call.
        PathBuilder pathNodes10 = new PathBuilder().moveTo(25.93f, 20.734f).lineTo(26.07f, 20.813f);
        pathNodes10.curveTo(26.048f, 20.856f, 26.043f, 20.906f, 26.055f, 20.953f);
        pathNodes10.curveTo(26.063f, 20.984f, 26.094f, 21.023f, 26.133f, 21.047f);
        pathNodes10.curveTo(26.18f, 21.078f, 26.219f, 21.094f, 26.258f, 21.094f);
        pathNodes10.curveTo(26.289f, 21.094f, 26.32f, 21.07f, 26.336f, 21.047f);
        pathNodes10.curveTo(26.344f, 21.031f, 26.352f, 21.016f, 26.344f, 20.992f);
        pathNodes10.lineTo(26.32f, 20.93f);
        pathNodes10.lineTo(26.227f, 20.828f);
        pathNodes10.curveTo(26.177f, 20.778f, 26.139f, 20.716f, 26.117f, 20.648f);
        pathNodes10.curveTo(26.104f, 20.598f, 26.109f, 20.544f, 26.132f, 20.496f);
        pathNodes10.curveTo(26.155f, 20.449f, 26.194f, 20.411f, 26.242f, 20.391f);
        pathNodes10.curveTo(26.284f, 20.372f, 26.33f, 20.367f, 26.375f, 20.375f);
        pathNodes10.curveTo(26.431f, 20.387f, 26.485f, 20.411f, 26.531f, 20.445f);
        pathNodes10.curveTo(26.599f, 20.493f, 26.653f, 20.558f, 26.688f, 20.633f);
        pathNodes10.curveTo(26.697f, 20.667f, 26.698f, 20.704f, 26.692f, 20.739f);
        pathNodes10.curveTo(26.685f, 20.774f, 26.67f, 20.807f, 26.648f, 20.836f);
        // Each glyph is a filled outline. The curves go out along one edge and then the lineTo
        // steps across to the other edge to come back, so its thickness comes from the distance
        // between those two edges.
        pathNodes10.lineTo(26.508f, 20.75f);
        pathNodes10.curveTo(26.523f, 20.711f, 26.531f, 20.672f, 26.523f, 20.641f);
        pathNodes10.curveTo(26.516f, 20.617f, 26.484f, 20.586f, 26.445f, 20.563f);
        pathNodes10.curveTo(26.406f, 20.531f, 26.367f, 20.523f, 26.336f, 20.523f);
        pathNodes10.curveTo(26.327f, 20.524f, 26.318f, 20.526f, 26.31f, 20.53f);
        pathNodes10.curveTo(26.302f, 20.534f, 26.295f, 20.54f, 26.289f, 20.547f);
        pathNodes10.curveTo(26.284f, 20.555f, 26.28f, 20.564f, 26.279f, 20.573f);
        pathNodes10.curveTo(26.277f, 20.583f, 26.278f, 20.593f, 26.281f, 20.602f);
        pathNodes10.curveTo(26.281f, 20.633f, 26.32f, 20.68f, 26.375f, 20.734f);
        pathNodes10.lineTo(26.492f, 20.891f);
        pathNodes10.curveTo(26.514f, 20.93f, 26.523f, 20.974f, 26.521f, 21.018f);
        pathNodes10.curveTo(26.518f, 21.062f, 26.503f, 21.105f, 26.477f, 21.141f);
        pathNodes10.curveTo(26.449f, 21.179f, 26.411f, 21.209f, 26.367f, 21.227f);
        pathNodes10.curveTo(26.321f, 21.248f, 26.269f, 21.253f, 26.219f, 21.242f);
        pathNodes10.curveTo(26.16f, 21.227f, 26.104f, 21.201f, 26.055f, 21.164f);
        pathNodes10.curveTo(25.981f, 21.12f, 25.926f, 21.051f, 25.898f, 20.969f);
        pathNodes10.curveTo(25.875f, 20.898f, 25.883f, 20.82f, 25.93f, 20.734f);
        // close() returns the builder, so the next subpath's moveTo and first lineTo chain onto
        // the same statement. The first glyph's last curve ends exactly at its start
        // (25.93,20.734) before closing.
        pathNodes10.close().moveTo(25.242f, 20.289f).lineTo(25.398f, 20.367f);
        pathNodes10.curveTo(25.38f, 20.406f, 25.375f, 20.45f, 25.383f, 20.492f);
        pathNodes10.curveTo(25.391f, 20.531f, 25.422f, 20.57f, 25.461f, 20.594f);
        pathNodes10.curveTo(25.508f, 20.625f, 25.547f, 20.633f, 25.586f, 20.625f);
        pathNodes10.curveTo(25.617f, 20.625f, 25.648f, 20.609f, 25.664f, 20.578f);
        pathNodes10.curveTo(25.671f, 20.564f, 25.674f, 20.547f, 25.672f, 20.531f);
        pathNodes10.curveTo(25.672f, 20.508f, 25.664f, 20.492f, 25.641f, 20.469f);
        pathNodes10.lineTo(25.547f, 20.367f);
        pathNodes10.curveTo(25.495f, 20.319f, 25.455f, 20.261f, 25.43f, 20.195f);
        pathNodes10.curveTo(25.419f, 20.164f, 25.416f, 20.131f, 25.42f, 20.099f);
        pathNodes10.curveTo(25.424f, 20.066f, 25.435f, 20.035f, 25.453f, 20.008f);
        pathNodes10.curveTo(25.476f, 19.973f, 25.509f, 19.946f, 25.547f, 19.93f);
        pathNodes10.curveTo(25.589f, 19.912f, 25.635f, 19.906f, 25.68f, 19.914f);
        pathNodes10.curveTo(25.727f, 19.914f, 25.773f, 19.938f, 25.836f, 19.977f);
        pathNodes10.curveTo(25.914f, 20.031f, 25.977f, 20.086f, 25.992f, 20.156f);
        pathNodes10.curveTo(26.004f, 20.19f, 26.008f, 20.225f, 26.004f, 20.26f);
        pathNodes10.curveTo(26.0f, 20.296f, 25.988f, 20.33f, 25.969f, 20.359f);
        pathNodes10.lineTo(25.82f, 20.273f);
        pathNodes10.curveTo(25.844f, 20.234f, 25.844f, 20.195f, 25.836f, 20.172f);
        pathNodes10.curveTo(25.82f, 20.141f, 25.797f, 20.117f, 25.758f, 20.094f);
        pathNodes10.curveTo(25.724f, 20.068f, 25.683f, 20.054f, 25.641f, 20.055f);
        pathNodes10.curveTo(25.631f, 20.056f, 25.622f, 20.059f, 25.614f, 20.065f);
        pathNodes10.curveTo(25.605f, 20.07f, 25.599f, 20.077f, 25.594f, 20.086f);
        pathNodes10.curveTo(25.59f, 20.094f, 25.587f, 20.104f, 25.587f, 20.113f);
        pathNodes10.curveTo(25.587f, 20.123f, 25.59f, 20.132f, 25.594f, 20.141f);
        pathNodes10.curveTo(25.594f, 20.164f, 25.633f, 20.211f, 25.688f, 20.273f);
        pathNodes10.curveTo(25.75f, 20.328f, 25.789f, 20.383f, 25.813f, 20.414f);
        pathNodes10.curveTo(25.837f, 20.453f, 25.849f, 20.498f, 25.847f, 20.544f);
        pathNodes10.curveTo(25.846f, 20.59f, 25.831f, 20.634f, 25.805f, 20.672f);
        pathNodes10.curveTo(25.778f, 20.712f, 25.74f, 20.744f, 25.696f, 20.764f);
        pathNodes10.curveTo(25.652f, 20.783f, 25.603f, 20.789f, 25.555f, 20.781f);
        pathNodes10.curveTo(25.493f, 20.769f, 25.435f, 20.745f, 25.383f, 20.711f);
        pathNodes10.curveTo(25.308f, 20.67f, 25.25f, 20.603f, 25.219f, 20.523f);
        pathNodes10.curveTo(25.197f, 20.445f, 25.205f, 20.361f, 25.242f, 20.289f);
        // The second glyph ends at its start (25.242,20.289) and is closed. The third glyph, drawn
        // only with straight lines, starts here.
        pathNodes10.close().moveTo(24.398f, 20.055f).lineTo(24.836f, 19.352f);
        pathNodes10.lineTo(25.359f, 19.664f);
        pathNodes10.lineTo(25.281f, 19.789f);
        pathNodes10.lineTo(24.906f, 19.555f);
        pathNodes10.lineTo(24.805f, 19.711f);
        pathNodes10.lineTo(25.164f, 19.93f);
        pathNodes10.lineTo(25.086f, 20.055f);
        pathNodes10.lineTo(24.734f, 19.836f);
        pathNodes10.lineTo(24.617f, 20.031f);
        pathNodes10.lineTo(25.008f, 20.266f);
        pathNodes10.lineTo(24.938f, 20.391f);
        pathNodes10.lineTo(24.398f, 20.063f);
        // The previous lineTo stops at y 20.063. verticalLineTo moves the 0.008 back to the start
        // (24.398,20.055) so that the close adds no slanted edge.
        pathNodes10.verticalLineTo(20.055f);
        pathNodes10.close();
        pathNodes10.moveTo(23.164f, 19.047f);
        pathNodes10.lineTo(23.234f, 18.922f);
        pathNodes10.lineTo(23.547f, 19.094f);
        pathNodes10.lineTo(23.398f, 19.383f);
        pathNodes10.curveTo(23.272f, 19.411f, 23.139f, 19.394f, 23.023f, 19.336f);
        pathNodes10.curveTo(22.954f, 19.3f, 22.894f, 19.246f, 22.852f, 19.18f);
        pathNodes10.curveTo(22.81f, 19.12f, 22.788f, 19.049f, 22.789f, 18.977f);
        pathNodes10.curveTo(22.789f, 18.898f, 22.813f, 18.828f, 22.852f, 18.758f);
        pathNodes10.curveTo(22.888f, 18.686f, 22.941f, 18.624f, 23.008f, 18.578f);
        pathNodes10.curveTo(23.063f, 18.531f, 23.141f, 18.508f, 23.219f, 18.508f);
        pathNodes10.curveTo(23.273f, 18.508f, 23.344f, 18.531f, 23.414f, 18.563f);
        pathNodes10.curveTo(23.491f, 18.599f, 23.554f, 18.659f, 23.594f, 18.734f);
        pathNodes10.curveTo(23.625f, 18.797f, 23.633f, 18.867f, 23.617f, 18.945f);
        pathNodes10.lineTo(23.453f, 18.898f);
        pathNodes10.curveTo(23.462f, 18.859f, 23.456f, 18.817f, 23.438f, 18.781f);
        pathNodes10.curveTo(23.417f, 18.743f, 23.384f, 18.713f, 23.344f, 18.695f);
        pathNodes10.curveTo(23.316f, 18.678f, 23.285f, 18.667f, 23.253f, 18.663f);
        pathNodes10.curveTo(23.22f, 18.659f, 23.187f, 18.662f, 23.156f, 18.672f);
        pathNodes10.curveTo(23.102f, 18.695f, 23.047f, 18.75f, 23.0f, 18.828f);
        pathNodes10.curveTo(22.962f, 18.9f, 22.948f, 18.982f, 22.961f, 19.063f);
        pathNodes10.curveTo(22.977f, 19.125f, 23.016f, 19.172f, 23.086f, 19.203f);
        pathNodes10.lineTo(23.188f, 19.234f);
        // horizontalLineTo keeps y at 19.234 while moving to x 23.289. Only then does the outline
        // turn back toward its start.
        pathNodes10.horizontalLineTo(23.289f);
        // The final lineTo returns to the moveTo point (23.164,19.047). The shape is therefore
        // complete even though close is not called before the next moveTo starts a new subpath.
        pathNodes10.lineTo(23.336f, 19.141f).lineTo(23.164f, 19.047f);
        pathNodes10.moveTo(17.789f, 17.719f);
        pathNodes10.lineTo(17.914f, 16.891f);
        pathNodes10.lineTo(18.164f, 16.93f);
        pathNodes10.lineTo(18.227f, 17.516f);
        pathNodes10.lineTo(18.461f, 16.969f);
        pathNodes10.lineTo(18.703f, 17.008f);
        pathNodes10.lineTo(18.586f, 17.836f);
        pathNodes10.lineTo(18.43f, 17.813f);
        pathNodes10.lineTo(18.523f, 17.164f);
        pathNodes10.lineTo(18.266f, 17.789f);
        pathNodes10.lineTo(18.109f, 17.766f);
        pathNodes10.lineTo(18.039f, 17.086f);
        // This subpath ends back at its start (17.789,17.719) without close. The fill joins it
        // anyway when it is painted.
        pathNodes10.lineTo(17.945f, 17.742f).lineTo(17.789f, 17.719f);
        pathNodes10.moveTo(16.953f, 17.617f);
        pathNodes10.lineTo(17.031f, 16.789f);
        pathNodes10.lineTo(17.641f, 16.844f);
        pathNodes10.lineTo(17.633f, 16.984f);
        pathNodes10.lineTo(17.18f, 16.945f);
        pathNodes10.lineTo(17.164f, 17.125f);
        pathNodes10.lineTo(17.578f, 17.164f);
        pathNodes10.lineTo(17.57f, 17.305f);
        pathNodes10.lineTo(17.156f, 17.266f);
        pathNodes10.lineTo(17.133f, 17.5f);
        pathNodes10.lineTo(17.594f, 17.539f);
        pathNodes10.lineTo(17.578f, 17.68f);
        // The last subpath also returns to its start (16.953,17.617), and this one is explicitly
        // closed.
        pathNodes10.lineTo(16.953f, 17.617f);
        pathNodes10.close();
        // The nodes are passed straight from the builder. This is the first addPath with 0 as its
        // third argument, and every path after it does the same.
        VectorBuilder.addPath(builder, pathNodes10.getNodes(), 0, fill8, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill9 colours the outer shape that the next lighter piece is drawn over.
        SolidColor fill9 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This closed outline spans x 14.165 to 14.977 and y 16.667 to 17.535.
        PathBuilder pathNodes12 = new PathBuilder().moveTo(14.172f, 17.094f);
        pathNodes12.curveTo(14.172f, 17.016f, 14.188f, 16.938f, 14.211f, 16.883f);
        pathNodes12.lineTo(14.289f, 16.773f);
        pathNodes12.lineTo(14.406f, 16.695f);
        pathNodes12.curveTo(14.464f, 16.676f, 14.525f, 16.667f, 14.586f, 16.672f);
        pathNodes12.curveTo(14.64f, 16.671f, 14.694f, 16.682f, 14.744f, 16.704f);
        pathNodes12.curveTo(14.793f, 16.726f, 14.838f, 16.757f, 14.875f, 16.797f);
        pathNodes12.curveTo(14.953f, 16.875f, 14.977f, 16.977f, 14.977f, 17.109f);
        pathNodes12.curveTo(14.977f, 17.25f, 14.93f, 17.352f, 14.859f, 17.422f);
        pathNodes12.curveTo(14.82f, 17.46f, 14.774f, 17.489f, 14.722f, 17.508f);
        pathNodes12.curveTo(14.671f, 17.527f, 14.617f, 17.535f, 14.563f, 17.531f);
        pathNodes12.curveTo(14.509f, 17.533f, 14.455f, 17.523f, 14.406f, 17.503f);
        pathNodes12.curveTo(14.356f, 17.483f, 14.311f, 17.452f, 14.273f, 17.414f);
        pathNodes12.curveTo(14.235f, 17.372f, 14.206f, 17.323f, 14.188f, 17.269f);
        pathNodes12.curveTo(14.171f, 17.215f, 14.165f, 17.158f, 14.172f, 17.102f);
        // The previous curve ends at y 17.102. verticalLineTo moves 0.008 back to the start
        // (14.172,17.094) before close.
        pathNodes12.verticalLineTo(17.094f);
        pathNodes12.close();
        List pathNodes14 = pathNodes12.getNodes();
        VectorBuilder.addPath(builder, pathNodes14, 0, fill9, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill10 uses a colour value that no other fill in this method uses.
        SolidColor fill10 = VectorBuilder.solid(ColorKt.Color(4294443007L));

        // This smaller shape spans x 14.336 to 14.805 and y 16.813 to 17.391, which lies inside
        // the pathNodes12 outline. Because it is added afterwards, only a ring of fill9 stays
        // visible. Any hole here comes from painting over the earlier shape, not from path
        // winding, so the two addPath calls must keep this order.
        PathBuilder pathNodes15 = new PathBuilder().moveTo(14.344f, 17.094f);
        pathNodes15.curveTo(14.344f, 17.188f, 14.359f, 17.266f, 14.406f, 17.313f);
        pathNodes15.curveTo(14.445f, 17.367f, 14.5f, 17.391f, 14.563f, 17.391f);
        pathNodes15.curveTo(14.594f, 17.391f, 14.626f, 17.385f, 14.656f, 17.373f);
        pathNodes15.curveTo(14.685f, 17.361f, 14.712f, 17.343f, 14.734f, 17.32f);
        pathNodes15.curveTo(14.773f, 17.273f, 14.797f, 17.203f, 14.805f, 17.109f);
        pathNodes15.curveTo(14.805f, 17.008f, 14.789f, 16.938f, 14.742f, 16.891f);
        pathNodes15.curveTo(14.723f, 16.867f, 14.7f, 16.848f, 14.672f, 16.835f);
        pathNodes15.curveTo(14.646f, 16.821f, 14.616f, 16.814f, 14.586f, 16.813f);
        pathNodes15.curveTo(14.508f, 16.813f, 14.453f, 16.836f, 14.414f, 16.883f);
        pathNodes15.curveTo(14.367f, 16.93f, 14.344f, 17.0f, 14.336f, 17.094f);
        // The curve ends at x 14.336. horizontalLineTo returns 0.008 to the start x 14.344 before
        // close.
        pathNodes15.horizontalLineTo(14.344f);
        pathNodes15.close();
        List pathNodes16 = pathNodes15.getNodes();
        VectorBuilder.addPath(builder, pathNodes16, 0, fill10, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill11 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        PathBuilder pathNodes17 = new PathBuilder();
        // This outline spans x 15.156 to 15.906 and y 16.695 to 17.531, using only straight lines
        // and a few curves.
        pathNodes17.moveTo(15.156f, 17.531f);
        pathNodes17.lineTo(15.164f, 16.695f);
        pathNodes17.horizontalLineTo(15.516f);
        pathNodes17.curveTo(15.609f, 16.695f, 15.672f, 16.711f, 15.711f, 16.727f);
        pathNodes17.curveTo(15.75f, 16.742f, 15.789f, 16.766f, 15.805f, 16.805f);
        pathNodes17.curveTo(15.82f, 16.844f, 15.844f, 16.883f, 15.844f, 16.938f);
        pathNodes17.curveTo(15.844f, 17.0f, 15.82f, 17.047f, 15.789f, 17.094f);
        pathNodes17.curveTo(15.75f, 17.133f, 15.695f, 17.156f, 15.617f, 17.172f);
        pathNodes17.curveTo(15.656f, 17.188f, 15.688f, 17.211f, 15.711f, 17.234f);
        pathNodes17.lineTo(15.805f, 17.375f);
        pathNodes17.lineTo(15.906f, 17.531f);
        pathNodes17.horizontalLineTo(15.703f);
        pathNodes17.lineTo(15.586f, 17.352f);
        pathNodes17.curveTo(15.557f, 17.308f, 15.526f, 17.266f, 15.492f, 17.227f);
        pathNodes17.curveTo(15.479f, 17.213f, 15.463f, 17.202f, 15.445f, 17.195f);
        pathNodes17.curveTo(15.42f, 17.186f, 15.394f, 17.181f, 15.367f, 17.18f);
        // horizontalLineTo, verticalLineTo and horizontalLineTo step to x 15.328, down to the
        // baseline y 17.531, then left to the start x 15.156. This brings the outline back to its
        // moveTo point before close.
        pathNodes17.horizontalLineTo(15.328f);
        pathNodes17.verticalLineTo(17.531f);
        pathNodes17.horizontalLineTo(15.156f);
        pathNodes17.close();
        List pathNodes18 = pathNodes17.getNodes();
        VectorBuilder.addPath(builder, pathNodes18, 0, fill11, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // fill12 has the same colour value as the band's fill7, so the piece drawn over the dark
        // outline matches the band around it.
        SolidColor fill12 = VectorBuilder.solid(ColorKt.Color(4294309365L));

        // This piece spans x 15.328 to 15.672 and y 16.844 to 17.053, inside the pathNodes17
        // outline. It must be added after that outline, or the outline would cover it.
        PathBuilder pathNodes19 = new PathBuilder().moveTo(15.328f, 17.047f).horizontalLineTo(15.453f);
        pathNodes19.curveTo(15.505f, 17.053f, 15.557f, 17.053f, 15.609f, 17.047f);
        pathNodes19.lineTo(15.648f, 17.008f);
        pathNodes19.curveTo(15.664f, 16.992f, 15.672f, 16.969f, 15.672f, 16.945f);
        pathNodes19.curveTo(15.672f, 16.914f, 15.664f, 16.891f, 15.648f, 16.875f);
        pathNodes19.curveTo(15.632f, 16.858f, 15.61f, 16.846f, 15.586f, 16.844f);
        pathNodes19.horizontalLineTo(15.336f);
        // verticalLineTo and horizontalLineTo return from (15.336,16.844) to the start
        // (15.328,17.047) so the piece closes on its own start point.
        pathNodes19.verticalLineTo(17.047f);
        pathNodes19.horizontalLineTo(15.328f);
        pathNodes19.close();
        List pathNodes20 = pathNodes19.getNodes();
        VectorBuilder.addPath(builder, pathNodes20, 0, fill12, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill13 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This dark outline spans x 16.063 to 16.784 and y 16.734 to 17.578. It ends with a lineTo
        // back to its start (16.109,16.734).
        PathBuilder pathNodes21 = new PathBuilder().moveTo(16.109f, 16.734f).lineTo(16.414f, 16.75f);
        pathNodes21.curveTo(16.467f, 16.751f, 16.52f, 16.759f, 16.57f, 16.773f);
        pathNodes21.curveTo(16.615f, 16.79f, 16.655f, 16.817f, 16.688f, 16.852f);
        pathNodes21.curveTo(16.724f, 16.895f, 16.751f, 16.945f, 16.766f, 17.0f);
        pathNodes21.curveTo(16.781f, 17.055f, 16.781f, 17.117f, 16.781f, 17.195f);
        pathNodes21.curveTo(16.784f, 17.255f, 16.773f, 17.315f, 16.75f, 17.37f);
        pathNodes21.curveTo(16.727f, 17.425f, 16.692f, 17.475f, 16.648f, 17.516f);
        pathNodes21.curveTo(16.617f, 17.539f, 16.578f, 17.563f, 16.531f, 17.578f);
        pathNodes21.horizontalLineTo(16.375f);
        pathNodes21.lineTo(16.063f, 17.57f);
        pathNodes21.lineTo(16.109f, 16.734f);
        pathNodes21.close();
        List pathNodes22 = pathNodes21.getNodes();
        VectorBuilder.addPath(builder, pathNodes22, 0, fill13, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill14 = VectorBuilder.solid(ColorKt.Color(4294309365L));

        // This lighter piece spans x 16.242 to 16.609 and y 16.883 to 17.445, inside the outline
        // above. It is added after that outline so it stays visible.
        PathBuilder pathNodes23 = new PathBuilder().moveTo(16.266f, 16.883f).lineTo(16.242f, 17.43f);
        pathNodes23.lineTo(16.367f, 17.445f);
        pathNodes23.horizontalLineTo(16.469f);
        pathNodes23.lineTo(16.539f, 17.406f);
        pathNodes23.curveTo(16.563f, 17.391f, 16.57f, 17.367f, 16.586f, 17.328f);
        pathNodes23.lineTo(16.609f, 17.172f);
        pathNodes23.lineTo(16.602f, 17.031f);
        pathNodes23.curveTo(16.586f, 16.992f, 16.578f, 16.969f, 16.555f, 16.953f);
        pathNodes23.curveTo(16.534f, 16.93f, 16.507f, 16.914f, 16.477f, 16.906f);
        pathNodes23.curveTo(16.433f, 16.897f, 16.388f, 16.892f, 16.344f, 16.891f);
        pathNodes23.horizontalLineTo(16.266f);
        // The piece reaches (16.266,16.891) along the top. verticalLineTo rises the last 0.008 to
        // the start y 16.883 before close.
        pathNodes23.verticalLineTo(16.883f);
        pathNodes23.close();
        List pathNodes24 = pathNodes23.getNodes();
        VectorBuilder.addPath(builder, pathNodes24, 0, fill14, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill15 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This dark outline spans x 20.195 to 20.961 and y 17.414 to 18.266. It returns to
        // (20.195,18.227) before close.
        PathBuilder pathNodes25 = new PathBuilder().moveTo(20.195f, 18.227f).lineTo(20.391f, 17.414f);
        pathNodes25.lineTo(20.648f, 17.477f);
        pathNodes25.curveTo(20.75f, 17.5f, 20.813f, 17.523f, 20.844f, 17.539f);
        pathNodes25.curveTo(20.883f, 17.563f, 20.922f, 17.594f, 20.938f, 17.641f);
        pathNodes25.curveTo(20.961f, 17.695f, 20.961f, 17.75f, 20.945f, 17.813f);
        pathNodes25.curveTo(20.938f, 17.853f, 20.921f, 17.891f, 20.895f, 17.922f);
        pathNodes25.curveTo(20.869f, 17.954f, 20.835f, 17.978f, 20.797f, 17.992f);
        pathNodes25.curveTo(20.77f, 18.005f, 20.741f, 18.013f, 20.711f, 18.016f);
        pathNodes25.curveTo(20.653f, 18.011f, 20.595f, 18.0f, 20.539f, 17.984f);
        pathNodes25.lineTo(20.43f, 17.961f);
        pathNodes25.lineTo(20.352f, 18.266f);
        pathNodes25.lineTo(20.195f, 18.227f);
        pathNodes25.close();
        List pathNodes26 = pathNodes25.getNodes();
        VectorBuilder.addPath(builder, pathNodes26, 0, fill15, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill16 = VectorBuilder.solid(ColorKt.Color(4294309365L));

        // This lighter piece spans x 20.461 to 20.781 and y 17.594 to 17.867, inside the
        // pathNodes25 outline.
        PathBuilder pathNodes27 = new PathBuilder().moveTo(20.516f, 17.594f).lineTo(20.461f, 17.828f);
        pathNodes27.lineTo(20.555f, 17.844f);
        pathNodes27.curveTo(20.617f, 17.859f, 20.664f, 17.867f, 20.688f, 17.859f);
        pathNodes27.curveTo(20.709f, 17.857f, 20.73f, 17.848f, 20.746f, 17.835f);
        pathNodes27.curveTo(20.763f, 17.821f, 20.775f, 17.802f, 20.781f, 17.781f);
        pathNodes27.lineTo(20.773f, 17.695f);
        pathNodes27.curveTo(20.76f, 17.67f, 20.738f, 17.651f, 20.711f, 17.641f);
        pathNodes27.lineTo(20.594f, 17.609f);
        pathNodes27.lineTo(20.516f, 17.594f);
        pathNodes27.close();
        List pathNodes28 = pathNodes27.getNodes();
        VectorBuilder.addPath(builder, pathNodes28, 0, fill16, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill17 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This dark outline spans x 20.969 to 21.836 and y 17.672 to 18.703. It ends on its start
        // point (20.969,18.461).
        PathBuilder pathNodes29 = new PathBuilder().moveTo(20.969f, 18.461f).lineTo(21.242f, 17.672f);
        pathNodes29.lineTo(21.578f, 17.789f);
        pathNodes29.curveTo(21.639f, 17.806f, 21.697f, 17.833f, 21.75f, 17.867f);
        pathNodes29.curveTo(21.781f, 17.898f, 21.805f, 17.938f, 21.82f, 17.984f);
        pathNodes29.curveTo(21.836f, 18.031f, 21.82f, 18.07f, 21.805f, 18.117f);
        pathNodes29.curveTo(21.789f, 18.18f, 21.75f, 18.219f, 21.703f, 18.242f);
        pathNodes29.curveTo(21.676f, 18.258f, 21.646f, 18.268f, 21.616f, 18.272f);
        pathNodes29.curveTo(21.585f, 18.276f, 21.553f, 18.274f, 21.523f, 18.266f);
        pathNodes29.lineTo(21.586f, 18.359f);
        pathNodes29.lineTo(21.633f, 18.516f);
        pathNodes29.lineTo(21.672f, 18.703f);
        pathNodes29.lineTo(21.484f, 18.641f);
        pathNodes29.lineTo(21.43f, 18.43f);
        pathNodes29.curveTo(21.417f, 18.379f, 21.402f, 18.33f, 21.383f, 18.281f);
        pathNodes29.curveTo(21.376f, 18.264f, 21.365f, 18.247f, 21.352f, 18.234f);
        pathNodes29.curveTo(21.328f, 18.217f, 21.302f, 18.204f, 21.273f, 18.195f);
        pathNodes29.lineTo(21.242f, 18.188f);
        pathNodes29.lineTo(21.125f, 18.516f);
        pathNodes29.lineTo(20.969f, 18.461f);
        pathNodes29.close();
        List pathNodes30 = pathNodes29.getNodes();
        VectorBuilder.addPath(builder, pathNodes30, 0, fill17, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill18 = VectorBuilder.solid(ColorKt.Color(4294309365L));

        // This lighter piece spans x 21.281 to 21.641 and y 17.859 to 18.141, inside the
        // pathNodes29 outline. It is drawn after that outline, using the band's colour value.
        PathBuilder pathNodes31 = new PathBuilder().moveTo(21.281f, 18.063f).lineTo(21.398f, 18.102f);
        pathNodes31.lineTo(21.547f, 18.141f);
        pathNodes31.curveTo(21.57f, 18.141f, 21.586f, 18.141f, 21.602f, 18.125f);
        pathNodes31.lineTo(21.641f, 18.07f);
        pathNodes31.verticalLineTo(17.992f);
        pathNodes31.curveTo(21.631f, 17.972f, 21.614f, 17.955f, 21.594f, 17.945f);
        pathNodes31.lineTo(21.477f, 17.906f);
        pathNodes31.lineTo(21.352f, 17.859f);
        pathNodes31.lineTo(21.281f, 18.063f);
        pathNodes31.close();
        List pathNodes32 = pathNodes31.getNodes();
        VectorBuilder.addPath(builder, pathNodes32, 0, fill18, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill19 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This dark outline spans about x 21.90 to 22.76 and y 18.109 to 18.98. Its final curve
        // ends exactly at the start (21.945,18.43).
        PathBuilder pathNodes33 = new PathBuilder().moveTo(21.945f, 18.43f);
        pathNodes33.curveTo(21.965f, 18.358f, 22.0f, 18.292f, 22.047f, 18.234f);
        pathNodes33.curveTo(22.07f, 18.195f, 22.109f, 18.172f, 22.148f, 18.148f);
        pathNodes33.curveTo(22.187f, 18.127f, 22.229f, 18.114f, 22.273f, 18.109f);
        pathNodes33.curveTo(22.328f, 18.109f, 22.391f, 18.109f, 22.453f, 18.133f);
        pathNodes33.curveTo(22.506f, 18.146f, 22.556f, 18.17f, 22.599f, 18.204f);
        pathNodes33.curveTo(22.642f, 18.238f, 22.677f, 18.28f, 22.703f, 18.328f);
        pathNodes33.curveTo(22.75f, 18.422f, 22.758f, 18.539f, 22.711f, 18.664f);
        pathNodes33.curveTo(22.698f, 18.72f, 22.674f, 18.773f, 22.641f, 18.82f);
        pathNodes33.curveTo(22.607f, 18.867f, 22.565f, 18.907f, 22.516f, 18.938f);
        pathNodes33.curveTo(22.467f, 18.962f, 22.415f, 18.975f, 22.361f, 18.978f);
        pathNodes33.curveTo(22.307f, 18.981f, 22.253f, 18.972f, 22.203f, 18.953f);
        pathNodes33.curveTo(22.15f, 18.94f, 22.1f, 18.916f, 22.057f, 18.882f);
        pathNodes33.curveTo(22.014f, 18.848f, 21.979f, 18.806f, 21.953f, 18.758f);
        pathNodes33.curveTo(21.907f, 18.654f, 21.904f, 18.536f, 21.945f, 18.43f);
        pathNodes33.close();
        List pathNodes34 = pathNodes33.getNodes();
        VectorBuilder.addPath(builder, pathNodes34, 0, fill19, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill20 = VectorBuilder.solid(ColorKt.Color(4294309365L));

        // This lighter piece spans x 22.086 to 22.578 and y 18.253 to 18.836, inside the
        // pathNodes33 outline. Its last curve returns to (22.109,18.477) before close.
        PathBuilder pathNodes35 = new PathBuilder().moveTo(22.109f, 18.477f);
        pathNodes35.curveTo(22.086f, 18.563f, 22.086f, 18.633f, 22.109f, 18.695f);
        pathNodes35.curveTo(22.141f, 18.758f, 22.188f, 18.797f, 22.25f, 18.82f);
        pathNodes35.curveTo(22.313f, 18.836f, 22.367f, 18.828f, 22.422f, 18.797f);
        pathNodes35.curveTo(22.477f, 18.766f, 22.523f, 18.703f, 22.555f, 18.609f);
        pathNodes35.curveTo(22.578f, 18.516f, 22.578f, 18.445f, 22.555f, 18.383f);
        pathNodes35.curveTo(22.542f, 18.354f, 22.522f, 18.329f, 22.498f, 18.308f);
        pathNodes35.curveTo(22.473f, 18.288f, 22.445f, 18.273f, 22.414f, 18.266f);
        pathNodes35.curveTo(22.384f, 18.256f, 22.353f, 18.253f, 22.322f, 18.257f);
        pathNodes35.curveTo(22.291f, 18.261f, 22.261f, 18.272f, 22.234f, 18.289f);
        pathNodes35.curveTo(22.18f, 18.32f, 22.141f, 18.383f, 22.109f, 18.477f);
        pathNodes35.close();
        List pathNodes36 = pathNodes35.getNodes();
        VectorBuilder.addPath(builder, pathNodes36, 0, fill20, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill21 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This dark outline spans x 23.57 to 24.484 and y 18.852 to 19.938. It ends at its start
        // (23.57,19.594).
        PathBuilder pathNodes37 = new PathBuilder().moveTo(23.57f, 19.594f).lineTo(23.953f, 18.852f);
        pathNodes37.lineTo(24.266f, 19.008f);
        pathNodes37.curveTo(24.344f, 19.055f, 24.398f, 19.086f, 24.422f, 19.117f);
        pathNodes37.curveTo(24.453f, 19.156f, 24.469f, 19.195f, 24.477f, 19.234f);
        pathNodes37.curveTo(24.484f, 19.273f, 24.477f, 19.328f, 24.445f, 19.367f);
        pathNodes37.curveTo(24.422f, 19.422f, 24.383f, 19.461f, 24.328f, 19.484f);
        pathNodes37.curveTo(24.273f, 19.5f, 24.219f, 19.5f, 24.148f, 19.477f);
        pathNodes37.curveTo(24.172f, 19.508f, 24.188f, 19.547f, 24.195f, 19.578f);
        pathNodes37.lineTo(24.219f, 19.742f);
        pathNodes37.lineTo(24.234f, 19.938f);
        pathNodes37.lineTo(24.055f, 19.844f);
        pathNodes37.lineTo(24.031f, 19.625f);
        pathNodes37.lineTo(24.008f, 19.469f);
        pathNodes37.curveTo(24.001f, 19.451f, 23.99f, 19.435f, 23.977f, 19.422f);
        pathNodes37.curveTo(23.956f, 19.403f, 23.932f, 19.387f, 23.906f, 19.375f);
        pathNodes37.lineTo(23.875f, 19.359f);
        pathNodes37.lineTo(23.719f, 19.672f);
        pathNodes37.lineTo(23.57f, 19.594f);
        pathNodes37.close();
        List pathNodes39 = pathNodes37.getNodes();
        VectorBuilder.addPath(builder, pathNodes39, 0, fill21, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill22 = VectorBuilder.solid(ColorKt.Color(4294309365L));

        // This lighter piece spans x 23.938 to 24.307 and y 19.055 to 19.359, inside the
        // pathNodes37 outline.
        PathBuilder pathNodes40 = new PathBuilder().moveTo(23.938f, 19.242f).lineTo(24.047f, 19.297f);
        pathNodes40.lineTo(24.188f, 19.359f);
        pathNodes40.curveTo(24.211f, 19.359f, 24.227f, 19.359f, 24.242f, 19.344f);
        pathNodes40.curveTo(24.263f, 19.333f, 24.281f, 19.316f, 24.292f, 19.295f);
        pathNodes40.curveTo(24.303f, 19.274f, 24.307f, 19.25f, 24.305f, 19.227f);
        pathNodes40.curveTo(24.296f, 19.203f, 24.28f, 19.184f, 24.258f, 19.172f);
        pathNodes40.curveTo(24.225f, 19.15f, 24.191f, 19.129f, 24.156f, 19.109f);
        pathNodes40.lineTo(24.039f, 19.055f);
        pathNodes40.lineTo(23.938f, 19.242f);
        pathNodes40.close();
        List pathNodes41 = pathNodes40.getNodes();
        VectorBuilder.addPath(builder, pathNodes41, 0, fill22, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill23 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This dark outline spans about x 26.56 to 27.43 and y 20.898 to 21.775.
        PathBuilder pathNodes42 = new PathBuilder().moveTo(26.656f, 21.117f);
        pathNodes42.curveTo(26.703f, 21.039f, 26.75f, 20.992f, 26.813f, 20.961f);
        pathNodes42.curveTo(26.851f, 20.935f, 26.893f, 20.917f, 26.938f, 20.906f);
        pathNodes42.curveTo(26.979f, 20.898f, 27.021f, 20.898f, 27.063f, 20.906f);
        pathNodes42.curveTo(27.117f, 20.914f, 27.18f, 20.938f, 27.234f, 20.984f);
        pathNodes42.curveTo(27.281f, 21.013f, 27.32f, 21.05f, 27.351f, 21.094f);
        pathNodes42.curveTo(27.382f, 21.139f, 27.404f, 21.189f, 27.414f, 21.242f);
        pathNodes42.curveTo(27.425f, 21.356f, 27.395f, 21.47f, 27.328f, 21.563f);
        pathNodes42.curveTo(27.298f, 21.613f, 27.259f, 21.657f, 27.212f, 21.692f);
        pathNodes42.curveTo(27.165f, 21.727f, 27.111f, 21.752f, 27.055f, 21.766f);
        pathNodes42.curveTo(27.002f, 21.775f, 26.947f, 21.774f, 26.895f, 21.762f);
        pathNodes42.curveTo(26.843f, 21.75f, 26.793f, 21.727f, 26.75f, 21.695f);
        pathNodes42.curveTo(26.704f, 21.667f, 26.664f, 21.63f, 26.633f, 21.585f);
        pathNodes42.curveTo(26.602f, 21.541f, 26.581f, 21.491f, 26.57f, 21.438f);
        pathNodes42.curveTo(26.562f, 21.382f, 26.564f, 21.324f, 26.577f, 21.27f);
        pathNodes42.curveTo(26.591f, 21.215f, 26.615f, 21.163f, 26.648f, 21.117f);
        // The last curve ends at x 26.648. horizontalLineTo moves 0.008 to the start x 26.656
        // before close.
        pathNodes42.horizontalLineTo(26.656f);
        pathNodes42.close();
        List pathNodes43 = pathNodes42.getNodes();
        VectorBuilder.addPath(builder, pathNodes43, 0, fill23, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill24 = VectorBuilder.solid(ColorKt.Color(4294309365L));

        // This lighter piece spans x 26.727 to 27.266 and y 21.047 to 21.618, inside the
        // pathNodes42 outline. It is added right after that outline.
        PathBuilder pathNodes44 = new PathBuilder().moveTo(26.797f, 21.203f);
        pathNodes44.curveTo(26.75f, 21.281f, 26.727f, 21.359f, 26.734f, 21.422f);
        pathNodes44.curveTo(26.74f, 21.454f, 26.751f, 21.484f, 26.769f, 21.51f);
        pathNodes44.curveTo(26.786f, 21.537f, 26.809f, 21.56f, 26.836f, 21.578f);
        pathNodes44.curveTo(26.861f, 21.595f, 26.889f, 21.607f, 26.919f, 21.612f);
        pathNodes44.curveTo(26.948f, 21.618f, 26.979f, 21.617f, 27.008f, 21.609f);
        pathNodes44.curveTo(27.07f, 21.594f, 27.133f, 21.547f, 27.188f, 21.461f);
        pathNodes44.curveTo(27.242f, 21.383f, 27.266f, 21.313f, 27.25f, 21.25f);
        pathNodes44.curveTo(27.25f, 21.188f, 27.211f, 21.141f, 27.156f, 21.094f);
        pathNodes44.curveTo(27.102f, 21.047f, 27.039f, 21.047f, 26.977f, 21.063f);
        pathNodes44.curveTo(26.914f, 21.078f, 26.859f, 21.125f, 26.805f, 21.203f);
        // The curve ends at x 26.805. horizontalLineTo moves back to the start x 26.797 before
        // close.
        pathNodes44.horizontalLineTo(26.797f);
        pathNodes44.close();
        List pathNodes45 = pathNodes44.getNodes();
        VectorBuilder.addPath(builder, pathNodes45, 0, fill24, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        SolidColor fill25 = VectorBuilder.solid(ColorKt.Color(4285375812L));

        // This straight-line outline spans x 19.25 to 19.82 and y 17.297 to 17.992, and it returns
        // to (19.25,17.891) before close. No lighter piece follows it, and it is the last path
        // added.
        PathBuilder pathNodes46 = new PathBuilder().moveTo(19.25f, 17.891f).lineTo(19.383f, 17.297f);
        pathNodes46.lineTo(19.82f, 17.398f);
        pathNodes46.lineTo(19.797f, 17.5f);
        pathNodes46.lineTo(19.484f, 17.422f);
        pathNodes46.lineTo(19.453f, 17.555f);
        pathNodes46.lineTo(19.742f, 17.625f);
        pathNodes46.lineTo(19.719f, 17.727f);
        pathNodes46.lineTo(19.43f, 17.648f);
        pathNodes46.lineTo(19.391f, 17.813f);
        pathNodes46.lineTo(19.719f, 17.891f);
        pathNodes46.lineTo(19.695f, 17.992f);
        pathNodes46.lineTo(19.25f, 17.891f);
        pathNodes46.close();
        List pathNodes47 = pathNodes46.getNodes();
        VectorBuilder.addPath(builder, pathNodes47, 0, fill25, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

        // clearGroup runs once, after the last addPath and before build, matching the single
        // addGroup call near the top. Every addPath in this method sits between the two, and new
        // shapes belong above this line.
        builder.clearGroup();
        // build turns everything added so far into the returned ImageVector. Since the builder is
        // created inside this method, each call yields a separate result.
        return builder.build();
    }
}
