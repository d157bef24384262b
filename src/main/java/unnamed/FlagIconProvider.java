/*
 * Builds vector images from hard-coded path geometry, one image per call to invoke(), which picks
 * a builder by the int index fixed at construction. Each builder shown here creates a fresh
 * VectorBuilder, appends filled paths back to front so later shapes paint over earlier ones, and
 * returns the result of build() without caching it. The builders fall into two families: round
 * 27-unit images drawn inside a circle of radius 13.5 about (13.5, 13.5), and 40-unit images that
 * first hand a rounded-square outline to addGroup. Every addGroup call is paired with one finish()
 * before build(), and four indices delegate to builders in other classes.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Kotlin Function0, so a caller gets an image by calling invoke() with no
 * arguments and receives it typed as Object. The only state is index, which never changes after
 * construction, so one instance always selects the same builder, and each invoke() call runs that
 * builder again instead of handing back an earlier result.
 */
public final class FlagIconProvider implements Function0 {
    /**
     * Chooses the case in invoke(). Values 0 through 28 each have their own case; 29 and any other
     * value, negative ones included, fall through to the default branch, so index 40 and index -1
     * both build the image named Flags.LangUkrainian.
     */
    public final int index;

    /**
     * Accepts any int without checking it; an unexpected value does not fail here or in invoke()
     * but yields the default image.
     */
    public FlagIconProvider(int index) {
        this.index = index;
    }

    /**
     * Layers the 40-unit striped image back to front: a background square, four bands in the value
     * held in white, a canton rectangle over the upper left, then twelve stars in the same value
     * on the canton. Each layer depends on covering the earlier ones, so reordering the addPath
     * calls changes the picture; moving the canton before the bands, for example, would let the
     * bands cross it.
     */
    private final Object buildSquareEnglishFlag() {
        // The name string is the only constructor argument that varies between the 40-unit
        // builders; the four 40.0f values and the trailing 0L, 0, false and 224 are the same in
        // every VectorBuilder created in this class, except that the round builders pass 27.0f
        // instead of 40.0f.
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangEnglish", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        // Traces a 40 by 40 square with corners of radius 10: each side runs straight from 10 to
        // 30, and each arcTo (both radii 10, no rotation, small arc, sweep flag true) turns one
        // corner, e.g. from (30, 0) to (40, 10). Each 40-unit builder in this class rebuilds this
        // same outline node for node.
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        // The outline nodes become the last argument of addGroup; the seven floats before them are
        // 0, 0, 0, 1, 1, 0, 0 in every addGroup call here. The group stays open until the finish()
        // just before build(), so every path added below is added after it.
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        // Background paint for the whole square. After the later layers it shows only in the gaps
        // between bands, which the band spacing makes about 5.2 high like the bands themselves,
        // and in the 3.601-unit strip left below the last band.
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        List emptyPath = Collections.emptyList();
        // 32 is only an initial capacity; the node lists in this class hold far fewer nodes, and
        // ArrayList grows on its own if more are ever added.
        ArrayList list = new ArrayList<>(32);
        // This outline has no Close node and stops at (0, 40). A filled contour that is left open
        // is closed by a straight edge back to its start, so the area covered is still the full 40
        // by 40 square.
        list.add(new PathNode.MoveTo(0.0f, 0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        // The arguments after the node list follow one pattern throughout the class: an int (0
        // here, 1 in some builders), the fill paint, 1.0f, a null second paint, 1.0f, 0.0f, 0, 0
        // and 4.0f. The only departures are two calls in the square Korean builder that pass a
        // null first paint, a paint in the second slot and 0.732422f where the others pass 0.0f.
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // Packed colour value shared by all four bands and all twelve stars; each use still wraps
        // it in its own SolidColor through VectorBuilder.solid.
        long white = ColorKt.Color(0xFFFFFFFFL);
        SolidColor paint2 = VectorBuilder.solid(white);
        ArrayList list1 = new ArrayList<>(32);
        // RelativeHorizontalTo(40) from x = 0 reaches x = 40, RelativeVerticalTo(5.2) drops by the
        // band height, and RelativeHorizontalTo(-40) returns to x = 0. Each band is therefore 40
        // wide and 5.2 tall whatever y its MoveTo gives.
        list1.add(new PathNode.MoveTo(0.0f, 0.0f));
        list1.add(new PathNode.RelativeHorizontalTo(40.0f));
        list1.add(new PathNode.RelativeVerticalTo(5.2f));
        list1.add(new PathNode.RelativeHorizontalTo(-40.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(white);
        ArrayList list2 = new ArrayList<>(32);
        // Bands start every 10.4 units (0, 10.4, 20.801, 31.199), twice the 5.2 height, so bands
        // and gaps alternate at equal height. The last band ends at 31.199 + 5.2 = 36.399, leaving
        // a 3.601 strip of background at the bottom.
        list2.add(new PathNode.MoveTo(0.0f, 10.4f));
        list2.add(new PathNode.RelativeHorizontalTo(40.0f));
        list2.add(new PathNode.RelativeVerticalTo(5.2f));
        list2.add(new PathNode.RelativeHorizontalTo(-40.0f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint4 = VectorBuilder.solid(white);
        ArrayList list3 = new ArrayList<>(32);
        list3.add(new PathNode.MoveTo(0.0f, 20.801f));
        list3.add(new PathNode.RelativeHorizontalTo(40.0f));
        list3.add(new PathNode.RelativeVerticalTo(5.2f));
        list3.add(new PathNode.RelativeHorizontalTo(-40.0f));
        list3.add(close);
        VectorBuilder.addPath(vectorBuilder, list3, 0, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint5 = VectorBuilder.solid(white);
        ArrayList list4 = new ArrayList<>(32);
        list4.add(new PathNode.MoveTo(0.0f, 31.199f));
        list4.add(new PathNode.RelativeHorizontalTo(40.0f));
        list4.add(new PathNode.RelativeVerticalTo(5.2f));
        list4.add(new PathNode.RelativeHorizontalTo(-40.0f));
        list4.add(close);
        VectorBuilder.addPath(vectorBuilder, list4, 0, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // Drawn after the bands so it covers their left parts. It spans x 0 to 30.469 and y 0 to
        // 21.484, which hides the first two bands across that width and only the top 0.683 of the
        // third band (20.801 to 26.001).
        SolidColor paint6 = VectorBuilder.solid(ColorKt.Color(4278211252L));
        ArrayList list5 = new ArrayList<>(32);
        list5.add(new PathNode.MoveTo(0.0f, 0.0f));
        list5.add(new PathNode.HorizontalTo(30.469f));
        list5.add(new PathNode.VerticalTo(21.484f));
        list5.add(new PathNode.HorizontalTo(0.0f));
        list5.add(new PathNode.VerticalTo(0.0f));
        list5.add(close);
        VectorBuilder.addPath(vectorBuilder, list5, 0, paint6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint7 = VectorBuilder.solid(white);
        // Each star is a ten-vertex closed outline that starts at its inner bottom vertex. For
        // this one the top tip is (4.345, 1.6), the side tips are at y 3.592 (x 1.602 and 7.088)
        // and the bottom tips at y 6.817 (x 2.649 and 6.04). The other stars repeat this shape
        // shifted about 7.2 per column in x and exactly 6.4 per row in y (tips at 1.6, 8.0 and
        // 14.4).
        PathBuilder path2 = new PathBuilder().moveTo(4.345f, 5.585f).lineTo(6.04f, 6.817f);
        path2.lineTo(5.392f, 4.824f);
        path2.lineTo(7.088f, 3.592f);
        path2.horizontalLineTo(4.992f);
        path2.lineTo(4.345f, 1.6f);
        path2.lineTo(3.697f, 3.592f);
        path2.horizontalLineTo(1.602f);
        path2.lineTo(3.297f, 4.824f);
        // The final lineTo returns to the start point (4.345, 5.585) before close(), so the
        // contour ends exactly where it began.
        path2.lineTo(2.649f, 6.817f).lineTo(4.345f, 5.585f).close();
        // The twelve stars do not overlap one another (this one spans x 1.602 to 7.088 and the
        // next column starts at 8.775), so their order among themselves does not matter; they only
        // need to come after the canton.
        VectorBuilder.addPath(vectorBuilder, path2.getNodes(), 0, paint7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint8 = VectorBuilder.solid(white);
        PathBuilder path3 = new PathBuilder().moveTo(11.518f, 5.585f).lineTo(13.214f, 6.817f);
        path3.lineTo(12.566f, 4.824f);
        path3.lineTo(14.261f, 3.592f);
        path3.horizontalLineTo(12.166f);
        path3.lineTo(11.518f, 1.6f);
        path3.lineTo(10.871f, 3.592f);
        path3.horizontalLineTo(8.775f);
        path3.lineTo(10.471f, 4.824f);
        path3.lineTo(9.823f, 6.817f).lineTo(11.518f, 5.585f).close();
        VectorBuilder.addPath(vectorBuilder, path3.getNodes(), 0, paint8, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint9 = VectorBuilder.solid(white);
        // Second row of the first column: the same x values as the star above, with each y shifted
        // by 6.4, e.g. the tip moves from 1.6 to 8.0 and the inner bottom from 5.585 to about
        // 11.986.
        PathBuilder path4 = new PathBuilder().moveTo(4.345f, 11.986f).lineTo(6.04f, 13.217f);
        path4.lineTo(5.392f, 11.224f);
        path4.lineTo(7.088f, 9.993f);
        path4.horizontalLineTo(4.992f);
        path4.lineTo(4.345f, 8.0f);
        path4.lineTo(3.697f, 9.993f);
        path4.horizontalLineTo(1.602f);
        path4.lineTo(3.297f, 11.224f);
        path4.lineTo(2.649f, 13.217f).lineTo(4.345f, 11.986f).close();
        VectorBuilder.addPath(vectorBuilder, path4.getNodes(), 0, paint9, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint10 = VectorBuilder.solid(white);
        PathBuilder path5 = new PathBuilder().moveTo(11.518f, 11.986f).lineTo(13.214f, 13.217f);
        path5.lineTo(12.566f, 11.224f);
        path5.lineTo(14.261f, 9.993f);
        path5.horizontalLineTo(12.166f);
        path5.lineTo(11.518f, 8.0f);
        path5.lineTo(10.871f, 9.993f);
        path5.horizontalLineTo(8.775f);
        path5.lineTo(10.471f, 11.224f);
        path5.lineTo(9.823f, 13.217f).lineTo(11.518f, 11.986f).close();
        VectorBuilder.addPath(vectorBuilder, path5.getNodes(), 0, paint10, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint11 = VectorBuilder.solid(white);
        PathBuilder path6 = new PathBuilder().moveTo(4.345f, 18.386f).lineTo(6.04f, 19.618f);
        path6.lineTo(5.392f, 17.625f);
        path6.lineTo(7.088f, 16.393f);
        path6.horizontalLineTo(4.992f);
        path6.lineTo(4.345f, 14.4f);
        path6.lineTo(3.697f, 16.393f);
        path6.horizontalLineTo(1.602f);
        path6.lineTo(3.297f, 17.625f);
        path6.lineTo(2.649f, 19.618f).lineTo(4.345f, 18.386f).close();
        VectorBuilder.addPath(vectorBuilder, path6.getNodes(), 0, paint11, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint12 = VectorBuilder.solid(white);
        PathBuilder path7 = new PathBuilder().moveTo(11.518f, 18.386f).lineTo(13.214f, 19.618f);
        path7.lineTo(12.566f, 17.625f);
        path7.lineTo(14.261f, 16.393f);
        path7.horizontalLineTo(12.166f);
        path7.lineTo(11.518f, 14.4f);
        path7.lineTo(10.871f, 16.393f);
        path7.horizontalLineTo(8.775f);
        path7.lineTo(10.471f, 17.625f);
        path7.lineTo(9.823f, 19.618f).lineTo(11.518f, 18.386f).close();
        VectorBuilder.addPath(vectorBuilder, path7.getNodes(), 0, paint12, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint13 = VectorBuilder.solid(white);
        // The stars are built as two blocks of two columns by three rows: the first six cover
        // columns one and two, and from here the next six repeat that order for columns three and
        // four, starting with this star whose left tip sits at x 16.0.
        PathBuilder path8 = new PathBuilder().moveTo(18.743f, 5.585f).lineTo(20.438f, 6.817f);
        path8.lineTo(19.791f, 4.824f);
        path8.lineTo(21.486f, 3.592f);
        path8.horizontalLineTo(19.39f);
        path8.lineTo(18.743f, 1.6f);
        path8.lineTo(18.096f, 3.592f);
        path8.horizontalLineTo(16.0f);
        path8.lineTo(17.695f, 4.824f);
        path8.lineTo(17.048f, 6.817f).lineTo(18.743f, 5.585f).close();
        VectorBuilder.addPath(vectorBuilder, path8.getNodes(), 0, paint13, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint14 = VectorBuilder.solid(white);
        PathBuilder path9 = new PathBuilder().moveTo(25.917f, 5.585f).lineTo(27.612f, 6.817f);
        path9.lineTo(26.965f, 4.824f);
        path9.lineTo(28.66f, 3.592f);
        path9.horizontalLineTo(26.564f);
        path9.lineTo(25.917f, 1.6f);
        path9.lineTo(25.269f, 3.592f);
        path9.horizontalLineTo(23.174f);
        path9.lineTo(24.869f, 4.824f);
        path9.lineTo(24.222f, 6.817f).lineTo(25.917f, 5.585f).close();
        VectorBuilder.addPath(vectorBuilder, path9.getNodes(), 0, paint14, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint15 = VectorBuilder.solid(white);
        PathBuilder path10 = new PathBuilder().moveTo(18.743f, 11.986f).lineTo(20.438f, 13.217f);
        path10.lineTo(19.791f, 11.224f);
        path10.lineTo(21.486f, 9.993f);
        path10.horizontalLineTo(19.39f);
        path10.lineTo(18.743f, 8.0f);
        path10.lineTo(18.096f, 9.993f);
        path10.horizontalLineTo(16.0f);
        path10.lineTo(17.695f, 11.224f);
        path10.lineTo(17.048f, 13.217f).lineTo(18.743f, 11.986f).close();
        VectorBuilder.addPath(vectorBuilder, path10.getNodes(), 0, paint15, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint16 = VectorBuilder.solid(white);
        PathBuilder path11 = new PathBuilder().moveTo(25.917f, 11.986f).lineTo(27.612f, 13.217f);
        path11.lineTo(26.965f, 11.224f);
        path11.lineTo(28.66f, 9.993f);
        path11.horizontalLineTo(26.564f);
        path11.lineTo(25.917f, 8.0f);
        path11.lineTo(25.269f, 9.993f);
        path11.horizontalLineTo(23.174f);
        path11.lineTo(24.869f, 11.224f);
        path11.lineTo(24.222f, 13.217f).lineTo(25.917f, 11.986f).close();
        VectorBuilder.addPath(vectorBuilder, path11.getNodes(), 0, paint16, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint17 = VectorBuilder.solid(white);
        PathBuilder path12 = new PathBuilder().moveTo(18.743f, 18.386f).lineTo(20.438f, 19.618f);
        path12.lineTo(19.791f, 17.625f);
        path12.lineTo(21.486f, 16.393f);
        path12.horizontalLineTo(19.39f);
        path12.lineTo(18.743f, 14.4f);
        path12.lineTo(18.096f, 16.393f);
        path12.horizontalLineTo(16.0f);
        path12.lineTo(17.695f, 17.625f);
        path12.lineTo(17.048f, 19.618f).lineTo(18.743f, 18.386f).close();
        VectorBuilder.addPath(vectorBuilder, path12.getNodes(), 0, paint17, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint18 = VectorBuilder.solid(white);
        PathBuilder path13 = new PathBuilder().moveTo(25.917f, 18.386f).lineTo(27.612f, 19.618f);
        path13.lineTo(26.965f, 17.625f);
        path13.lineTo(28.66f, 16.393f);
        path13.horizontalLineTo(26.564f);
        path13.lineTo(25.917f, 14.4f);
        path13.lineTo(25.269f, 16.393f);
        path13.horizontalLineTo(23.174f);
        path13.lineTo(24.869f, 17.625f);
        path13.lineTo(24.222f, 19.618f).lineTo(25.917f, 18.386f).close();
        VectorBuilder.addPath(vectorBuilder, path13.getNodes(), 0, paint18, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // Closes the group opened by addGroup above; build() then produces the returned object,
        // which this method passes on typed only as Object.
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Round 27-unit image: a disc background, four stripe shapes sharing one paint value, then a
     * single upper-left path that holds the canton outline and its stars. It opens no group, which
     * is why neither addGroup nor finish() appears before build().
     */
    private final Object buildEnglishFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangEnglish", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        // The disc is four cubic curves through (13.5, 27), (27, 13.5), (13.5, 0) and (0, 13.5).
        // Each control point lies 7.455 from its end point along the tangent (20.955 - 13.5),
        // close to 0.5523 × 13.5 = 7.456, the usual factor for approximating a quarter circle with
        // one cubic.
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(13.5f, 27.0f));
        list.add(new PathNode.CurveTo(20.955f, 27.0f, 27.0f, 20.955f, 27.0f, 13.5f));
        list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.955f, 0.0f, 13.5f, 0.0f));
        list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
        list.add(new PathNode.CurveTo(0.0f, 20.955f, 6.044f, 27.0f, 13.5f, 27.0f));
        // PathNode.Close is a single shared object; keeping it in a local lets later lists add the
        // same instance.
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list1 = new ArrayList<>(32);
        // First stripe: it starts at (12.913, 13.5), runs right to x 26.999, follows the circle
        // edge up to (26.534, 9.979), then goes back left and down to its start, covering y 9.979
        // to 13.5. Its left end at x 12.913 lies 0.587 inside the canton, which ends at x 13.5 and
        // is drawn later, so the seam is hidden.
        list1.add(new PathNode.MoveTo(12.913f, 13.5f));
        list1.add(new PathNode.HorizontalTo(26.999f));
        list1.add(new PathNode.CurveTo(26.999f, 12.282f, 26.837f, 11.101f, 26.534f, 9.979f));
        list1.add(new PathNode.HorizontalTo(12.913f));
        list1.add(new PathNode.VerticalTo(13.5f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list2 = new ArrayList<>(32);
        // Second stripe, y 2.935 to 6.456, again starting at x 12.913 under the canton and ending
        // on the circle between (25.018, 6.456) and (21.903, 2.935). Each stripe is 3.521 high,
        // and the gaps are nearly the same, e.g. 6.456 to 9.979 is 3.523.
        list2.add(new PathNode.MoveTo(12.913f, 6.456f));
        list2.add(new PathNode.HorizontalTo(25.018f));
        list2.add(new PathNode.CurveTo(24.192f, 5.108f, 23.135f, 3.916f, 21.903f, 2.935f));
        list2.add(new PathNode.HorizontalTo(12.913f));
        list2.add(new PathNode.VerticalTo(6.456f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint4 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list3 = new ArrayList<>(32);
        // Bottom cap below y 24.065: a curve from (13.499, 27) up to the right end of the chord, a
        // straight chord left to x 5.096, and a curve back down. The curves follow the disc edge,
        // so the cap stays inside the circle.
        list3.add(new PathNode.MoveTo(13.499f, 27.0f));
        list3.add(new PathNode.CurveTo(16.676f, 27.0f, 19.597f, 25.902f, 21.903f, 24.065f));
        list3.add(new PathNode.HorizontalTo(5.096f));
        list3.add(new PathNode.CurveTo(7.402f, 25.902f, 10.322f, 27.0f, 13.499f, 27.0f));
        list3.add(close);
        VectorBuilder.addPath(vectorBuilder, list3, 0, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint5 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list4 = new ArrayList<>(32);
        // Full-width stripe from y 17.021 to 20.542: straight edges across and curved ends that
        // follow the circle on both sides, from x 0.465 to 26.534 at the top edge and 1.981 to
        // 25.018 at the bottom.
        list4.add(new PathNode.MoveTo(1.981f, 20.542f));
        list4.add(new PathNode.HorizontalTo(25.018f));
        list4.add(new PathNode.CurveTo(25.681f, 19.46f, 26.196f, 18.277f, 26.534f, 17.021f));
        list4.add(new PathNode.HorizontalTo(0.465f));
        list4.add(new PathNode.CurveTo(0.803f, 18.277f, 1.318f, 19.46f, 1.981f, 20.542f));
        list4.add(close);
        VectorBuilder.addPath(vectorBuilder, list4, 0, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint6 = VectorBuilder.solid(ColorKt.Color(4278211252L));
        // The upper-left quarter bounded by x ≤ 13.5 and y ≤ 13.5. The first contour starts at
        // (6.253, 2.108), runs down the left with notches where stars touch the circle edge, along
        // y 13.5 to x 13.5, up x 13.5 and back along the top, a counter-clockwise course on
        // screen. The later closed star contours run the opposite way, so under either the
        // non-zero or the even-odd rule they are left unpainted and the disc shows through.
        PathBuilder path1 = new PathBuilder();
        path1.moveTo(6.253f, 2.108f);
        path1.horizontalLineTo(7.484f);
        path1.lineTo(6.339f, 2.94f);
        path1.lineTo(6.776f, 4.285f);
        path1.lineTo(5.632f, 3.453f);
        path1.lineTo(4.488f, 4.285f);
        path1.lineTo(4.865f, 3.123f);
        path1.curveTo(3.858f, 3.962f, 2.975f, 4.945f, 2.247f, 6.041f);
        path1.horizontalLineTo(2.641f);
        path1.lineTo(1.913f, 6.57f);
        path1.curveTo(1.799f, 6.759f, 1.691f, 6.952f, 1.586f, 7.147f);
        path1.lineTo(1.934f, 8.217f);
        path1.lineTo(1.285f, 7.746f);
        path1.curveTo(1.124f, 8.088f, 0.976f, 8.437f, 0.844f, 8.794f);
        path1.lineTo(1.227f, 9.973f);
        path1.horizontalLineTo(2.641f);
        path1.lineTo(1.497f, 10.805f);
        path1.lineTo(1.934f, 12.15f);
        path1.lineTo(0.79f, 11.318f);
        path1.lineTo(0.104f, 11.816f);
        path1.curveTo(0.036f, 12.368f, 0.0f, 12.93f, 0.0f, 13.5f);
        path1.horizontalLineTo(13.5f);
        // All three points share x = 13.5, so this cubic is the straight right edge of the canton
        // from y 13.5 up to y 0.
        path1.curveTo(13.5f, 6.044f, 13.5f, 5.165f, 13.5f, 0.0f);
        path1.curveTo(10.833f, 0.0f, 8.347f, 0.774f, 6.253f, 2.108f);
        // Closing the outer contour and moving starts the first free-standing star: its tip is at
        // (5.632, 8.628), its side tips at y 9.973 and its bottom tips at (4.488, 12.15) and
        // (6.776, 12.15). Each star contour is ten vertices long and ends with close().
        path1.close().moveTo(6.776f, 12.15f).lineTo(5.632f, 11.318f);
        path1.lineTo(4.488f, 12.15f);
        path1.lineTo(4.925f, 10.805f);
        path1.lineTo(3.781f, 9.973f);
        path1.horizontalLineTo(5.195f);
        path1.lineTo(5.632f, 8.628f);
        path1.lineTo(6.069f, 9.973f);
        path1.horizontalLineTo(7.484f);
        path1.lineTo(6.339f, 10.805f).lineTo(6.776f, 12.15f).close();
        path1.moveTo(6.339f, 6.872f);
        path1.lineTo(6.776f, 8.217f);
        path1.lineTo(5.632f, 7.386f);
        path1.lineTo(4.488f, 8.217f);
        path1.lineTo(4.925f, 6.872f);
        path1.lineTo(3.781f, 6.041f);
        path1.horizontalLineTo(5.195f);
        path1.lineTo(5.632f, 4.696f);
        path1.lineTo(6.069f, 6.041f);
        path1.horizontalLineTo(7.484f);
        path1.lineTo(6.339f, 6.872f);
        path1.close();
        path1.moveTo(11.619f, 12.15f);
        path1.lineTo(10.474f, 11.318f);
        path1.lineTo(9.33f, 12.15f);
        path1.lineTo(9.767f, 10.805f);
        path1.lineTo(8.623f, 9.973f);
        path1.horizontalLineTo(10.037f);
        path1.lineTo(10.474f, 8.628f);
        path1.lineTo(10.911f, 9.973f);
        path1.horizontalLineTo(12.326f);
        path1.lineTo(11.182f, 10.805f).lineTo(11.619f, 12.15f).close();
        path1.moveTo(11.182f, 6.872f);
        path1.lineTo(11.619f, 8.217f);
        path1.lineTo(10.474f, 7.386f);
        path1.lineTo(9.33f, 8.217f);
        path1.lineTo(9.767f, 6.872f);
        path1.lineTo(8.623f, 6.041f);
        path1.horizontalLineTo(10.037f);
        path1.lineTo(10.474f, 4.696f);
        path1.lineTo(10.911f, 6.041f);
        path1.horizontalLineTo(12.326f);
        path1.lineTo(11.182f, 6.872f);
        path1.close();
        path1.moveTo(11.182f, 2.94f);
        path1.lineTo(11.619f, 4.285f);
        path1.lineTo(10.474f, 3.453f);
        path1.lineTo(9.33f, 4.285f);
        path1.lineTo(9.767f, 2.94f);
        path1.lineTo(8.623f, 2.108f);
        path1.horizontalLineTo(10.037f);
        path1.lineTo(10.474f, 0.763f);
        path1.lineTo(10.911f, 2.108f);
        path1.horizontalLineTo(12.326f);
        path1.lineTo(11.182f, 2.94f);
        path1.close();
        VectorBuilder.addPath(vectorBuilder, path1.getNodes(), 0, paint6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        // No finish() here because this method opened no group.
        return vectorBuilder.build();
    }

    /**
     * Background square first, then a left bar from x 0 to 13.336 and a right bar from x 26.664 to
     * 40. The middle is the background showing through, 13.328 wide against 13.336 for each bar,
     * all close to 40 / 3 ≈ 13.333.
     */
    private final Object buildSquareFrenchFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangFrench", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        // Unlike the square English background, this outline returns to (0, 0) explicitly with
        // VerticalTo before Close, so it is a closed contour of its own.
        list.add(new PathNode.MoveTo(0.0f, 0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        list.add(new PathNode.VerticalTo(0.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4278211252L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(0.0f, 0.0f));
        list1.add(new PathNode.HorizontalTo(13.336f));
        list1.add(new PathNode.VerticalTo(40.0f));
        list1.add(new PathNode.HorizontalTo(0.0f));
        list1.add(new PathNode.VerticalTo(0.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4291694886L));
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new PathNode.MoveTo(26.664f, 0.0f));
        list2.add(new PathNode.HorizontalTo(40.0f));
        list2.add(new PathNode.VerticalTo(40.0f));
        list2.add(new PathNode.HorizontalTo(26.664f));
        list2.add(new PathNode.VerticalTo(0.0f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Round image of three horizontal bands. The bottom and top caps are drawn first with edges
     * that bow toward the middle, and the middle band is drawn last with straight edges, so it
     * covers both overlaps; drawing the middle band first would leave the bowed edges visible.
     */
    private final Object buildGermanFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangGerman", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294957636L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        // Bottom cap: curves follow the circle from (0.839, 18.196) round to (26.16, 18.196), and
        // the straight edges rise to (13.5, 17.022) at the centre. At x 13.5 the cap reaches
        // 18.196 - 17.022 = 1.174 above the middle band's lower edge.
        list.add(new PathNode.MoveTo(0.839f, 18.196f));
        list.add(new PathNode.CurveTo(2.747f, 23.336f, 7.695f, 27.0f, 13.5f, 27.0f));
        list.add(new PathNode.CurveTo(19.304f, 27.0f, 24.253f, 23.336f, 26.16f, 18.196f));
        list.add(new PathNode.LineTo(13.5f, 17.022f));
        list.add(new PathNode.LineTo(0.839f, 18.196f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(13.5f, 0.0f));
        // Top cap, mirrored: it starts at the top point (13.5, 0), and its lower edge dips to
        // (13.5, 9.978), 1.174 below the middle band's top at 8.804.
        list1.add(new PathNode.CurveTo(7.695f, 0.0f, 2.747f, 3.664f, 0.839f, 8.804f));
        list1.add(new PathNode.LineTo(13.5f, 9.978f));
        list1.add(new PathNode.LineTo(26.16f, 8.804f));
        list1.add(new PathNode.CurveTo(24.253f, 3.664f, 19.304f, 0.0f, 13.5f, 0.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list2 = new ArrayList<>(32);
        // Middle band from y 8.804 to 18.195 with curved ends on the circle at x 0 and x 27. Drawn
        // last, it paints over the 1.174-deep wedges of both caps, which is why it must follow
        // them.
        list2.add(new PathNode.MoveTo(0.84f, 8.804f));
        list2.add(new PathNode.CurveTo(0.297f, 10.267f, 0.0f, 11.848f, 0.0f, 13.5f));
        list2.add(new PathNode.CurveTo(0.0f, 15.151f, 0.297f, 16.733f, 0.84f, 18.195f));
        list2.add(new PathNode.HorizontalTo(26.16f));
        list2.add(new PathNode.CurveTo(26.703f, 16.733f, 27.0f, 15.151f, 27.0f, 13.5f));
        list2.add(new PathNode.CurveTo(27.0f, 11.848f, 26.703f, 10.267f, 26.16f, 8.804f));
        list2.add(new PathNode.HorizontalTo(0.84f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return vectorBuilder.build();
    }

    /**
     * Three full-width bands: bottom (y 26.664 to 40), then top (0 to 13.336), then middle (13.336
     * to 26.664). Their edges meet exactly without overlap, so their order among themselves does
     * not change the result.
     */
    private final Object buildSquareGermanFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangGerman", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294954496L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(0.0f, 26.664f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        list.add(new PathNode.VerticalTo(26.664f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(0xFF000000L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(0.0f, 0.0f));
        list1.add(new PathNode.HorizontalTo(40.0f));
        list1.add(new PathNode.VerticalTo(13.336f));
        list1.add(new PathNode.HorizontalTo(0.0f));
        list1.add(new PathNode.VerticalTo(0.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4292673536L));
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new PathNode.MoveTo(0.0f, 13.336f));
        list2.add(new PathNode.HorizontalTo(40.0f));
        list2.add(new PathNode.VerticalTo(26.664f));
        list2.add(new PathNode.HorizontalTo(0.0f));
        list2.add(new PathNode.VerticalTo(13.336f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Round image: a disc, a top cap and a bottom cap, two concentric centre circles, then a
     * six-pointed star at the centre. The addGroup call receives an empty node list, so unlike the
     * 40-unit builders the group carries no outline; it is still closed by the finish() before
     * build().
     */
    private final Object buildHindiFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangHindi", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, Collections.emptyList());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(13.5f, 27.0f));
        list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
        list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
        list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
        list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4294940689L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(13.5f, 0.0f));
        // Top cap above y 7.63: the chord endpoints lie on the circle, e.g. for (1.34, 7.63) the
        // offsets from the centre are 12.16 and 5.87, and 12.16² + 5.87² ≈ 182.3 ≈ 13.5². The
        // bottom cap below 19.37 mirrors it, since 27 - 19.37 = 7.63.
        list1.add(new PathNode.CurveTo(8.148f, 0.0f, 3.523f, 3.115f, 1.34f, 7.63f));
        list1.add(new PathNode.HorizontalTo(25.66f));
        list1.add(new PathNode.CurveTo(23.477f, 3.115f, 18.852f, 0.0f, 13.5f, 0.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4285375812L));
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new PathNode.MoveTo(13.5f, 27.0f));
        list2.add(new PathNode.CurveTo(18.852f, 27.0f, 23.477f, 23.885f, 25.66f, 19.37f));
        list2.add(new PathNode.HorizontalTo(1.34f));
        list2.add(new PathNode.CurveTo(3.523f, 23.885f, 8.148f, 27.0f, 13.5f, 27.0f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint4 = VectorBuilder.solid(ColorKt.Color(4278211252L));
        ArrayList list3 = new ArrayList<>(32);
        // Circle of radius 4.696 about the centre (18.196 - 13.5), drawn before the smaller circle
        // so that only a ring of it stays visible.
        list3.add(new PathNode.MoveTo(13.5f, 18.196f));
        list3.add(new PathNode.CurveTo(16.093f, 18.196f, 18.196f, 16.093f, 18.196f, 13.5f));
        list3.add(new PathNode.CurveTo(18.196f, 10.907f, 16.093f, 8.804f, 13.5f, 8.804f));
        list3.add(new PathNode.CurveTo(10.907f, 8.804f, 8.804f, 10.907f, 8.804f, 13.5f));
        list3.add(new PathNode.CurveTo(8.804f, 16.093f, 10.907f, 18.196f, 13.5f, 18.196f));
        list3.add(close);
        VectorBuilder.addPath(vectorBuilder, list3, 0, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint5 = VectorBuilder.solid(ColorKt.Color(4293980400L));
        ArrayList list4 = new ArrayList<>(32);
        // Inner circle of radius 2.935 (16.435 - 13.5) in a different paint, leaving a ring 1.761
        // wide of the previous circle around it.
        list4.add(new PathNode.MoveTo(13.5f, 16.435f));
        list4.add(new PathNode.CurveTo(15.121f, 16.435f, 16.435f, 15.121f, 16.435f, 13.5f));
        list4.add(new PathNode.CurveTo(16.435f, 11.879f, 15.121f, 10.565f, 13.5f, 10.565f));
        list4.add(new PathNode.CurveTo(11.879f, 10.565f, 10.565f, 11.879f, 10.565f, 13.5f));
        list4.add(new PathNode.CurveTo(10.565f, 15.121f, 11.879f, 16.435f, 13.5f, 16.435f));
        list4.add(close);
        VectorBuilder.addPath(vectorBuilder, list4, 0, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint6 = VectorBuilder.solid(ColorKt.Color(4278211252L));
        // Six-pointed star in the same paint value as the outer circle: outer points at radius
        // 3.621 from the centre, e.g. (13.5, 9.879) and (16.636, 11.689), whose offsets 3.136 and
        // 1.811 give √(9.834 + 3.280) ≈ 3.621; inner points such as (14.405, 11.932) lie at about
        // 1.81.
        PathBuilder path1 = new PathBuilder().moveTo(13.5f, 9.879f).lineTo(14.405f, 11.932f);
        path1.lineTo(16.636f, 11.689f);
        path1.lineTo(15.311f, 13.5f);
        path1.lineTo(16.636f, 15.311f);
        path1.lineTo(14.405f, 15.068f);
        path1.lineTo(13.5f, 17.122f);
        path1.lineTo(12.595f, 15.068f);
        path1.lineTo(10.364f, 15.311f);
        path1.lineTo(11.689f, 13.5f);
        path1.lineTo(10.364f, 11.689f);
        path1.lineTo(12.595f, 11.932f).lineTo(13.5f, 9.879f).close();
        VectorBuilder.addPath(vectorBuilder, path1.getNodes(), 0, paint6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Delegates to HindiFlagIcon.createIcon() and returns its result unchanged; this class adds no
     * shapes to it.
     */
    private final Object buildSquareHindiFlag() {
        return HindiFlagIcon.createIcon();
    }

    /**
     * Round image of a disc background with a right cap beyond x 18.196 and a left cap before x
     * 8.804; the middle part is the disc showing through.
     */
    private final Object buildItalianFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangItalian", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, Collections.emptyList());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(13.5f, 27.0f));
        list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
        list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
        list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
        list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list1 = new ArrayList<>(32);
        // Right cap: the vertical edge at x 18.196 meets the circle, since its offset 4.696 from
        // the centre and the vertical offset 12.66 give 4.696² + 12.66² ≈ 182.3 ≈ 13.5². The
        // curves then follow the circle round the right side between (18.196, 0.84) and (18.196,
        // 26.16).
        list1.add(new PathNode.MoveTo(27.0f, 13.5f));
        list1.add(new PathNode.CurveTo(27.0f, 7.696f, 23.337f, 2.747f, 18.196f, 0.84f));
        list1.add(new PathNode.VerticalTo(26.16f));
        list1.add(new PathNode.CurveTo(23.337f, 24.253f, 27.0f, 19.305f, 27.0f, 13.5f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4285375812L));
        ArrayList list2 = new ArrayList<>(32);
        // Left cap, the mirror of the right one about x 13.5: 13.5 - 8.804 = 4.696, the same
        // offset as 18.196 - 13.5.
        list2.add(new PathNode.MoveTo(0.0f, 13.5f));
        list2.add(new PathNode.CurveTo(0.0f, 19.305f, 3.664f, 24.253f, 8.804f, 26.16f));
        list2.add(new PathNode.VerticalTo(0.84f));
        list2.add(new PathNode.CurveTo(3.664f, 2.747f, 0.0f, 7.696f, 0.0f, 13.5f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Same layout as the square French builder, a full background then a left bar to x 13.336 and
     * a right bar from 26.664, but with different paint values for the bars and 1 instead of 0 as
     * the int argument of each addPath.
     */
    private final Object buildSquareItalianFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangItalian", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(0.0f, 0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        list.add(new PathNode.VerticalTo(0.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 1, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4278227526L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(0.0f, 0.0f));
        list1.add(new PathNode.HorizontalTo(13.336f));
        list1.add(new PathNode.VerticalTo(40.0f));
        list1.add(new PathNode.HorizontalTo(0.0f));
        list1.add(new PathNode.VerticalTo(0.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 1, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4291701559L));
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new PathNode.MoveTo(26.664f, 0.0f));
        list2.add(new PathNode.HorizontalTo(40.0f));
        list2.add(new PathNode.VerticalTo(40.0f));
        list2.add(new PathNode.HorizontalTo(26.664f));
        list2.add(new PathNode.VerticalTo(0.0f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 1, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Round image of a disc background and one centred circle; it opens no group, so neither
     * addGroup nor finish() is called before build().
     */
    private final Object buildJapaneseFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangJapanese", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(13.5f, 27.0f));
        list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
        list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
        list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
        list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list1 = new ArrayList<>(32);
        // Centred circle of radius 5.869 (19.369 - 13.5). Its control points sit 3.242 from each
        // end point (16.742 - 13.5), which is 0.5523 × 5.869 ≈ 3.241, the same quarter-circle
        // factor as the disc.
        list1.add(new PathNode.MoveTo(13.5f, 19.37f));
        list1.add(new PathNode.CurveTo(16.742f, 19.37f, 19.369f, 16.742f, 19.369f, 13.5f));
        list1.add(new PathNode.CurveTo(19.369f, 10.258f, 16.742f, 7.63f, 13.5f, 7.63f));
        list1.add(new PathNode.CurveTo(10.258f, 7.63f, 7.63f, 10.258f, 7.63f, 13.5f));
        list1.add(new PathNode.CurveTo(7.63f, 16.742f, 10.258f, 19.37f, 13.5f, 19.37f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        return vectorBuilder.build();
    }

    /**
     * 40-unit image with two groups: the first gets the rounded outline and is closed at once by
     * finish(), so no path is added inside it; the second gets a plain rectangle, and the
     * background and circle paths follow it. Two addGroup calls are matched by two finish() calls,
     * the second just before build().
     */
    private final Object buildSquareJapaneseFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangJapanese", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        // Closing the first group here, before any addPath, means it holds only its outline;
        // moving this call below the paths would put them in the first group instead.
        vectorBuilder.finish();
        ArrayList list = new ArrayList<>(32);
        // Rectangle nodes for the second group, running from x 0.002 to 39.999 and y 0 to 40.002,
        // slightly off the 40-unit square on three sides.
        list.add(new PathNode.MoveTo(0.002f, 0.0f));
        list.add(new PathNode.HorizontalTo(39.999f));
        list.add(new PathNode.VerticalTo(40.002f));
        list.add(new PathNode.HorizontalTo(0.002f));
        list.add(new PathNode.VerticalTo(0.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, list);
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        List emptyPath = Collections.emptyList();
        ArrayList list1 = new ArrayList<>(32);
        // Background rectangle from x -10 to 50, wider than the 40-unit square by 10 on each side,
        // and from y 0 to 40.002.
        list1.add(new PathNode.MoveTo(-10.0f, 0.0f));
        list1.add(new PathNode.HorizontalTo(50.0f));
        list1.add(new PathNode.VerticalTo(40.002f));
        list1.add(new PathNode.HorizontalTo(-10.0f));
        list1.add(new PathNode.VerticalTo(0.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 1, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4290510893L));
        ArrayList list2 = new ArrayList<>(32);
        // Circle centred at (20.001, 20.004) with radius 12.433 (32.434 - 20.001 and 32.437 -
        // 20.004). Its control offsets of 6.867 equal 0.5523 × 12.433, as for the other circles
        // built from four cubics.
        list2.add(new PathNode.MoveTo(20.001f, 32.437f));
        list2.add(new PathNode.CurveTo(26.868f, 32.437f, 32.434f, 26.871f, 32.434f, 20.004f));
        list2.add(new PathNode.CurveTo(32.434f, 13.137f, 26.868f, 7.571f, 20.001f, 7.571f));
        list2.add(new PathNode.CurveTo(13.134f, 7.571f, 7.567f, 13.137f, 7.567f, 20.004f));
        list2.add(new PathNode.CurveTo(7.567f, 26.871f, 13.134f, 32.437f, 20.001f, 32.437f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * 40-unit image: a filled rounded outline and full square in one paint value, four sets of
     * three bars at the corners, thin segments across some bars in the value held in white, and a
     * centre circle split by an S-shaped boundary into two paints. Several addPath calls pass 1
     * rather than 0 as their int argument.
     */
    private final Object buildSquareKoreanFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangKorean", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        List emptyPath = Collections.emptyList();
        // The same rounded outline as the group's, this time filled with paint1 as an ordinary
        // path.
        PathBuilder path2 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path2.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path2.lineTo(40.0f, 30.0f);
        path2.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path2.lineTo(10.0f, 40.0f);
        path2.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path2.lineTo(0.0f, 10.0f);
        path2.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path2.close();
        VectorBuilder.addPath(vectorBuilder, path2.getNodes(), 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        // A full square filled with paint2, which wraps the same colour literal as paint1, so it
        // repaints the rounded outline's area and its corners in the same value.
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(0.0f, 0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        list.add(new PathNode.VerticalTo(0.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 1, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        long black = ColorKt.Color(0xFF000000L);
        SolidColor paint3 = VectorBuilder.solid(black);
        // Three parallel bars at the upper left, each a four-vertex parallelogram; the first runs
        // from (1.717, 13.09) to (6.593, 5.777). Each next bar starts (1.828, 1.219) further on,
        // of which (1.219, 0.813) is the bar's own width and the remaining (0.609, 0.406) is the
        // gap.
        PathBuilder path3 = new PathBuilder().moveTo(1.717f, 13.09f).lineTo(6.593f, 5.777f);
        path3.lineTo(7.812f, 6.59f);
        path3.lineTo(2.935f, 13.902f).lineTo(1.717f, 13.09f).close();
        path3.moveTo(3.545f, 14.309f);
        path3.lineTo(8.421f, 6.997f);
        path3.lineTo(9.64f, 7.809f);
        path3.lineTo(4.764f, 15.122f).lineTo(3.545f, 14.309f).close();
        path3.moveTo(5.373f, 15.528f);
        path3.lineTo(10.249f, 8.216f);
        path3.lineTo(11.468f, 9.028f);
        path3.lineTo(6.592f, 16.341f).lineTo(5.373f, 15.528f).close();
        VectorBuilder.addPath(vectorBuilder, path3.getNodes(), 1, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint4 = VectorBuilder.solid(black);
        // Three bars at the lower right, laid out like the upper-left set: the first runs from
        // (28.528, 30.97) to (33.404, 23.658), and the later ones follow it with the same step.
        PathBuilder path4 = new PathBuilder().moveTo(28.528f, 30.97f).lineTo(33.404f, 23.658f);
        path4.lineTo(34.623f, 24.471f);
        path4.lineTo(29.747f, 31.783f).lineTo(28.528f, 30.97f).close();
        path4.moveTo(30.356f, 32.189f);
        path4.lineTo(35.232f, 24.877f);
        path4.lineTo(36.451f, 25.69f);
        path4.lineTo(31.574f, 33.002f).lineTo(30.356f, 32.189f).close();
        path4.moveTo(32.184f, 33.409f);
        path4.lineTo(37.06f, 26.097f);
        path4.lineTo(38.279f, 26.909f);
        path4.lineTo(33.403f, 34.221f).lineTo(32.184f, 33.409f).close();
        VectorBuilder.addPath(vectorBuilder, path4.getNodes(), 1, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint5 = VectorBuilder.solid(black);
        // Goes from (30.357, 26.908) to (36.45, 30.972) and straight back, so as a fill it
        // encloses no area; the next path repeats the segment with the white value.
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(30.357f, 26.908f));
        list1.add(new PathNode.LineTo(36.45f, 30.972f));
        list1.add(new PathNode.LineTo(30.357f, 26.908f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 1, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        long white = ColorKt.Color(0xFFFFFFFFL);
        SolidColor paint6 = VectorBuilder.solid(white);
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new PathNode.MoveTo(30.357f, 26.908f));
        list2.add(new PathNode.LineTo(36.45f, 30.972f));
        // Passes a null first paint and puts the paint in the second slot together with 0.732422f,
        // so this open two-point segment, which has no area to fill, is drawn through that slot
        // across the lower-right bars drawn earlier.
        VectorBuilder.addPath(vectorBuilder, list2, 0, null, 1.0f, paint6, 1.0f, 0.732422f, 0, 0, 4.0f);
        SolidColor paint7 = VectorBuilder.solid(ColorKt.Color(4291636794L));
        // Upper part of the centre circle: four curves from (12.686, 15.123) round to (27.31,
        // 24.876), then a straight line back along the diameter. The diameter's midpoint is
        // ((12.686 + 27.31) / 2, (15.123 + 24.876) / 2) ≈ (19.998, 19.999).
        ArrayList list3 = new ArrayList<>(32);
        list3.add(new PathNode.MoveTo(12.686f, 15.123f));
        list3.add(new PathNode.CurveTo(13.979f, 13.184f, 15.99f, 11.837f, 18.276f, 11.381f));
        list3.add(new PathNode.CurveTo(20.562f, 10.924f, 22.935f, 11.394f, 24.875f, 12.687f));
        list3.add(new PathNode.CurveTo(26.814f, 13.981f, 28.16f, 15.991f, 28.617f, 18.277f));
        list3.add(new PathNode.CurveTo(29.073f, 20.563f, 28.604f, 22.937f, 27.31f, 24.876f));
        list3.add(new PathNode.LineTo(12.686f, 15.123f));
        list3.add(close);
        VectorBuilder.addPath(vectorBuilder, list3, 1, paint7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint8 = VectorBuilder.solid(ColorKt.Color(4278208416L));
        // Lower part: four curves round the other side to (27.31, 24.876), then a smaller half
        // circle back to the midpoint (19.998, 19.999), then straight to the start. The smaller
        // half bulges into the upper part's area, giving the S-shaped boundary.
        PathBuilder path5 = new PathBuilder().moveTo(12.686f, 15.123f);
        path5.curveTo(11.392f, 17.062f, 10.923f, 19.436f, 11.379f, 21.722f);
        path5.curveTo(11.836f, 24.007f, 13.182f, 26.018f, 15.121f, 27.312f);
        path5.curveTo(17.061f, 28.605f, 19.434f, 29.075f, 21.72f, 28.618f);
        path5.curveTo(24.006f, 28.161f, 26.017f, 26.815f, 27.31f, 24.876f);
        path5.curveTo(27.957f, 23.906f, 28.192f, 22.719f, 27.963f, 21.577f);
        path5.curveTo(27.735f, 20.434f, 27.062f, 19.428f, 26.092f, 18.782f);
        path5.curveTo(25.123f, 18.135f, 23.936f, 17.9f, 22.793f, 18.128f);
        path5.curveTo(21.65f, 18.357f, 20.645f, 19.03f, 19.998f, 19.999f);
        path5.lineTo(12.686f, 15.123f);
        path5.close();
        VectorBuilder.addPath(vectorBuilder, path5.getNodes(), 1, paint8, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint9 = VectorBuilder.solid(ColorKt.Color(4291636794L));
        // A small circle whose diameter runs from (12.686, 15.123) to the midpoint (19.998,
        // 19.999), in paint7's colour value. Drawn after the lower part, it completes the other
        // half of the S by covering the lower part there.
        ArrayList list4 = new ArrayList<>(32);
        list4.add(new PathNode.MoveTo(19.998f, 19.999f));
        list4.add(new PathNode.CurveTo(21.345f, 17.98f, 20.799f, 15.252f, 18.78f, 13.905f));
        list4.add(new PathNode.CurveTo(16.761f, 12.558f, 14.033f, 13.104f, 12.686f, 15.123f));
        list4.add(new PathNode.CurveTo(11.339f, 17.142f, 11.884f, 19.871f, 13.904f, 21.217f));
        list4.add(new PathNode.CurveTo(15.923f, 22.564f, 18.651f, 22.019f, 19.998f, 19.999f));
        list4.add(close);
        VectorBuilder.addPath(vectorBuilder, list4, 0, paint9, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint10 = VectorBuilder.solid(black);
        // Three bars at the lower left, mirrored from the upper-left set; the first runs from
        // (6.597, 34.221) to (1.721, 26.909).
        PathBuilder path6 = new PathBuilder().moveTo(6.597f, 34.221f).lineTo(1.721f, 26.909f);
        path6.lineTo(2.94f, 26.097f);
        path6.lineTo(7.816f, 33.409f).lineTo(6.597f, 34.221f).close();
        path6.moveTo(8.425f, 33.002f);
        path6.lineTo(3.549f, 25.69f);
        path6.lineTo(4.768f, 24.877f);
        path6.lineTo(9.644f, 32.189f).lineTo(8.425f, 33.002f).close();
        path6.moveTo(10.253f, 31.783f);
        path6.lineTo(5.377f, 24.471f);
        path6.lineTo(6.596f, 23.658f);
        path6.lineTo(11.472f, 30.97f).lineTo(10.253f, 31.783f).close();
        VectorBuilder.addPath(vectorBuilder, path6.getNodes(), 1, paint10, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint11 = VectorBuilder.solid(black);
        // Three bars at the upper right, mirrored from the lower-right set; the first runs from
        // (33.408, 16.341) to (28.532, 9.028).
        PathBuilder path7 = new PathBuilder().moveTo(33.408f, 16.341f).lineTo(28.532f, 9.028f);
        path7.lineTo(29.751f, 8.216f);
        path7.lineTo(34.627f, 15.528f).lineTo(33.408f, 16.341f).close();
        path7.moveTo(35.236f, 15.122f);
        path7.lineTo(30.36f, 7.809f);
        path7.lineTo(31.579f, 6.997f);
        path7.lineTo(36.455f, 14.309f).lineTo(35.236f, 15.122f).close();
        path7.moveTo(37.064f, 13.902f);
        path7.lineTo(32.188f, 6.59f);
        path7.lineTo(33.407f, 5.777f);
        path7.lineTo(38.283f, 13.09f).lineTo(37.064f, 13.902f).close();
        VectorBuilder.addPath(vectorBuilder, path7.getNodes(), 1, paint11, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint12 = VectorBuilder.solid(black);
        // Three separate out-and-back segments, one across the lower-left bars and two across the
        // upper-right bars; as fills they enclose no area, and the next path repeats them with the
        // white value.
        PathBuilder path8 = new PathBuilder().moveTo(5.682f, 29.549f).lineTo(7.511f, 28.33f);
        path8.lineTo(5.682f, 29.549f).close().moveTo(30.361f, 13.091f);
        path8.lineTo(32.493f, 11.669f).lineTo(30.361f, 13.091f).close();
        path8.moveTo(34.321f, 10.45f);
        path8.lineTo(36.15f, 9.23f).lineTo(34.321f, 10.45f).close();
        VectorBuilder.addPath(vectorBuilder, path8.getNodes(), 1, paint12, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint13 = VectorBuilder.solid(white);
        ArrayList list5 = new ArrayList<>(32);
        list5.add(new PathNode.MoveTo(5.682f, 29.549f));
        list5.add(new PathNode.LineTo(7.511f, 28.33f));
        list5.add(new PathNode.MoveTo(30.361f, 13.091f));
        list5.add(new PathNode.LineTo(32.493f, 11.669f));
        list5.add(new PathNode.MoveTo(34.321f, 10.45f));
        list5.add(new PathNode.LineTo(36.15f, 9.23f));
        // Same segments as the previous path, passed with a null first paint and the white value
        // in the second slot with 0.732422f, as for the earlier single segment; the MoveTo nodes
        // keep the three segments apart.
        VectorBuilder.addPath(vectorBuilder, list5, 0, null, 1.0f, paint13, 1.0f, 0.732422f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Round image: a disc background, a centre circle made of two shapes in different paints, then
     * eighteen black bar pieces in four sets around it. The addGroup call gets an empty node list
     * and is closed by the finish() before build().
     */
    private final Object buildKoreanFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangKorean", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, Collections.emptyList());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(13.5f, 27.0f));
        list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
        list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
        list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
        list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list1 = new ArrayList<>(32);
        // Upper shape of the centre circle, radius 4.696: the top half follows the circle, while
        // its lower side bulges only to y 17.609, inside the circle's 18.196. The half disc drawn
        // next covers that bulge, so only the top half stays visible.
        list1.add(new PathNode.MoveTo(18.196f, 13.5f));
        list1.add(new PathNode.CurveTo(18.196f, 14.674f, 16.093f, 17.609f, 13.5f, 17.609f));
        list1.add(new PathNode.CurveTo(10.907f, 17.609f, 8.804f, 14.674f, 8.804f, 13.5f));
        list1.add(new PathNode.CurveTo(8.804f, 10.907f, 10.907f, 8.804f, 13.5f, 8.804f));
        list1.add(new PathNode.CurveTo(16.093f, 8.804f, 18.196f, 10.907f, 18.196f, 13.5f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4278211252L));
        ArrayList list2 = new ArrayList<>(32);
        // Lower half of the same circle, an open arc from (18.196, 13.5) through (13.5, 18.196) to
        // (8.804, 13.5) with no Close node; when filled, the straight chord along y 13.5 closes it
        // into a half disc.
        list2.add(new PathNode.MoveTo(18.196f, 13.5f));
        list2.add(new PathNode.CurveTo(18.196f, 16.093f, 16.093f, 18.196f, 13.5f, 18.196f));
        list2.add(new PathNode.CurveTo(10.907f, 18.196f, 8.804f, 16.093f, 8.804f, 13.5f));
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint4 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list3 = new ArrayList<>(32);
        // Each bar piece is a parallelogram at 45°: this one goes (-1.245, +1.245) then (+0.83,
        // +0.83). The next piece starts a further (-0.83, +0.83) along, so two 1.245 pieces with a
        // 0.83 gap span 3.32, the length of the whole bars drawn further on.
        list3.add(new PathNode.MoveTo(19.725f, 16.405f));
        list3.add(new PathNode.LineTo(18.48f, 17.65f));
        list3.add(new PathNode.LineTo(19.31f, 18.48f));
        list3.add(new PathNode.LineTo(20.556f, 17.235f));
        list3.add(new PathNode.LineTo(19.725f, 16.405f));
        list3.add(close);
        VectorBuilder.addPath(vectorBuilder, list3, 0, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint5 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list4 = new ArrayList<>(32);
        list4.add(new PathNode.MoveTo(17.65f, 18.481f));
        list4.add(new PathNode.LineTo(16.405f, 19.726f));
        list4.add(new PathNode.LineTo(17.235f, 20.556f));
        list4.add(new PathNode.LineTo(18.48f, 19.311f));
        list4.add(new PathNode.LineTo(17.65f, 18.481f));
        list4.add(close);
        VectorBuilder.addPath(vectorBuilder, list4, 0, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint6 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list5 = new ArrayList<>(32);
        list5.add(new PathNode.MoveTo(22.216f, 18.895f));
        list5.add(new PathNode.LineTo(20.971f, 20.14f));
        list5.add(new PathNode.LineTo(21.801f, 20.97f));
        list5.add(new PathNode.LineTo(23.046f, 19.725f));
        list5.add(new PathNode.LineTo(22.216f, 18.895f));
        list5.add(close);
        VectorBuilder.addPath(vectorBuilder, list5, 0, paint6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint7 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list6 = new ArrayList<>(32);
        list6.add(new PathNode.MoveTo(20.141f, 20.971f));
        list6.add(new PathNode.LineTo(18.896f, 22.216f));
        list6.add(new PathNode.LineTo(19.726f, 23.046f));
        list6.add(new PathNode.LineTo(20.971f, 21.801f));
        list6.add(new PathNode.LineTo(20.141f, 20.971f));
        list6.add(close);
        VectorBuilder.addPath(vectorBuilder, list6, 0, paint7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint8 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list7 = new ArrayList<>(32);
        list7.add(new PathNode.MoveTo(20.971f, 17.65f));
        list7.add(new PathNode.LineTo(19.726f, 18.895f));
        list7.add(new PathNode.LineTo(20.556f, 19.726f));
        list7.add(new PathNode.LineTo(21.801f, 18.48f));
        list7.add(new PathNode.LineTo(20.971f, 17.65f));
        list7.add(close);
        VectorBuilder.addPath(vectorBuilder, list7, 0, paint8, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint9 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list8 = new ArrayList<>(32);
        list8.add(new PathNode.MoveTo(18.896f, 19.726f));
        list8.add(new PathNode.LineTo(17.651f, 20.971f));
        list8.add(new PathNode.LineTo(18.481f, 21.801f));
        list8.add(new PathNode.LineTo(19.726f, 20.556f));
        list8.add(new PathNode.LineTo(18.896f, 19.726f));
        list8.add(close);
        VectorBuilder.addPath(vectorBuilder, list8, 0, paint9, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint10 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list9 = new ArrayList<>(32);
        // Upper-right set: this is a whole bar spanning (3.32, 3.32) from (17.651, 6.029); the
        // four pieces after it form two split bars beside it.
        list9.add(new PathNode.MoveTo(17.651f, 6.029f));
        list9.add(new PathNode.LineTo(20.971f, 9.349f));
        list9.add(new PathNode.LineTo(21.801f, 8.519f));
        list9.add(new PathNode.LineTo(18.481f, 5.199f));
        list9.add(new PathNode.LineTo(17.651f, 6.029f));
        list9.add(close);
        VectorBuilder.addPath(vectorBuilder, list9, 0, paint10, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint11 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list10 = new ArrayList<>(32);
        list10.add(new PathNode.MoveTo(16.406f, 7.275f));
        list10.add(new PathNode.LineTo(17.651f, 8.52f));
        list10.add(new PathNode.LineTo(18.481f, 7.69f));
        list10.add(new PathNode.LineTo(17.236f, 6.445f));
        list10.add(new PathNode.LineTo(16.406f, 7.275f));
        list10.add(close);
        VectorBuilder.addPath(vectorBuilder, list10, 0, paint11, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint12 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list11 = new ArrayList<>(32);
        list11.add(new PathNode.MoveTo(18.481f, 9.35f));
        list11.add(new PathNode.LineTo(19.726f, 10.595f));
        list11.add(new PathNode.LineTo(20.556f, 9.765f));
        list11.add(new PathNode.LineTo(19.311f, 8.52f));
        list11.add(new PathNode.LineTo(18.481f, 9.35f));
        list11.add(close);
        VectorBuilder.addPath(vectorBuilder, list11, 0, paint12, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint13 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list12 = new ArrayList<>(32);
        list12.add(new PathNode.MoveTo(18.895f, 4.784f));
        list12.add(new PathNode.LineTo(20.14f, 6.029f));
        list12.add(new PathNode.LineTo(20.97f, 5.199f));
        list12.add(new PathNode.LineTo(19.725f, 3.954f));
        list12.add(new PathNode.LineTo(18.895f, 4.784f));
        list12.add(close);
        VectorBuilder.addPath(vectorBuilder, list12, 0, paint13, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint14 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list13 = new ArrayList<>(32);
        list13.add(new PathNode.MoveTo(20.971f, 6.86f));
        list13.add(new PathNode.LineTo(22.216f, 8.105f));
        list13.add(new PathNode.LineTo(23.046f, 7.275f));
        list13.add(new PathNode.LineTo(21.801f, 6.03f));
        list13.add(new PathNode.LineTo(20.971f, 6.86f));
        list13.add(close);
        VectorBuilder.addPath(vectorBuilder, list13, 0, paint14, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint15 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list14 = new ArrayList<>(32);
        // Lower-left set: whole bar from (8.104, 22.216) back to (4.784, 18.896), then a split bar
        // in two pieces, then another whole bar from (10.595, 19.726).
        list14.add(new PathNode.MoveTo(8.104f, 22.216f));
        list14.add(new PathNode.LineTo(4.784f, 18.896f));
        list14.add(new PathNode.LineTo(3.954f, 19.726f));
        list14.add(new PathNode.LineTo(7.274f, 23.046f));
        list14.add(new PathNode.LineTo(8.104f, 22.216f));
        list14.add(close);
        VectorBuilder.addPath(vectorBuilder, list14, 0, paint15, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint16 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list15 = new ArrayList<>(32);
        list15.add(new PathNode.MoveTo(9.349f, 20.971f));
        list15.add(new PathNode.LineTo(8.104f, 19.725f));
        list15.add(new PathNode.LineTo(7.274f, 20.555f));
        list15.add(new PathNode.LineTo(8.519f, 21.801f));
        list15.add(new PathNode.LineTo(9.349f, 20.971f));
        list15.add(close);
        VectorBuilder.addPath(vectorBuilder, list15, 0, paint16, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint17 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list16 = new ArrayList<>(32);
        list16.add(new PathNode.MoveTo(7.274f, 18.896f));
        list16.add(new PathNode.LineTo(6.029f, 17.65f));
        list16.add(new PathNode.LineTo(5.199f, 18.48f));
        list16.add(new PathNode.LineTo(6.444f, 19.726f));
        list16.add(new PathNode.LineTo(7.274f, 18.896f));
        list16.add(close);
        VectorBuilder.addPath(vectorBuilder, list16, 0, paint17, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint18 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list17 = new ArrayList<>(32);
        list17.add(new PathNode.MoveTo(10.595f, 19.726f));
        list17.add(new PathNode.LineTo(7.274f, 16.405f));
        list17.add(new PathNode.LineTo(6.444f, 17.235f));
        list17.add(new PathNode.LineTo(9.765f, 20.556f));
        list17.add(new PathNode.LineTo(10.595f, 19.726f));
        list17.add(close);
        VectorBuilder.addPath(vectorBuilder, list17, 0, paint18, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint19 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list18 = new ArrayList<>(32);
        // Upper-left set: three whole bars, each spanning 3.32 in both x and y, stepped by (1.245,
        // 1.245) apart from one another.
        list18.add(new PathNode.MoveTo(4.784f, 8.104f));
        list18.add(new PathNode.LineTo(8.104f, 4.784f));
        list18.add(new PathNode.LineTo(7.274f, 3.954f));
        list18.add(new PathNode.LineTo(3.954f, 7.274f));
        list18.add(new PathNode.LineTo(4.784f, 8.104f));
        list18.add(close);
        VectorBuilder.addPath(vectorBuilder, list18, 0, paint19, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint20 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list19 = new ArrayList<>(32);
        list19.add(new PathNode.MoveTo(6.029f, 9.349f));
        list19.add(new PathNode.LineTo(9.349f, 6.029f));
        list19.add(new PathNode.LineTo(8.519f, 5.199f));
        list19.add(new PathNode.LineTo(5.199f, 8.519f));
        list19.add(new PathNode.LineTo(6.029f, 9.349f));
        list19.add(close);
        VectorBuilder.addPath(vectorBuilder, list19, 0, paint20, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint21 = VectorBuilder.solid(ColorKt.Color(4278190080L));
        ArrayList list20 = new ArrayList<>(32);
        list20.add(new PathNode.MoveTo(7.275f, 10.595f));
        list20.add(new PathNode.LineTo(10.595f, 7.275f));
        list20.add(new PathNode.LineTo(9.765f, 6.444f));
        list20.add(new PathNode.LineTo(6.445f, 9.765f));
        list20.add(new PathNode.LineTo(7.275f, 10.595f));
        list20.add(close);
        VectorBuilder.addPath(vectorBuilder, list20, 0, paint21, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Delegates to MexicoFlag.buildFlag() and returns its result unchanged; nothing is built in
     * this class for this case.
     */
    private final Object buildMexicoFlag() {
        return MexicoFlag.buildFlag();
    }

    /**
     * Three vertical bars filling the square, drawn right (x 26.664 to 40), middle (13.336 to
     * 26.664), then left (0 to 13.336). They share edges without overlapping, so their order among
     * themselves does not matter.
     */
    private final Object buildSquareMexicoFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangMexico", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4291694886L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(26.664f, 0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(26.664f));
        list.add(new PathNode.VerticalTo(0.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(13.336f, 0.0f));
        list1.add(new PathNode.HorizontalTo(26.664f));
        list1.add(new PathNode.VerticalTo(40.0f));
        list1.add(new PathNode.HorizontalTo(13.336f));
        list1.add(new PathNode.VerticalTo(0.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4278216775L));
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new PathNode.MoveTo(0.0f, 0.0f));
        list2.add(new PathNode.HorizontalTo(13.336f));
        list2.add(new PathNode.VerticalTo(40.0f));
        list2.add(new PathNode.HorizontalTo(0.0f));
        list2.add(new PathNode.VerticalTo(0.0f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Round image: a full disc in one paint, then the lower half in another.
     */
    private final Object buildPolishFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangPolish", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, Collections.emptyList());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(13.5f, 27.0f));
        list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
        list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
        list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
        list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
        list.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list1 = new ArrayList<>(32);
        // Open arc from (27, 13.5) round the bottom to (0, 13.5) with no Close node; when filled,
        // the chord along y 13.5 closes it, giving the lower half disc.
        list1.add(new PathNode.MoveTo(27.0f, 13.5f));
        list1.add(new PathNode.CurveTo(27.0f, 20.956f, 20.956f, 27.0f, 13.5f, 27.0f));
        list1.add(new PathNode.CurveTo(6.044f, 27.0f, 0.0f, 20.956f, 0.0f, 13.5f));
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Full square background, then the lower half from y 20 to 40 in a second paint; the paths
     * pass 1 as their int argument.
     */
    private final Object buildSquarePolishFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangPolish", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        // This outline starts at the bottom-right corner (40, 40) and runs the opposite way round
        // from the other square backgrounds; the area covered is the same square.
        list.add(new PathNode.MoveTo(40.0f, 40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        list.add(new PathNode.VerticalTo(0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 1, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292613180L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(40.0f, 40.0f));
        list1.add(new PathNode.HorizontalTo(0.0f));
        list1.add(new PathNode.VerticalTo(20.0f));
        list1.add(new PathNode.HorizontalTo(40.0f));
        list1.add(new PathNode.VerticalTo(40.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 1, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Round image: a left region, a right region, an emblem circle on the boundary between them,
     * then a rounded shield and its inner panel on the circle.
     */
    private final Object buildPortugueseFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangPortuguese", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, Collections.emptyList());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4285375812L));
        ArrayList list = new ArrayList<>(32);
        // Left region: follows the circle from (0, 13.5) down to (8.804, 26.16), then straight to
        // (9.978, 13.5) and up to (8.804, 0.84). It reaches 1.174 past x 8.804 at the centre line,
        // and the right region drawn next covers that wedge.
        list.add(new PathNode.MoveTo(0.0f, 13.5f));
        list.add(new PathNode.CurveTo(0.0f, 19.305f, 3.664f, 24.253f, 8.804f, 26.16f));
        list.add(new PathNode.LineTo(9.978f, 13.5f));
        list.add(new PathNode.LineTo(8.804f, 0.84f));
        list.add(new PathNode.CurveTo(3.664f, 2.747f, 0.0f, 7.696f, 0.0f, 13.5f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list1 = new ArrayList<>(32);
        // Right region: the circle from (27, 13.5) round the top, short curves to x 8.804, a
        // straight edge down x 8.804 to 26.16, and back round the bottom. Drawn second, it covers
        // the left region's wedge.
        list1.add(new PathNode.MoveTo(27.0f, 13.5f));
        list1.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
        list1.add(new PathNode.CurveTo(11.849f, 0.0f, 10.267f, 0.297f, 8.804f, 0.84f));
        list1.add(new PathNode.VerticalTo(26.16f));
        list1.add(new PathNode.CurveTo(10.267f, 26.703f, 11.849f, 27.0f, 13.5f, 27.0f));
        list1.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4294957636L));
        ArrayList list2 = new ArrayList<>(32);
        // Emblem circle centred on the boundary at (8.804, 13.5) with radius 4.696 (13.5 - 8.804),
        // so it straddles both regions.
        list2.add(new PathNode.MoveTo(8.804f, 18.196f));
        list2.add(new PathNode.CurveTo(11.398f, 18.196f, 13.5f, 16.093f, 13.5f, 13.5f));
        list2.add(new PathNode.CurveTo(13.5f, 10.907f, 11.398f, 8.804f, 8.804f, 8.804f));
        list2.add(new PathNode.CurveTo(6.211f, 8.804f, 4.109f, 10.907f, 4.109f, 13.5f));
        list2.add(new PathNode.CurveTo(4.109f, 16.093f, 6.211f, 18.196f, 8.804f, 18.196f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint4 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list3 = new ArrayList<>(32);
        // Shield from x 6.163 to 11.446, flat top at y 11.152 and rounded bottom reaching 16.728,
        // centred on x 8.804 like the circle.
        list3.add(new PathNode.MoveTo(6.163f, 11.152f));
        list3.add(new PathNode.VerticalTo(14.087f));
        list3.add(new PathNode.CurveTo(6.163f, 15.546f, 7.346f, 16.728f, 8.804f, 16.728f));
        list3.add(new PathNode.CurveTo(10.263f, 16.728f, 11.446f, 15.546f, 11.446f, 14.087f));
        list3.add(new PathNode.VerticalTo(11.152f));
        list3.add(new PathNode.HorizontalTo(6.163f));
        list3.add(close);
        VectorBuilder.addPath(vectorBuilder, list3, 0, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint5 = VectorBuilder.solid(ColorKt.Color(4293980400L));
        ArrayList list4 = new ArrayList<>(32);
        // Inner panel inside the shield, x 7.924 to 9.685 and y 12.913 to 14.967, with a rounded
        // bottom; drawn last so it sits over the shield.
        list4.add(new PathNode.MoveTo(8.804f, 14.967f));
        list4.add(new PathNode.CurveTo(8.319f, 14.967f, 7.924f, 14.572f, 7.924f, 14.087f));
        list4.add(new PathNode.VerticalTo(12.913f));
        list4.add(new PathNode.HorizontalTo(9.685f));
        list4.add(new PathNode.VerticalTo(14.087f));
        list4.add(new PathNode.CurveTo(9.685f, 14.572f, 9.29f, 14.967f, 8.804f, 14.967f));
        list4.add(close);
        VectorBuilder.addPath(vectorBuilder, list4, 0, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    private final Object buildSquarePortugueseFlag() {
        return LangPortugueseFlag.createPortugueseFlag();
    }

    /**
     * Round image of three bands. The middle band is drawn first with edges that bow outward, then
     * the top and bottom caps are drawn with straight edges, so the caps cover the bowed parts.
     */
    private final Object buildSpanishFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangSpanish", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, Collections.emptyList());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294957636L));
        // Middle band with a lower edge that dips to (13.5, 19.37) and an upper edge that rises to
        // (13.5, 7.631). Those points lie 1.174 beyond the caps' straight edges at 18.196 and
        // 8.804, and the caps drawn afterwards cover that overlap.
        PathBuilder path1 = new PathBuilder().moveTo(0.0f, 13.501f);
        path1.curveTo(0.0f, 15.152f, 0.297f, 16.734f, 0.84f, 18.196f);
        path1.lineTo(13.5f, 19.37f);
        path1.lineTo(26.16f, 18.196f);
        path1.curveTo(26.703f, 16.734f, 27.0f, 15.152f, 27.0f, 13.501f);
        path1.curveTo(27.0f, 11.849f, 26.703f, 10.267f, 26.16f, 8.805f);
        path1.lineTo(13.5f, 7.631f);
        path1.lineTo(0.84f, 8.805f);
        path1.curveTo(0.297f, 10.267f, 0.0f, 11.849f, 0.0f, 13.501f);
        // The current point is already at x 0, so this horizontalLineTo adds no length before
        // close().
        path1.horizontalLineTo(0.0f);
        path1.close();
        VectorBuilder.addPath(vectorBuilder, path1.getNodes(), 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list = new ArrayList<>(32);
        // Top cap: curves follow the circle from (26.16, 8.804) round the top to (0.84, 8.804),
        // and the straight edge along y 8.804 closes it.
        list.add(new PathNode.MoveTo(26.16f, 8.804f));
        list.add(new PathNode.CurveTo(24.253f, 3.664f, 19.305f, 0.0f, 13.5f, 0.0f));
        list.add(new PathNode.CurveTo(7.695f, 0.0f, 2.747f, 3.664f, 0.84f, 8.804f));
        list.add(new PathNode.HorizontalTo(26.16f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(0.84f, 18.196f));
        list1.add(new PathNode.CurveTo(2.747f, 23.336f, 7.695f, 27.0f, 13.5f, 27.0f));
        list1.add(new PathNode.CurveTo(19.305f, 27.0f, 24.253f, 23.336f, 26.16f, 18.196f));
        list1.add(new PathNode.HorizontalTo(0.84f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Full square background, then a band from y 11 to 29 in another paint; the top and bottom
     * strips left are 11 high each, since 11 + 18 + 11 = 40.
     */
    private final Object buildSquareSpanishFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangSpanish", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4289336603L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(0.0f, 0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        list.add(new PathNode.VerticalTo(0.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4294954496L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(0.0f, 11.0f));
        list1.add(new PathNode.HorizontalTo(40.0f));
        list1.add(new PathNode.VerticalTo(29.0f));
        list1.add(new PathNode.HorizontalTo(0.0f));
        list1.add(new PathNode.VerticalTo(11.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Round image: a full disc, then a five-pointed star and a crescent in one paint value over
     * it.
     */
    private final Object buildTurkishFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangTurkish", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, Collections.emptyList());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4292345895L));
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(13.5f, 27.0f));
        list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
        list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
        list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
        list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
        list.add(PathNode.Close.INSTANCE);
        VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4294967295L));
        // Star centred near (13.748, 13.5): its five outer tips, such as (15.849, 11.976), average
        // to that point, and the tip (11.152, 13.499) points left, 2.596 from the centre, toward
        // the crescent.
        PathBuilder path1 = new PathBuilder().moveTo(12.947f, 11.031f).lineTo(14.055f, 12.558f);
        path1.lineTo(15.849f, 11.976f);
        path1.lineTo(14.74f, 13.501f);
        path1.lineTo(15.847f, 15.028f);
        path1.lineTo(14.054f, 14.444f);
        path1.lineTo(12.944f, 15.969f);
        path1.lineTo(12.946f, 14.083f);
        path1.lineTo(11.152f, 13.499f);
        path1.lineTo(12.946f, 12.917f).lineTo(12.947f, 11.031f).close();
        VectorBuilder.addPath(vectorBuilder, path1.getNodes(), 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4294967295L));
        // Crescent as one closed contour: the inner circle (centre (9.924, 13.5), radius 3.815 =
        // 13.5 - 9.685) runs round the left to (11.739, 10.143), then the outer circle (centre
        // (8.457, 13.5), radius 4.696) runs back round to (11.739, 16.857), and the inner arc
        // closes it.
        PathBuilder path2 = new PathBuilder().moveTo(9.924f, 17.315f);
        path2.curveTo(7.817f, 17.315f, 6.109f, 15.607f, 6.109f, 13.5f);
        path2.curveTo(6.109f, 11.393f, 7.817f, 9.685f, 9.924f, 9.685f);
        path2.curveTo(10.581f, 9.685f, 11.2f, 9.851f, 11.739f, 10.143f);
        path2.curveTo(10.892f, 9.315f, 9.735f, 8.804f, 8.457f, 8.804f);
        path2.curveTo(5.864f, 8.804f, 3.761f, 10.907f, 3.761f, 13.5f);
        path2.curveTo(3.761f, 16.093f, 5.864f, 18.196f, 8.457f, 18.196f);
        path2.curveTo(9.735f, 18.196f, 10.893f, 17.684f, 11.739f, 16.857f);
        path2.curveTo(11.2f, 17.149f, 10.581f, 17.315f, 9.924f, 17.315f);
        path2.close();
        VectorBuilder.addPath(vectorBuilder, path2.getNodes(), 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Square background, then a larger disc, then a smaller disc in the background's colour value
     * offset to the right, leaving a crescent of the larger disc on its left, and finally a star
     * to the right. Each path passes 1 as its int argument.
     */
    private final Object buildSquareTurkishFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangTurkish", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4293069335L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(0.0f, 0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        list.add(new PathNode.VerticalTo(0.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 1, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList list1 = new ArrayList<>(32);
        // Larger disc centred near (17.08, 20.625) with a horizontal radius of about 10.17 (27.25
        // - 17.078) and a vertical radius of about 9.99; its last node is a 0.008 step from x
        // 27.258 back to 27.25.
        list1.add(new PathNode.MoveTo(27.25f, 20.625f));
        list1.add(new PathNode.CurveTo(27.25f, 26.141f, 22.695f, 30.617f, 17.086f, 30.617f));
        list1.add(new PathNode.CurveTo(11.477f, 30.617f, 6.922f, 26.141f, 6.922f, 20.617f));
        list1.add(new PathNode.CurveTo(6.922f, 15.094f, 11.469f, 10.633f, 17.078f, 10.633f));
        list1.add(new PathNode.CurveTo(22.688f, 10.633f, 27.258f, 15.102f, 27.258f, 20.625f));
        list1.add(new PathNode.HorizontalTo(27.25f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 1, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4293069335L));
        ArrayList list2 = new ArrayList<>(32);
        // Smaller disc centred at (19.625, 20.625), about 2.5 right of the larger one's centre,
        // with a horizontal radius of 8.133 (27.758 - 19.625). Its colour value matches the
        // background's, so it covers all of the larger disc except a crescent on the left.
        list2.add(new PathNode.MoveTo(27.758f, 20.625f));
        list2.add(new PathNode.CurveTo(27.758f, 25.039f, 24.117f, 28.617f, 19.625f, 28.617f));
        list2.add(new PathNode.CurveTo(15.133f, 28.617f, 11.5f, 25.039f, 11.5f, 20.625f));
        list2.add(new PathNode.CurveTo(11.5f, 16.211f, 15.133f, 12.633f, 19.625f, 12.633f));
        list2.add(new PathNode.CurveTo(24.117f, 12.633f, 27.75f, 16.211f, 27.75f, 20.625f));
        list2.add(new PathNode.HorizontalTo(27.758f));
        list2.add(close);
        VectorBuilder.addPath(vectorBuilder, list2, 1, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint4 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        // Ten-vertex star spanning x 25.695 to 35.0, placed to the right of the crescent.
        PathBuilder path2 = new PathBuilder().moveTo(29.227f, 15.953f).lineTo(29.148f, 19.648f);
        path2.lineTo(25.695f, 20.586f);
        path2.lineTo(29.094f, 21.797f);
        path2.lineTo(29.016f, 25.18f);
        path2.lineTo(31.227f, 22.539f);
        path2.lineTo(34.578f, 23.695f);
        path2.lineTo(32.641f, 20.859f);
        path2.lineTo(35.0f, 18.039f);
        path2.lineTo(31.375f, 19.039f).lineTo(29.227f, 15.953f).close();
        VectorBuilder.addPath(vectorBuilder, path2.getNodes(), 1, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    /**
     * Full square background, then the upper half from y 0 to 20 in a second paint; each path
     * passes 1 as its int argument.
     */
    private final Object buildSquareUkrainianFlag() {
        VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangUkrainian", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
        PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
        path1.lineTo(40.0f, 30.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
        path1.lineTo(10.0f, 40.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
        path1.lineTo(0.0f, 10.0f);
        path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
        path1.close();
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
        SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294956800L));
        List emptyPath = Collections.emptyList();
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(0.0f, 0.0f));
        list.add(new PathNode.HorizontalTo(40.0f));
        list.add(new PathNode.VerticalTo(40.0f));
        list.add(new PathNode.HorizontalTo(0.0f));
        list.add(new PathNode.VerticalTo(0.0f));
        PathNode.Close close = PathNode.Close.INSTANCE;
        list.add(close);
        VectorBuilder.addPath(vectorBuilder, list, 1, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4281567987L));
        ArrayList list1 = new ArrayList<>(32);
        list1.add(new PathNode.MoveTo(0.0f, 0.0f));
        list1.add(new PathNode.HorizontalTo(40.0f));
        list1.add(new PathNode.VerticalTo(20.0f));
        list1.add(new PathNode.HorizontalTo(0.0f));
        list1.add(new PathNode.VerticalTo(0.0f));
        list1.add(close);
        VectorBuilder.addPath(vectorBuilder, list1, 1, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        vectorBuilder.finish();
        return vectorBuilder.build();
    }

    @Override
    public final Object invoke() {
        // From index 2 on, the cases pair up by language name: each even index up to 28 selects a
        // builder whose method name or VectorBuilder name starts with Square, and the odd index
        // after it the plain one, with the default standing in for 29. Cases 1, 2, 3, 7 and the
        // default build inline in this switch instead of in a method, and they finish the same way
        // with build().
        switch (this.index) {
            case 0:
                // Index 0 delegates to LangBrazilIcons.buildLangBrazil() and returns its result
                // unchanged.
                return LangBrazilIcons.buildLangBrazil();
            case 1:
                {
                    // Round image with two groups, both given an empty node list: the first is
                    // closed by finish() at once and holds nothing, the second receives every path
                    // below and is closed just before build().
                    VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangBrazil", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
                    List emptyPath = Collections.emptyList();
                    vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, emptyPath);
                    vectorBuilder.finish();
                    vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, emptyPath);
                    SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4285375812L));
                    // Outer shape, near a circle but with short straight pieces at the extremes,
                    // e.g. along x 27 from y 13.092 to 13.909 and along y 0 from x 13.142 to
                    // 13.856. The second contour is a diamond from (13.501, 5.291) to (24.625,
                    // 13.504), (13.5, 21.707) and (2.389, 13.532).
                    PathBuilder path1 = new PathBuilder().moveTo(13.142f, 0.0f).horizontalLineTo(13.856f);
                    path1.curveTo(15.404f, 0.051f, 16.947f, 0.346f, 18.391f, 0.913f);
                    path1.curveTo(20.797f, 1.846f, 22.918f, 3.49f, 24.43f, 5.58f);
                    path1.curveTo(25.931f, 7.633f, 26.823f, 10.122f, 26.973f, 12.66f);
                    path1.curveTo(26.986f, 12.804f, 26.978f, 12.949f, 27.0f, 13.092f);
                    path1.verticalLineTo(13.909f);
                    path1.curveTo(26.921f, 16.072f, 26.346f, 18.225f, 25.271f, 20.108f);
                    path1.curveTo(24.283f, 21.869f, 22.892f, 23.403f, 21.238f, 24.56f);
                    path1.curveTo(19.468f, 25.808f, 17.39f, 26.615f, 15.242f, 26.888f);
                    path1.curveTo(14.782f, 26.951f, 14.318f, 26.974f, 13.855f, 27.0f);
                    path1.horizontalLineTo(13.144f);
                    path1.curveTo(10.988f, 26.935f, 8.847f, 26.363f, 6.962f, 25.311f);
                    path1.curveTo(5.173f, 24.319f, 3.613f, 22.915f, 2.441f, 21.238f);
                    path1.curveTo(0.91f, 19.077f, 0.061f, 16.453f, 0.0f, 13.807f);
                    path1.verticalLineTo(13.143f);
                    path1.curveTo(0.05f, 11.635f, 0.331f, 10.132f, 0.87f, 8.722f);
                    path1.curveTo(1.888f, 6.022f, 3.802f, 3.669f, 6.238f, 2.123f);
                    path1.curveTo(8.286f, 0.795f, 10.707f, 0.072f, 13.142f, 0.0f);
                    path1.close();
                    // This diamond contour runs opposite to the outer one, so under either the
                    // non-zero or the even-odd rule it is a hole in this path, and the diamond
                    // drawn next in another paint shows there.
                    path1.moveTo(12.05f, 6.353f);
                    path1.curveTo(8.829f, 8.721f, 5.616f, 11.101f, 2.391f, 13.464f);
                    path1.curveTo(2.39f, 13.481f, 2.389f, 13.515f, 2.389f, 13.532f);
                    path1.curveTo(6.097f, 16.251f, 9.788f, 18.995f, 13.5f, 21.707f);
                    path1.curveTo(13.964f, 21.393f, 14.408f, 21.043f, 14.863f, 20.713f);
                    path1.curveTo(18.112f, 18.323f, 21.356f, 15.926f, 24.606f, 13.537f);
                    path1.lineTo(24.625f, 13.504f);
                    path1.lineTo(24.611f, 13.466f);
                    path1.curveTo(20.904f, 10.747f, 17.212f, 8.003f, 13.501f, 5.291f);
                    path1.curveTo(13.01f, 5.634f, 12.534f, 6.0f, 12.05f, 6.353f);
                    path1.close();
                    VectorBuilder.addPath(vectorBuilder, path1.getNodes(), 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4294957636L));
                    // The diamond again, traced the other way so as to fill it. Its second
                    // contour, a near-circle about (13.5, 13.5) traced opposite to the diamond, is
                    // left as a hole that the next three paths fill.
                    PathBuilder path2 = new PathBuilder().moveTo(12.05f, 6.353f);
                    path2.curveTo(12.534f, 6.0f, 13.01f, 5.634f, 13.501f, 5.291f);
                    path2.curveTo(17.212f, 8.003f, 20.904f, 10.747f, 24.611f, 13.466f);
                    path2.lineTo(24.625f, 13.504f);
                    path2.lineTo(24.606f, 13.537f);
                    path2.curveTo(21.356f, 15.926f, 18.112f, 18.323f, 14.863f, 20.713f);
                    path2.curveTo(14.408f, 21.043f, 13.964f, 21.393f, 13.5f, 21.707f);
                    path2.curveTo(9.788f, 18.995f, 6.097f, 16.251f, 2.389f, 13.532f);
                    path2.curveTo(2.389f, 13.515f, 2.39f, 13.481f, 2.391f, 13.464f);
                    path2.curveTo(5.616f, 11.101f, 8.829f, 8.721f, 12.05f, 6.353f);
                    path2.close();
                    // Near-circle hole of roughly radius 4.7, starting at (10.724, 9.713) and
                    // reaching (8.807, 13.56) on the left and (18.15, 12.846) on the right.
                    path2.moveTo(10.724f, 9.713f);
                    path2.curveTo(10.051f, 10.2f, 9.526f, 10.877f, 9.185f, 11.632f);
                    path2.curveTo(8.936f, 12.242f, 8.789f, 12.899f, 8.807f, 13.56f);
                    path2.curveTo(8.81f, 14.458f, 9.09f, 15.351f, 9.588f, 16.098f);
                    path2.curveTo(10.151f, 16.948f, 10.998f, 17.607f, 11.963f, 17.939f);
                    path2.curveTo(13.04f, 18.314f, 14.255f, 18.277f, 15.306f, 17.836f);
                    path2.curveTo(16.118f, 17.501f, 16.821f, 16.927f, 17.334f, 16.217f);
                    path2.lineTo(17.338f, 16.234f);
                    path2.curveTo(17.396f, 16.09f, 17.503f, 15.972f, 17.574f, 15.835f);
                    path2.curveTo(17.85f, 15.365f, 18.021f, 14.842f, 18.134f, 14.312f);
                    path2.curveTo(18.197f, 13.827f, 18.225f, 13.332f, 18.15f, 12.846f);
                    path2.curveTo(18.006f, 11.769f, 17.464f, 10.753f, 16.659f, 10.024f);
                    path2.curveTo(15.781f, 9.219f, 14.585f, 8.768f, 13.394f, 8.808f);
                    path2.curveTo(12.438f, 8.821f, 11.492f, 9.146f, 10.724f, 9.713f);
                    path2.close();
                    VectorBuilder.addPath(vectorBuilder, path2.getNodes(), 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4278211252L));
                    // Upper piece of the circle hole: along the top from (10.724, 9.713) to
                    // (18.134, 14.312), then back along a curve through (11.392, 11.452) to
                    // (9.185, 11.632). That curve is the upper edge of the band drawn last.
                    PathBuilder path3 = new PathBuilder().moveTo(10.724f, 9.713f);
                    path3.curveTo(11.492f, 9.146f, 12.439f, 8.821f, 13.394f, 8.808f);
                    path3.curveTo(14.585f, 8.768f, 15.781f, 9.219f, 16.659f, 10.024f);
                    path3.curveTo(17.464f, 10.753f, 18.006f, 11.769f, 18.15f, 12.846f);
                    path3.curveTo(18.225f, 13.332f, 18.197f, 13.827f, 18.134f, 14.312f);
                    path3.curveTo(18.122f, 14.321f, 18.096f, 14.341f, 18.084f, 14.35f);
                    path3.lineTo(18.048f, 14.34f);
                    path3.curveTo(16.314f, 12.565f, 13.877f, 11.496f, 11.392f, 11.452f);
                    path3.curveTo(10.652f, 11.419f, 9.913f, 11.523f, 9.185f, 11.632f);
                    path3.curveTo(9.526f, 10.877f, 10.051f, 10.2f, 10.724f, 9.713f);
                    path3.close();
                    VectorBuilder.addPath(vectorBuilder, path3.getNodes(), 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint4 = VectorBuilder.solid(ColorKt.Color(4278211252L));
                    // Lower piece: from (8.807, 13.56) along a curve to (17.334, 16.217), then
                    // round the bottom of the hole back to the start. That curve is the lower edge
                    // of the band drawn last.
                    PathBuilder path4 = new PathBuilder().moveTo(8.807f, 13.56f);
                    path4.curveTo(10.61f, 13.0f, 12.613f, 13.111f, 14.339f, 13.878f);
                    path4.curveTo(15.451f, 14.367f, 16.447f, 15.117f, 17.225f, 16.05f);
                    path4.curveTo(17.265f, 16.102f, 17.33f, 16.144f, 17.334f, 16.217f);
                    path4.curveTo(16.821f, 16.927f, 16.118f, 17.501f, 15.306f, 17.836f);
                    path4.curveTo(14.255f, 18.277f, 13.04f, 18.314f, 11.963f, 17.939f);
                    path4.curveTo(10.998f, 17.607f, 10.151f, 16.948f, 9.588f, 16.098f);
                    path4.curveTo(9.09f, 15.351f, 8.81f, 14.458f, 8.807f, 13.56f);
                    path4.close();
                    VectorBuilder.addPath(vectorBuilder, path4.getNodes(), 0, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint5 = VectorBuilder.solid(ColorKt.Color(4294967295L));
                    // Band between the two pieces: it reuses the upper piece's lower curve and the
                    // lower piece's upper curve point for point, e.g. (9.185, 11.632) and (8.807,
                    // 13.56), so the three paths tile the circle hole with no gap.
                    PathBuilder path5 = new PathBuilder().moveTo(9.185f, 11.632f);
                    path5.curveTo(9.913f, 11.523f, 10.652f, 11.419f, 11.392f, 11.452f);
                    path5.curveTo(13.877f, 11.496f, 16.314f, 12.565f, 18.048f, 14.34f);
                    path5.lineTo(18.084f, 14.35f);
                    path5.curveTo(18.096f, 14.341f, 18.122f, 14.321f, 18.134f, 14.312f);
                    path5.curveTo(18.021f, 14.842f, 17.85f, 15.365f, 17.574f, 15.835f);
                    path5.curveTo(17.503f, 15.972f, 17.396f, 16.09f, 17.338f, 16.234f);
                    path5.lineTo(17.334f, 16.217f);
                    path5.curveTo(17.33f, 16.144f, 17.265f, 16.102f, 17.225f, 16.05f);
                    path5.curveTo(16.447f, 15.117f, 15.451f, 14.367f, 14.339f, 13.878f);
                    path5.curveTo(12.613f, 13.111f, 10.61f, 13.0f, 8.807f, 13.56f);
                    path5.curveTo(8.789f, 12.899f, 8.936f, 12.242f, 9.185f, 11.632f);
                    path5.close();
                    VectorBuilder.addPath(vectorBuilder, path5.getNodes(), 0, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    vectorBuilder.finish();
                    return vectorBuilder.build();
                }
            case 2:
                {
                    // Square Chinese flag: the rounded outline goes to a group, then a full square
                    // in the first paint, one large star and four small stars, all in
                    // ColorKt.Color(0xFFFFFF00L).
                    VectorBuilder vectorBuilder = new VectorBuilder("SquareFlags.LangChinese", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
                    PathBuilder path1 = new PathBuilder().moveTo(10.0f, 0.0f).lineTo(30.0f, 0.0f);
                    path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 40.0f, 10.0f);
                    path1.lineTo(40.0f, 30.0f);
                    path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 30.0f, 40.0f);
                    path1.lineTo(10.0f, 40.0f);
                    path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 0.0f, 30.0f);
                    path1.lineTo(0.0f, 10.0f);
                    path1.arcTo(10.0f, 10.0f, 0.0f, false, true, 10.0f, 0.0f);
                    path1.close();
                    vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, path1.getNodes());
                    SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4293794853L));
                    List emptyPath = Collections.emptyList();
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(0.0f, 0.0f));
                    list.add(new PathNode.HorizontalTo(40.0f));
                    list.add(new PathNode.VerticalTo(40.0f));
                    list.add(new PathNode.HorizontalTo(0.0f));
                    list.add(new PathNode.VerticalTo(0.0f));
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    list.add(close);
                    VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    long yellow = ColorKt.Color(0xFFFFFF00L);
                    SolidColor paint2 = VectorBuilder.solid(yellow);
                    ArrayList list1 = new ArrayList<>(32);
                    // The large star is one self-crossing outline of five straight segments: from
                    // (16, 8.2) to (5.8, 14.8), (10, 4), (13.6, 14.8), (4, 8.2) and back along y
                    // 8.2. Its central pentagon is enclosed twice, so the non-zero rule would
                    // paint it and the even-odd rule would leave it empty.
                    list1.add(new PathNode.MoveTo(16.0f, 8.2f));
                    list1.add(new PathNode.LineTo(5.8f, 14.8f));
                    list1.add(new PathNode.LineTo(10.0f, 4.0f));
                    list1.add(new PathNode.LineTo(13.6f, 14.8f));
                    list1.add(new PathNode.LineTo(4.0f, 8.2f));
                    list1.add(new PathNode.HorizontalTo(16.0f));
                    list1.add(close);
                    VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint3 = VectorBuilder.solid(yellow);
                    ArrayList list2 = new ArrayList<>(32);
                    // Small stars use the same five-segment self-crossing form: a start point,
                    // four LineTo nodes and a final LineTo back to the start before Close, e.g.
                    // from (18.483, 2.582) through (22.117, 4.362) and on.
                    list2.add(new PathNode.MoveTo(18.483f, 2.582f));
                    list2.add(new PathNode.LineTo(22.117f, 4.362f));
                    list2.add(new PathNode.LineTo(18.313f, 5.016f));
                    list2.add(new PathNode.LineTo(20.779f, 2.135f));
                    list2.add(new PathNode.LineTo(20.541f, 6.008f));
                    list2.add(new PathNode.LineTo(18.483f, 2.582f));
                    list2.add(close);
                    VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint4 = VectorBuilder.solid(yellow);
                    ArrayList list3 = new ArrayList<>(32);
                    list3.add(new PathNode.MoveTo(23.115f, 6.11f));
                    list3.add(new PathNode.LineTo(25.772f, 9.166f));
                    list3.add(new PathNode.LineTo(22.011f, 8.287f));
                    list3.add(new PathNode.LineTo(25.406f, 6.592f));
                    list3.add(new PathNode.LineTo(23.678f, 10.07f));
                    list3.add(new PathNode.LineTo(23.115f, 6.11f));
                    list3.add(close);
                    VectorBuilder.addPath(vectorBuilder, list3, 0, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint5 = VectorBuilder.solid(yellow);
                    ArrayList list4 = new ArrayList<>(32);
                    list4.add(new PathNode.MoveTo(23.951f, 11.917f));
                    list4.add(new PathNode.LineTo(25.129f, 15.793f));
                    list4.add(new PathNode.LineTo(22.053f, 13.454f));
                    list4.add(new PathNode.LineTo(25.846f, 13.293f));
                    list4.add(new PathNode.LineTo(22.848f, 15.764f));
                    list4.add(new PathNode.LineTo(23.951f, 11.917f));
                    list4.add(close);
                    VectorBuilder.addPath(vectorBuilder, list4, 0, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint6 = VectorBuilder.solid(yellow);
                    ArrayList list5 = new ArrayList<>(32);
                    list5.add(new PathNode.MoveTo(20.782f, 16.065f));
                    list5.add(new PathNode.LineTo(20.373f, 20.092f));
                    list5.add(new PathNode.LineTo(18.44f, 16.75f));
                    list5.add(new PathNode.LineTo(21.998f, 18.064f));
                    list5.add(new PathNode.LineTo(18.282f, 19.185f));
                    list5.add(new PathNode.LineTo(20.782f, 16.065f));
                    list5.add(close);
                    VectorBuilder.addPath(vectorBuilder, list5, 0, paint6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    vectorBuilder.finish();
                    return vectorBuilder.build();
                }
            case 3:
                {
                    // Round image: a disc, one large ten-vertex star on the left, then four small
                    // ten-vertex stars to its right, all in one repeated paint value. It opens no
                    // group, so no finish() precedes build().
                    VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangChinese", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
                    SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4292345895L));
                    List emptyPath = Collections.emptyList();
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(13.5f, 27.0f));
                    list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
                    list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
                    list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
                    list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
                    list.add(PathNode.Close.INSTANCE);
                    VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4294957636L));
                    PathBuilder path1 = new PathBuilder();
                    // Large star with its top tip at (7.388, 8.215), side tips at y 11.801 (x
                    // 2.452 and 12.324) and bottom tips at y 17.607 (x 4.335 and 10.441),
                    // symmetric about x 7.388.
                    path1.moveTo(7.388f, 8.215f);
                    path1.lineTo(8.554f, 11.801f);
                    path1.horizontalLineTo(12.324f);
                    path1.lineTo(9.276f, 14.021f);
                    path1.lineTo(10.441f, 17.607f);
                    path1.lineTo(7.388f, 15.392f);
                    path1.lineTo(4.335f, 17.607f);
                    path1.lineTo(5.505f, 14.021f);
                    path1.lineTo(2.452f, 11.801f);
                    path1.horizontalLineTo(6.223f);
                    path1.lineTo(7.388f, 8.215f);
                    path1.close();
                    VectorBuilder.addPath(vectorBuilder, path1.getNodes(), 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4294957636L));
                    // First small star, spanning roughly x 13.669 to 17.249 and y 17.212 to
                    // 20.909; each of the four small stars is tilted differently, as their rotated
                    // vertex lists show.
                    PathBuilder path2 = new PathBuilder().moveTo(16.005f, 20.909f).lineTo(15.114f, 19.812f);
                    path2.lineTo(13.795f, 20.323f);
                    path2.lineTo(14.56f, 19.137f);
                    path2.lineTo(13.669f, 18.035f);
                    path2.lineTo(15.035f, 18.399f);
                    path2.lineTo(15.804f, 17.212f);
                    path2.lineTo(15.878f, 18.625f);
                    path2.lineTo(17.249f, 18.989f);
                    path2.lineTo(15.926f, 19.496f).lineTo(16.005f, 20.909f).close();
                    VectorBuilder.addPath(vectorBuilder, path2.getNodes(), 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint4 = VectorBuilder.solid(ColorKt.Color(4294957636L));
                    PathBuilder path3 = new PathBuilder().moveTo(17.777f, 17.692f).lineTo(18.199f, 16.342f);
                    path3.lineTo(17.044f, 15.525f);
                    path3.lineTo(18.457f, 15.504f);
                    path3.lineTo(18.874f, 14.154f);
                    path3.lineTo(19.332f, 15.493f);
                    path3.lineTo(20.746f, 15.477f);
                    path3.lineTo(19.612f, 16.321f);
                    path3.lineTo(20.065f, 17.66f);
                    path3.lineTo(18.911f, 16.843f).lineTo(17.777f, 17.692f).close();
                    VectorBuilder.addPath(vectorBuilder, path3.getNodes(), 0, paint4, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint5 = VectorBuilder.solid(ColorKt.Color(4294957636L));
                    PathBuilder path4 = new PathBuilder().moveTo(20.166f, 9.908f).lineTo(19.543f, 11.179f);
                    path4.lineTo(20.556f, 12.165f);
                    path4.lineTo(19.158f, 11.964f);
                    path4.lineTo(18.536f, 13.23f);
                    path4.lineTo(18.294f, 11.838f);
                    path4.lineTo(16.891f, 11.637f);
                    path4.lineTo(18.146f, 10.978f);
                    path4.lineTo(17.903f, 9.581f);
                    path4.lineTo(18.916f, 10.567f).lineTo(20.166f, 9.908f).close();
                    VectorBuilder.addPath(vectorBuilder, path4.getNodes(), 0, paint5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint6 = VectorBuilder.solid(ColorKt.Color(4294957636L));
                    PathBuilder path5 = new PathBuilder().moveTo(16.042f, 6.059f).lineTo(15.936f, 7.467f);
                    path5.lineTo(17.249f, 7.999f);
                    path5.lineTo(15.873f, 8.337f);
                    path5.lineTo(15.773f, 9.75f);
                    path5.lineTo(15.029f, 8.548f);
                    path5.lineTo(13.653f, 8.885f);
                    path5.lineTo(14.565f, 7.804f);
                    path5.lineTo(13.816f, 6.607f);
                    path5.lineTo(15.13f, 7.14f).lineTo(16.042f, 6.059f).close();
                    VectorBuilder.addPath(vectorBuilder, path5.getNodes(), 0, paint6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    return vectorBuilder.build();
                }
            case 4:
                return buildSquareEnglishFlag();
            case 5:
                return buildEnglishFlag();
            case 6:
                return buildSquareFrenchFlag();
            case 7:
                {
                    // Round image: a disc, a right cap beyond x 18.196 and a left cap before x
                    // 8.804, like the round Italian builder but with 0.839 instead of 0.84 at the
                    // caps' ends, its own paint values and no group, so no finish() is called.
                    VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangFrench", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
                    SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294309365L));
                    List emptyPath = Collections.emptyList();
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(13.5f, 27.0f));
                    list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
                    list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
                    list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
                    list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    list.add(close);
                    VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4292345895L));
                    ArrayList list1 = new ArrayList<>(32);
                    // Right cap: the circle from (27, 13.5) up to (18.196, 0.839), straight down x
                    // 18.196 to 26.16, and round back; 18.196 - 13.5 = 4.696 matches the left
                    // cap's 13.5 - 8.804.
                    list1.add(new PathNode.MoveTo(27.0f, 13.5f));
                    list1.add(new PathNode.CurveTo(27.0f, 7.695f, 23.337f, 2.747f, 18.196f, 0.839f));
                    list1.add(new PathNode.VerticalTo(26.16f));
                    list1.add(new PathNode.CurveTo(23.337f, 24.253f, 27.0f, 19.304f, 27.0f, 13.5f));
                    list1.add(close);
                    VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint3 = VectorBuilder.solid(ColorKt.Color(4278211252L));
                    ArrayList list2 = new ArrayList<>(32);
                    list2.add(new PathNode.MoveTo(0.0f, 13.5f));
                    list2.add(new PathNode.CurveTo(0.0f, 19.304f, 3.664f, 24.253f, 8.804f, 26.16f));
                    list2.add(new PathNode.VerticalTo(0.839f));
                    list2.add(new PathNode.CurveTo(3.664f, 2.747f, 0.0f, 7.695f, 0.0f, 13.5f));
                    list2.add(close);
                    VectorBuilder.addPath(vectorBuilder, list2, 0, paint3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    return vectorBuilder.build();
                }
            case 8:
                return buildSquareGermanFlag();
            case 9:
                return buildGermanFlag();
            case 10:
                return buildSquareHindiFlag();
            case 11:
                return buildHindiFlag();
            case 12:
                return buildSquareItalianFlag();
            case 13:
                return buildItalianFlag();
            case 14:
                return buildSquareJapaneseFlag();
            case 15:
                return buildJapaneseFlag();
            case 16:
                return buildSquareKoreanFlag();
            case 17:
                return buildKoreanFlag();
            case 18:
                return buildSquareMexicoFlag();
            case 19:
                return buildMexicoFlag();
            case 20:
                return buildSquarePolishFlag();
            case 21:
                return buildPolishFlag();
            case 22:
                return buildSquarePortugueseFlag();
            case 23:
                return buildPortugueseFlag();
            case 24:
                return buildSquareSpanishFlag();
            case 25:
                return buildSpanishFlag();
            case 26:
                return buildSquareTurkishFlag();
            case 27:
                return buildTurkishFlag();
            case 28:
                return buildSquareUkrainianFlag();
            // Reached for index 29 and for any value outside 0 to 28, so an unexpected index still
            // produces this image rather than failing.
            default:
                {
                    // Round image: a full disc in one paint, then the upper half in another; the
                    // addGroup call gets an empty node list and is closed by the finish() before
                    // build().
                    VectorBuilder vectorBuilder = new VectorBuilder("Flags.LangUkrainian", 27.0f, 27.0f, 27.0f, 27.0f, 0L, 0, false, 224);
                    vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, Collections.emptyList());
                    SolidColor paint1 = VectorBuilder.solid(ColorKt.Color(4294957636L));
                    ArrayList list = new ArrayList<>(32);
                    list.add(new PathNode.MoveTo(13.5f, 27.0f));
                    list.add(new PathNode.CurveTo(20.956f, 27.0f, 27.0f, 20.956f, 27.0f, 13.5f));
                    list.add(new PathNode.CurveTo(27.0f, 6.044f, 20.956f, 0.0f, 13.5f, 0.0f));
                    list.add(new PathNode.CurveTo(6.044f, 0.0f, 0.0f, 6.044f, 0.0f, 13.5f));
                    list.add(new PathNode.CurveTo(0.0f, 20.956f, 6.044f, 27.0f, 13.5f, 27.0f));
                    list.add(PathNode.Close.INSTANCE);
                    VectorBuilder.addPath(vectorBuilder, list, 0, paint1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    SolidColor paint2 = VectorBuilder.solid(ColorKt.Color(4281567987L));
                    ArrayList list1 = new ArrayList<>(32);
                    // Open arc from (0, 13.5) over the top to (27, 13.5) with no Close node; when
                    // filled, the chord along y 13.5 closes it, giving the upper half disc.
                    list1.add(new PathNode.MoveTo(0.0f, 13.5f));
                    list1.add(new PathNode.CurveTo(0.0f, 6.044f, 6.044f, 0.0f, 13.5f, 0.0f));
                    list1.add(new PathNode.CurveTo(20.956f, 0.0f, 27.0f, 6.044f, 27.0f, 13.5f));
                    VectorBuilder.addPath(vectorBuilder, list1, 0, paint2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                    vectorBuilder.finish();
                    return vectorBuilder.build();
                }
        }
    }
}
