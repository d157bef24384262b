/*
 * Builds a 40-by-40 vector image: a rounded-square outline, then three horizontal bands of about
 * 13.33 units each, and in the middle band a ringed wheel with a hub, 24 narrow spokes and 24
 * small dots. createIcon does all the work in one straight pass. It opens one group on a
 * VectorBuilder, adds fifty-four filled paths in the order they are meant to stack, closes the
 * group and returns the built ImageVector. The only shared state is the static lazy holder; each
 * call to createIcon uses its own builder and its own node lists.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.Collections;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract and holding only static members, so callers reach the lazy value and the
 * factory method without an instance.
 */
public abstract class HindiFlagIcon {
    /**
     * Kotlin lazy in NONE mode: the initializer runs on the first getValue and its result is
     * cached. There is no locking, so a first access from several threads at once is not guarded.
     * The raw Lazy type means callers must cast whatever getValue returns.
     */
    public static final Lazy iconLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FlagIconProvider(10));

    /**
     * Every call rebuilds the whole image from literals into a new builder and new node lists, so
     * two calls give two separate ImageVector objects; any reuse has to come from the caller, for
     * example through a lazy holder. All coordinates lie in a 0..40 box, with y growing downward
     * as on a Compose canvas.
     */
    public static final ImageVector createIcon() {
        // Every node coordinate below is laid out for a 0..40 range on both axes, so the four
        // 40.0F values and the node lists must change together. The trailing 0L, 0, false and 224
        // are passed through as literals.
        VectorBuilder builder = new VectorBuilder("SquareFlags.LangHindi", 40.0F, 40.0F, 40.0F, 40.0F, 0L, 0, false, 224);
        // Rounded-square outline traced clockwise from (10,0): each straight edge runs from 10 to
        // 30 and each corner is a radius-10 arc, so the arcs use up exactly the 10-unit insets at
        // both ends of every side.
        PathBuilder pathBuilder = new PathBuilder().moveTo(10.0F, 0.0F).lineTo(30.0F, 0.0F);
        // Small arc (isMoreThanHalf false) with positive sweep from (30,0) to (40,10) gives the
        // top-right quarter circle centred at (30,10). Flipping either flag would choose another
        // of the arcs through those end points and bend the corner the wrong way.
        pathBuilder.arcTo(10.0F, 10.0F, 0.0F, false, true, 40.0F, 10.0F);
        pathBuilder.lineTo(40.0F, 30.0F);
        // Same flags as the first corner, now from (40,30) to (30,40): quarter circle centred at
        // (30,30) for the bottom-right corner.
        pathBuilder.arcTo(10.0F, 10.0F, 0.0F, false, true, 30.0F, 40.0F);
        pathBuilder.lineTo(10.0F, 40.0F);
        // Bottom-left corner, centred at (10,30); the sweep direction matches the other three, so
        // the outline keeps one winding direction.
        pathBuilder.arcTo(10.0F, 10.0F, 0.0F, false, true, 0.0F, 30.0F);
        pathBuilder.lineTo(0.0F, 10.0F);
        // Last arc ends at the starting point (10,0), so close only joins two coincident points
        // and adds no visible edge.
        pathBuilder.arcTo(10.0F, 10.0F, 0.0F, false, true, 10.0F, 0.0F);
        pathBuilder.close();
        // Opens the single group and hands it the rounded outline's node list; the numeric
        // arguments are all zero or one. Every path added before endGroup belongs to this group.
        // The band rectangles below have square corners at (0,0) and (40,40), while this outline
        // curves inward by 10 units there.
        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, pathBuilder.getNodes());
        // Fill for the top band. Each shape gets its own SolidColor call, even where the packed
        // colour literal repeats an earlier one.
        SolidColor brush1 = VectorBuilder.solid(ColorKt.Color(4294940979L));
        List emptyNodes = Collections.emptyList();
        // Capacity 32 is only the starting size of the backing array; each list here ends up with
        // six nodes: a move, four edges or curves, and a close.
        ArrayList nodes = new ArrayList<>(32);
        // Absolute commands trace the top band clockwise: (0,0) → (40,0) → (40,13.336) →
        // (0,13.336) → back to (0,0).
        nodes.add(new PathNode.MoveTo(0.0F, 0.0F));
        nodes.add(new PathNode.HorizontalTo(40.0F));
        nodes.add(new PathNode.VerticalTo(13.336F));
        nodes.add(new PathNode.HorizontalTo(0.0F));
        nodes.add(new PathNode.VerticalTo(0.0F));
        // PathNode.Close is a Kotlin singleton with no state, so the same instance is appended to
        // all the node lists below.
        PathNode.Close closeNode = PathNode.Close.INSTANCE;
        nodes.add(closeNode);
        // The arguments after the brush are the same in every addPath call in this method, so the
        // shapes differ only in node list and brush. A change to any of those shared arguments has
        // to be repeated in all fifty-four calls.
        VectorBuilder.addPath(builder, nodes, 0, brush1, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // Fill for the middle band; brush5 below uses the same colour literal.
        SolidColor brush2 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList nodes1 = new ArrayList<>(32);
        // Middle band runs from y 13.336 to 26.664, a height of 13.328 centred on y = 20. That is
        // the centre the wheel below is built around. Its top edge reuses the top band's 13.336,
        // so no gap or overlap appears between them.
        nodes1.add(new PathNode.MoveTo(0.0F, 13.336F));
        nodes1.add(new PathNode.HorizontalTo(40.0F));
        nodes1.add(new PathNode.VerticalTo(26.664F));
        nodes1.add(new PathNode.HorizontalTo(0.0F));
        nodes1.add(new PathNode.VerticalTo(13.336F));
        nodes1.add(closeNode);
        VectorBuilder.addPath(builder, nodes1, 0, brush2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // Fill for the bottom band.
        SolidColor brush3 = VectorBuilder.solid(ColorKt.Color(4279404551L));
        ArrayList nodes2 = new ArrayList<>(32);
        // Bottom band from y 26.664 to 40, height 13.336. The top and bottom bands are 0.008
        // taller than the middle one, because 40 is split as 13.336 + 13.328 + 13.336.
        nodes2.add(new PathNode.MoveTo(0.0F, 26.664F));
        nodes2.add(new PathNode.HorizontalTo(40.0F));
        nodes2.add(new PathNode.VerticalTo(40.0F));
        nodes2.add(new PathNode.HorizontalTo(0.0F));
        nodes2.add(new PathNode.VerticalTo(26.664F));
        nodes2.add(closeNode);
        VectorBuilder.addPath(builder, nodes2, 0, brush3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // From here on, every brush except brush5 uses this same colour literal.
        SolidColor brush4 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes3 = new ArrayList<>(32);
        // Outer disc of the wheel: four cubic curves tracing a circle of radius 5.333 centred at
        // (20,20). The path starts at the bottom (20,25.333) and passes through the right
        // (25.333,20), the top and the left. Each control point sits 2.945 from its end point, and
        // 2.945 / 5.333 ≈ 0.552, the usual factor for approximating a quarter circle with one
        // cubic curve.
        nodes3.add(new PathNode.MoveTo(20.0F, 25.333F));
        nodes3.add(new PathNode.CurveTo(22.945F, 25.333F, 25.333F, 22.945F, 25.333F, 20.0F));
        nodes3.add(new PathNode.CurveTo(25.333F, 17.055F, 22.945F, 14.667F, 20.0F, 14.667F));
        nodes3.add(new PathNode.CurveTo(17.054F, 14.667F, 14.667F, 17.055F, 14.667F, 20.0F));
        nodes3.add(new PathNode.CurveTo(14.667F, 22.945F, 17.054F, 25.333F, 20.0F, 25.333F));
        nodes3.add(closeNode);
        VectorBuilder.addPath(builder, nodes3, 0, brush4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // Uses the middle band's colour literal again. This disc is listed after the outer disc
        // and is smaller, so when drawn in list order only a rim 5.333 − 4.667 = 0.666 wide is
        // left showing.
        SolidColor brush5 = VectorBuilder.solid(ColorKt.Color(4294309365L));
        ArrayList nodes4 = new ArrayList<>(32);
        // Inner disc of radius 4.667 (24.667 − 20). Its control offset is 2.577, and 2.577 / 4.667
        // ≈ 0.552, the same circle factor as the outer disc.
        nodes4.add(new PathNode.MoveTo(20.0F, 24.667F));
        nodes4.add(new PathNode.CurveTo(22.577F, 24.667F, 24.667F, 22.577F, 24.667F, 20.0F));
        nodes4.add(new PathNode.CurveTo(24.667F, 17.423F, 22.577F, 15.333F, 20.0F, 15.333F));
        nodes4.add(new PathNode.CurveTo(17.423F, 15.333F, 15.333F, 17.423F, 15.333F, 20.0F));
        nodes4.add(new PathNode.CurveTo(15.333F, 22.577F, 17.423F, 24.667F, 20.0F, 24.667F));
        nodes4.add(closeNode);
        VectorBuilder.addPath(builder, nodes4, 0, brush5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush6 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes5 = new ArrayList<>(32);
        // Hub disc of radius 0.933 around (20,20), with control offset 0.515 ≈ 0.552 × 0.933.
        // Every spoke's inner tip lies 0.533 or less from the centre, inside this hub.
        nodes5.add(new PathNode.MoveTo(20.0F, 20.933F));
        nodes5.add(new PathNode.CurveTo(20.515F, 20.933F, 20.933F, 20.515F, 20.933F, 20.0F));
        nodes5.add(new PathNode.CurveTo(20.933F, 19.485F, 20.515F, 19.067F, 20.0F, 19.067F));
        nodes5.add(new PathNode.CurveTo(19.485F, 19.067F, 19.067F, 19.485F, 19.067F, 20.0F));
        nodes5.add(new PathNode.CurveTo(19.067F, 20.515F, 19.485F, 20.933F, 20.0F, 20.933F));
        nodes5.add(closeNode);
        VectorBuilder.addPath(builder, nodes5, 0, brush6, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // The remaining forty-eight paths alternate: a small dot, then a spoke. Dot k (k = 0..23)
        // sits at 7.5° + 15°·k and spoke k at 90° + 15°·k, with angles measured from +x toward +y,
        // which is downward on screen.
        SolidColor brush7 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes6 = new ArrayList<>(32);
        // Dot 0: start (24.595,20.849) and the midway point (24.658,20.373) are opposite ends of
        // the circle, so its centre is about (24.627,20.611) and its radius is about 0.24. The
        // centre is offset (4.627,0.611) from the wheel centre: distance ≈ 4.667, angle ≈ 7.5°.
        nodes6.add(new PathNode.MoveTo(24.595F, 20.849F));
        nodes6.add(new PathNode.CurveTo(24.727F, 20.866F, 24.847F, 20.774F, 24.865F, 20.642F));
        nodes6.add(new PathNode.CurveTo(24.882F, 20.511F, 24.789F, 20.39F, 24.658F, 20.373F));
        nodes6.add(new PathNode.CurveTo(24.527F, 20.356F, 24.406F, 20.448F, 24.389F, 20.58F));
        nodes6.add(new PathNode.CurveTo(24.371F, 20.711F, 24.464F, 20.831F, 24.595F, 20.849F));
        nodes6.add(closeNode);
        VectorBuilder.addPath(builder, nodes6, 0, brush7, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // Spoke 0 points straight down, at 90°.
        SolidColor brush8 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes7 = new ArrayList<>(32);
        // Spoke 0 is a thin kite: outer tip (20,24.667) on the inner disc's edge; sides at y
        // 21.867, 0.16 either side of x = 20; inner tip (20,20.533), 0.533 from the centre and so
        // inside the hub.
        nodes7.add(new PathNode.MoveTo(20.0F, 24.667F));
        nodes7.add(new PathNode.LineTo(20.16F, 21.867F));
        nodes7.add(new PathNode.LineTo(20.0F, 20.533F));
        nodes7.add(new PathNode.LineTo(19.84F, 21.867F));
        nodes7.add(new PathNode.LineTo(20.0F, 24.667F));
        nodes7.add(closeNode);
        VectorBuilder.addPath(builder, nodes7, 0, brush8, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush9 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes8 = new ArrayList<>(32);
        // Dot 1: centre about (24.31,21.79), offset (4.31,1.79), at angle 22.5°, which is 15° past
        // dot 0.
        nodes8.add(new PathNode.MoveTo(24.219F, 22.009F));
        nodes8.add(new PathNode.CurveTo(24.341F, 22.06F, 24.482F, 22.002F, 24.532F, 21.879F));
        nodes8.add(new PathNode.CurveTo(24.583F, 21.757F, 24.525F, 21.617F, 24.403F, 21.566F));
        nodes8.add(new PathNode.CurveTo(24.28F, 21.515F, 24.14F, 21.573F, 24.089F, 21.696F));
        nodes8.add(new PathNode.CurveTo(24.038F, 21.818F, 24.097F, 21.958F, 24.219F, 22.009F));
        nodes8.add(closeNode);
        VectorBuilder.addPath(builder, nodes8, 0, brush9, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush10 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes9 = new ArrayList<>(32);
        // Spoke 1 rotates spoke 0 by 15° toward −x. The tip offset (−1.208,4.508) matches
        // 4.667·sin15° ≈ 1.208 and 4.667·cos15° ≈ 4.508.
        nodes9.add(new PathNode.MoveTo(18.792F, 24.508F));
        nodes9.add(new PathNode.LineTo(19.671F, 21.844F));
        nodes9.add(new PathNode.LineTo(19.862F, 20.515F));
        nodes9.add(new PathNode.LineTo(19.362F, 21.762F));
        nodes9.add(new PathNode.LineTo(18.792F, 24.508F));
        nodes9.add(closeNode);
        VectorBuilder.addPath(builder, nodes9, 0, brush10, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush11 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes10 = new ArrayList<>(32);
        // Dot 2, about 37.5°: centre near (23.70,22.84), offset (3.70,2.84), still about 4.667
        // from the wheel centre.
        nodes10.add(new PathNode.MoveTo(23.556F, 23.033F));
        nodes10.add(new PathNode.CurveTo(23.661F, 23.113F, 23.811F, 23.094F, 23.892F, 22.988F));
        nodes10.add(new PathNode.CurveTo(23.973F, 22.883F, 23.953F, 22.733F, 23.848F, 22.652F));
        nodes10.add(new PathNode.CurveTo(23.743F, 22.571F, 23.592F, 22.591F, 23.511F, 22.696F));
        nodes10.add(new PathNode.CurveTo(23.431F, 22.801F, 23.45F, 22.952F, 23.556F, 23.033F));
        nodes10.add(closeNode);
        VectorBuilder.addPath(builder, nodes10, 0, brush11, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush12 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes11 = new ArrayList<>(32);
        // Spoke 2 at 120°: tip offset (−2.333,4.041), since 4.667·sin30° ≈ 2.333. The side points
        // also rotate, so the kite keeps its 0.16 half-width.
        nodes11.add(new PathNode.MoveTo(17.667F, 24.041F));
        nodes11.add(new PathNode.LineTo(19.206F, 21.697F));
        nodes11.add(new PathNode.LineTo(19.734F, 20.462F));
        nodes11.add(new PathNode.LineTo(18.928F, 21.537F));
        nodes11.add(new PathNode.LineTo(17.667F, 24.041F));
        nodes11.add(closeNode);
        VectorBuilder.addPath(builder, nodes11, 0, brush12, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush13 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes12 = new ArrayList<>(32);
        // Dot 3, about 52.5°. Every dot keeps the same radius of about 0.24, with its centre on
        // the 4.667 circle.
        nodes12.add(new PathNode.MoveTo(22.649F, 23.85F));
        nodes12.add(new PathNode.CurveTo(22.73F, 23.955F, 22.881F, 23.975F, 22.986F, 23.894F));
        nodes12.add(new PathNode.CurveTo(23.091F, 23.813F, 23.111F, 23.663F, 23.03F, 23.557F));
        nodes12.add(new PathNode.CurveTo(22.95F, 23.452F, 22.799F, 23.432F, 22.694F, 23.513F));
        nodes12.add(new PathNode.CurveTo(22.589F, 23.594F, 22.569F, 23.744F, 22.649F, 23.85F));
        nodes12.add(closeNode);
        VectorBuilder.addPath(builder, nodes12, 0, brush13, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush14 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes13 = new ArrayList<>(32);
        // Spoke 3 at 135°: the tip offset (−3.3,3.3) is 4.667 × 0.7071 on each axis, so the kite
        // lies on the diagonal.
        nodes13.add(new PathNode.MoveTo(16.7F, 23.3F));
        nodes13.add(new PathNode.LineTo(18.794F, 21.433F));
        nodes13.add(new PathNode.LineTo(19.623F, 20.377F));
        nodes13.add(new PathNode.LineTo(18.567F, 21.207F));
        nodes13.add(new PathNode.LineTo(16.7F, 23.3F));
        nodes13.add(closeNode);
        VectorBuilder.addPath(builder, nodes13, 0, brush14, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush15 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes14 = new ArrayList<>(32);
        // Dot 4: start (21.563,24.404) and opposite point (22.006,24.22) give a centre near
        // (21.785,24.312), offset (1.785,4.312), angle ≈ 67.5°.
        nodes14.add(new PathNode.MoveTo(21.563F, 24.404F));
        nodes14.add(new PathNode.CurveTo(21.613F, 24.527F, 21.754F, 24.585F, 21.876F, 24.534F));
        nodes14.add(new PathNode.CurveTo(21.999F, 24.483F, 22.057F, 24.343F, 22.006F, 24.22F));
        nodes14.add(new PathNode.CurveTo(21.955F, 24.098F, 21.815F, 24.04F, 21.692F, 24.09F));
        nodes14.add(new PathNode.CurveTo(21.57F, 24.141F, 21.512F, 24.282F, 21.563F, 24.404F));
        nodes14.add(closeNode);
        VectorBuilder.addPath(builder, nodes14, 0, brush15, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush16 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes15 = new ArrayList<>(32);
        // Spoke 4 at 150°, tip offset (−4.041,2.333).
        nodes15.add(new PathNode.MoveTo(15.959F, 22.333F));
        nodes15.add(new PathNode.LineTo(18.463F, 21.072F));
        nodes15.add(new PathNode.LineTo(19.538F, 20.267F));
        nodes15.add(new PathNode.LineTo(18.303F, 20.795F));
        nodes15.add(new PathNode.LineTo(15.959F, 22.333F));
        nodes15.add(closeNode);
        VectorBuilder.addPath(builder, nodes15, 0, brush16, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush17 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes16 = new ArrayList<>(32);
        // Dot 5, about 82.5°, just past straight down, so it falls between spoke 0 at 90° and dot
        // 4 at 67.5° on the other side.
        nodes16.add(new PathNode.MoveTo(20.369F, 24.658F));
        nodes16.add(new PathNode.CurveTo(20.387F, 24.79F, 20.507F, 24.882F, 20.639F, 24.865F));
        nodes16.add(new PathNode.CurveTo(20.77F, 24.848F, 20.863F, 24.727F, 20.845F, 24.596F));
        nodes16.add(new PathNode.CurveTo(20.828F, 24.464F, 20.707F, 24.372F, 20.576F, 24.389F));
        nodes16.add(new PathNode.CurveTo(20.445F, 24.406F, 20.352F, 24.527F, 20.369F, 24.658F));
        nodes16.add(closeNode);
        VectorBuilder.addPath(builder, nodes16, 0, brush17, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush18 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes17 = new ArrayList<>(32);
        // Spoke 5 at 165°, tip offset (−4.508,1.208): the same numbers as spoke 1 with the axes
        // swapped.
        nodes17.add(new PathNode.MoveTo(15.492F, 21.208F));
        nodes17.add(new PathNode.LineTo(18.238F, 20.638F));
        nodes17.add(new PathNode.LineTo(19.485F, 20.138F));
        nodes17.add(new PathNode.LineTo(18.156F, 20.329F));
        nodes17.add(new PathNode.LineTo(15.492F, 21.208F));
        nodes17.add(closeNode);
        VectorBuilder.addPath(builder, nodes17, 0, brush18, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush19 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes18 = new ArrayList<>(32);
        // Dot 6, about 97.5°, halfway between spoke 0 (90°) and spoke 1 (105°).
        nodes18.add(new PathNode.MoveTo(19.151F, 24.595F));
        nodes18.add(new PathNode.CurveTo(19.134F, 24.727F, 19.226F, 24.847F, 19.358F, 24.865F));
        nodes18.add(new PathNode.CurveTo(19.489F, 24.882F, 19.61F, 24.789F, 19.627F, 24.658F));
        nodes18.add(new PathNode.CurveTo(19.644F, 24.527F, 19.552F, 24.406F, 19.42F, 24.389F));
        nodes18.add(new PathNode.CurveTo(19.289F, 24.371F, 19.168F, 24.464F, 19.151F, 24.595F));
        nodes18.add(closeNode);
        VectorBuilder.addPath(builder, nodes18, 0, brush19, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush20 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes19 = new ArrayList<>(32);
        // Spoke 6 points straight left, at 180°. Its tip (15.333,20) mirrors spoke 0's geometry
        // with x and y exchanged: the sides sit at x 18.133, ±0.16 in y.
        nodes19.add(new PathNode.MoveTo(15.333F, 20.0F));
        nodes19.add(new PathNode.LineTo(18.133F, 20.16F));
        nodes19.add(new PathNode.LineTo(19.467F, 20.0F));
        nodes19.add(new PathNode.LineTo(18.133F, 19.84F));
        nodes19.add(new PathNode.LineTo(15.333F, 20.0F));
        nodes19.add(closeNode);
        VectorBuilder.addPath(builder, nodes19, 0, brush20, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush21 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes20 = new ArrayList<>(32);
        // Dot 7, about 112.5°.
        nodes20.add(new PathNode.MoveTo(17.991F, 24.219F));
        nodes20.add(new PathNode.CurveTo(17.94F, 24.341F, 17.998F, 24.482F, 18.121F, 24.533F));
        nodes20.add(new PathNode.CurveTo(18.243F, 24.583F, 18.383F, 24.525F, 18.434F, 24.403F));
        nodes20.add(new PathNode.CurveTo(18.485F, 24.28F, 18.427F, 24.14F, 18.304F, 24.089F));
        nodes20.add(new PathNode.CurveTo(18.182F, 24.038F, 18.041F, 24.097F, 17.991F, 24.219F));
        nodes20.add(closeNode);
        VectorBuilder.addPath(builder, nodes20, 0, brush21, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush22 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes21 = new ArrayList<>(32);
        // Spoke 7 at 195°, now above the horizontal: tip offset (−4.508,−1.208).
        nodes21.add(new PathNode.MoveTo(15.492F, 18.792F));
        nodes21.add(new PathNode.LineTo(18.156F, 19.671F));
        nodes21.add(new PathNode.LineTo(19.485F, 19.862F));
        nodes21.add(new PathNode.LineTo(18.238F, 19.362F));
        nodes21.add(new PathNode.LineTo(15.492F, 18.792F));
        nodes21.add(closeNode);
        VectorBuilder.addPath(builder, nodes21, 0, brush22, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush23 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes22 = new ArrayList<>(32);
        nodes22.add(new PathNode.MoveTo(16.967F, 23.555F));
        nodes22.add(new PathNode.CurveTo(16.886F, 23.66F, 16.906F, 23.811F, 17.011F, 23.892F));
        nodes22.add(new PathNode.CurveTo(17.117F, 23.972F, 17.267F, 23.953F, 17.348F, 23.847F));
        nodes22.add(new PathNode.CurveTo(17.429F, 23.742F, 17.409F, 23.592F, 17.304F, 23.511F));
        nodes22.add(new PathNode.CurveTo(17.199F, 23.43F, 17.048F, 23.45F, 16.967F, 23.555F));
        nodes22.add(closeNode);
        VectorBuilder.addPath(builder, nodes22, 0, brush23, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush24 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes23 = new ArrayList<>(32);
        // Spoke 8 at 210°, tip offset (−4.041,−2.333).
        nodes23.add(new PathNode.MoveTo(15.959F, 17.667F));
        nodes23.add(new PathNode.LineTo(18.303F, 19.205F));
        nodes23.add(new PathNode.LineTo(19.538F, 19.733F));
        nodes23.add(new PathNode.LineTo(18.463F, 18.928F));
        nodes23.add(new PathNode.LineTo(15.959F, 17.667F));
        nodes23.add(closeNode);
        VectorBuilder.addPath(builder, nodes23, 0, brush24, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush25 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes24 = new ArrayList<>(32);
        nodes24.add(new PathNode.MoveTo(16.15F, 22.649F));
        nodes24.add(new PathNode.CurveTo(16.045F, 22.73F, 16.025F, 22.881F, 16.106F, 22.986F));
        nodes24.add(new PathNode.CurveTo(16.187F, 23.091F, 16.337F, 23.111F, 16.443F, 23.03F));
        nodes24.add(new PathNode.CurveTo(16.548F, 22.949F, 16.568F, 22.799F, 16.487F, 22.694F));
        nodes24.add(new PathNode.CurveTo(16.406F, 22.588F, 16.256F, 22.569F, 16.15F, 22.649F));
        nodes24.add(closeNode);
        VectorBuilder.addPath(builder, nodes24, 0, brush25, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush26 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes25 = new ArrayList<>(32);
        // Spoke 9 at 225°: (16.7,16.7) is 3.3 up and left of the centre, the diagonal opposite
        // spoke 3.
        nodes25.add(new PathNode.MoveTo(16.7F, 16.7F));
        nodes25.add(new PathNode.LineTo(18.567F, 18.793F));
        nodes25.add(new PathNode.LineTo(19.623F, 19.623F));
        nodes25.add(new PathNode.LineTo(18.793F, 18.567F));
        nodes25.add(new PathNode.LineTo(16.7F, 16.7F));
        nodes25.add(closeNode);
        VectorBuilder.addPath(builder, nodes25, 0, brush26, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush27 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes26 = new ArrayList<>(32);
        nodes26.add(new PathNode.MoveTo(15.596F, 21.563F));
        nodes26.add(new PathNode.CurveTo(15.473F, 21.613F, 15.415F, 21.754F, 15.466F, 21.876F));
        nodes26.add(new PathNode.CurveTo(15.517F, 21.999F, 15.657F, 22.057F, 15.779F, 22.006F));
        nodes26.add(new PathNode.CurveTo(15.902F, 21.955F, 15.96F, 21.815F, 15.909F, 21.692F));
        nodes26.add(new PathNode.CurveTo(15.858F, 21.57F, 15.718F, 21.512F, 15.596F, 21.563F));
        nodes26.add(closeNode);
        VectorBuilder.addPath(builder, nodes26, 0, brush27, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush28 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes27 = new ArrayList<>(32);
        // Spoke 10 at 240°, tip offset (−2.333,−4.042); the 4.042 differs from spoke 2's 4.041 by
        // rounding only.
        nodes27.add(new PathNode.MoveTo(17.667F, 15.958F));
        nodes27.add(new PathNode.LineTo(18.928F, 18.463F));
        nodes27.add(new PathNode.LineTo(19.733F, 19.538F));
        nodes27.add(new PathNode.LineTo(19.205F, 18.303F));
        nodes27.add(new PathNode.LineTo(17.667F, 15.958F));
        nodes27.add(closeNode);
        VectorBuilder.addPath(builder, nodes27, 0, brush28, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush29 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes28 = new ArrayList<>(32);
        nodes28.add(new PathNode.MoveTo(15.341F, 20.369F));
        nodes28.add(new PathNode.CurveTo(15.21F, 20.387F, 15.117F, 20.507F, 15.135F, 20.639F));
        nodes28.add(new PathNode.CurveTo(15.152F, 20.77F, 15.273F, 20.863F, 15.404F, 20.845F));
        nodes28.add(new PathNode.CurveTo(15.535F, 20.828F, 15.628F, 20.708F, 15.611F, 20.576F));
        nodes28.add(new PathNode.CurveTo(15.593F, 20.445F, 15.473F, 20.352F, 15.341F, 20.369F));
        nodes28.add(closeNode);
        VectorBuilder.addPath(builder, nodes28, 0, brush29, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush30 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes29 = new ArrayList<>(32);
        // Spoke 11 at 255°, tip offset (−1.208,−4.508).
        nodes29.add(new PathNode.MoveTo(18.792F, 15.492F));
        nodes29.add(new PathNode.LineTo(19.362F, 18.238F));
        nodes29.add(new PathNode.LineTo(19.862F, 19.485F));
        nodes29.add(new PathNode.LineTo(19.671F, 18.156F));
        nodes29.add(new PathNode.LineTo(18.792F, 15.492F));
        nodes29.add(closeNode);
        VectorBuilder.addPath(builder, nodes29, 0, brush30, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush31 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes30 = new ArrayList<>(32);
        nodes30.add(new PathNode.MoveTo(15.405F, 19.151F));
        nodes30.add(new PathNode.CurveTo(15.273F, 19.134F, 15.153F, 19.226F, 15.135F, 19.358F));
        nodes30.add(new PathNode.CurveTo(15.118F, 19.489F, 15.211F, 19.61F, 15.342F, 19.627F));
        nodes30.add(new PathNode.CurveTo(15.474F, 19.644F, 15.594F, 19.552F, 15.611F, 19.42F));
        nodes30.add(new PathNode.CurveTo(15.629F, 19.289F, 15.536F, 19.169F, 15.405F, 19.151F));
        nodes30.add(closeNode);
        VectorBuilder.addPath(builder, nodes30, 0, brush31, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush32 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes31 = new ArrayList<>(32);
        // Spoke 12 points straight up, at 270°, mirroring spoke 0 across y = 20: tip 15.333, sides
        // at y 18.133, inner tip 19.467.
        nodes31.add(new PathNode.MoveTo(20.0F, 15.333F));
        nodes31.add(new PathNode.LineTo(19.84F, 18.133F));
        nodes31.add(new PathNode.LineTo(20.0F, 19.467F));
        nodes31.add(new PathNode.LineTo(20.16F, 18.133F));
        nodes31.add(new PathNode.LineTo(20.0F, 15.333F));
        nodes31.add(closeNode);
        VectorBuilder.addPath(builder, nodes31, 0, brush32, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush33 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes32 = new ArrayList<>(32);
        nodes32.add(new PathNode.MoveTo(15.781F, 17.991F));
        nodes32.add(new PathNode.CurveTo(15.659F, 17.94F, 15.518F, 17.998F, 15.468F, 18.121F));
        nodes32.add(new PathNode.CurveTo(15.417F, 18.243F, 15.475F, 18.383F, 15.597F, 18.434F));
        nodes32.add(new PathNode.CurveTo(15.72F, 18.485F, 15.86F, 18.427F, 15.911F, 18.304F));
        nodes32.add(new PathNode.CurveTo(15.962F, 18.182F, 15.904F, 18.041F, 15.781F, 17.991F));
        nodes32.add(closeNode);
        VectorBuilder.addPath(builder, nodes32, 0, brush33, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush34 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes33 = new ArrayList<>(32);
        // Spoke 13 at 285°, tip offset (1.208,−4.508).
        nodes33.add(new PathNode.MoveTo(21.208F, 15.492F));
        nodes33.add(new PathNode.LineTo(20.329F, 18.156F));
        nodes33.add(new PathNode.LineTo(20.138F, 19.485F));
        nodes33.add(new PathNode.LineTo(20.638F, 18.238F));
        nodes33.add(new PathNode.LineTo(21.208F, 15.492F));
        nodes33.add(closeNode);
        VectorBuilder.addPath(builder, nodes33, 0, brush34, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush35 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes34 = new ArrayList<>(32);
        nodes34.add(new PathNode.MoveTo(16.445F, 16.967F));
        nodes34.add(new PathNode.CurveTo(16.339F, 16.886F, 16.189F, 16.906F, 16.108F, 17.011F));
        nodes34.add(new PathNode.CurveTo(16.027F, 17.117F, 16.047F, 17.267F, 16.152F, 17.348F));
        nodes34.add(new PathNode.CurveTo(16.257F, 17.429F, 16.408F, 17.409F, 16.489F, 17.304F));
        nodes34.add(new PathNode.CurveTo(16.57F, 17.199F, 16.55F, 17.048F, 16.445F, 16.967F));
        nodes34.add(closeNode);
        VectorBuilder.addPath(builder, nodes34, 0, brush35, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush36 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes35 = new ArrayList<>(32);
        // Spoke 14 at 300°, tip offset (2.333,−4.042).
        nodes35.add(new PathNode.MoveTo(22.333F, 15.958F));
        nodes35.add(new PathNode.LineTo(20.795F, 18.303F));
        nodes35.add(new PathNode.LineTo(20.267F, 19.538F));
        nodes35.add(new PathNode.LineTo(21.072F, 18.463F));
        nodes35.add(new PathNode.LineTo(22.333F, 15.958F));
        nodes35.add(closeNode);
        VectorBuilder.addPath(builder, nodes35, 0, brush36, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush37 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes36 = new ArrayList<>(32);
        nodes36.add(new PathNode.MoveTo(17.351F, 16.15F));
        nodes36.add(new PathNode.CurveTo(17.27F, 16.045F, 17.119F, 16.025F, 17.014F, 16.106F));
        nodes36.add(new PathNode.CurveTo(16.909F, 16.187F, 16.889F, 16.337F, 16.97F, 16.443F));
        nodes36.add(new PathNode.CurveTo(17.051F, 16.548F, 17.201F, 16.568F, 17.306F, 16.487F));
        nodes36.add(new PathNode.CurveTo(17.412F, 16.406F, 17.431F, 16.256F, 17.351F, 16.15F));
        nodes36.add(closeNode);
        VectorBuilder.addPath(builder, nodes36, 0, brush37, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush38 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes37 = new ArrayList<>(32);
        // Spoke 15 at 315°, tip offset (3.3,−3.3), the up-right diagonal.
        nodes37.add(new PathNode.MoveTo(23.3F, 16.7F));
        nodes37.add(new PathNode.LineTo(21.207F, 18.567F));
        nodes37.add(new PathNode.LineTo(20.377F, 19.623F));
        nodes37.add(new PathNode.LineTo(21.433F, 18.793F));
        nodes37.add(new PathNode.LineTo(23.3F, 16.7F));
        nodes37.add(closeNode);
        VectorBuilder.addPath(builder, nodes37, 0, brush38, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush39 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes38 = new ArrayList<>(32);
        nodes38.add(new PathNode.MoveTo(18.437F, 15.596F));
        nodes38.add(new PathNode.CurveTo(18.387F, 15.474F, 18.246F, 15.415F, 18.124F, 15.466F));
        nodes38.add(new PathNode.CurveTo(18.001F, 15.517F, 17.943F, 15.657F, 17.994F, 15.78F));
        nodes38.add(new PathNode.CurveTo(18.045F, 15.902F, 18.185F, 15.96F, 18.307F, 15.91F));
        nodes38.add(new PathNode.CurveTo(18.43F, 15.859F, 18.488F, 15.718F, 18.437F, 15.596F));
        nodes38.add(closeNode);
        VectorBuilder.addPath(builder, nodes38, 0, brush39, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush40 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes39 = new ArrayList<>(32);
        // Spoke 16 at 330°, tip offset (4.041,−2.333).
        nodes39.add(new PathNode.MoveTo(24.041F, 17.667F));
        nodes39.add(new PathNode.LineTo(21.536F, 18.928F));
        nodes39.add(new PathNode.LineTo(20.462F, 19.733F));
        nodes39.add(new PathNode.LineTo(21.696F, 19.205F));
        nodes39.add(new PathNode.LineTo(24.041F, 17.667F));
        nodes39.add(closeNode);
        VectorBuilder.addPath(builder, nodes39, 0, brush40, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush41 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes40 = new ArrayList<>(32);
        nodes40.add(new PathNode.MoveTo(19.631F, 15.342F));
        nodes40.add(new PathNode.CurveTo(19.613F, 15.21F, 19.493F, 15.118F, 19.361F, 15.135F));
        nodes40.add(new PathNode.CurveTo(19.23F, 15.152F, 19.137F, 15.273F, 19.155F, 15.404F));
        nodes40.add(new PathNode.CurveTo(19.172F, 15.536F, 19.292F, 15.628F, 19.424F, 15.611F));
        nodes40.add(new PathNode.CurveTo(19.555F, 15.594F, 19.648F, 15.473F, 19.631F, 15.342F));
        nodes40.add(closeNode);
        VectorBuilder.addPath(builder, nodes40, 0, brush41, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush42 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes41 = new ArrayList<>(32);
        // Spoke 17 at 345°, tip offset (4.508,−1.208).
        nodes41.add(new PathNode.MoveTo(24.508F, 18.792F));
        nodes41.add(new PathNode.LineTo(21.762F, 19.362F));
        nodes41.add(new PathNode.LineTo(20.515F, 19.862F));
        nodes41.add(new PathNode.LineTo(21.844F, 19.671F));
        nodes41.add(new PathNode.LineTo(24.508F, 18.792F));
        nodes41.add(closeNode);
        VectorBuilder.addPath(builder, nodes41, 0, brush42, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush43 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes42 = new ArrayList<>(32);
        nodes42.add(new PathNode.MoveTo(20.849F, 15.405F));
        nodes42.add(new PathNode.CurveTo(20.866F, 15.273F, 20.774F, 15.153F, 20.642F, 15.135F));
        nodes42.add(new PathNode.CurveTo(20.511F, 15.118F, 20.39F, 15.211F, 20.373F, 15.342F));
        nodes42.add(new PathNode.CurveTo(20.356F, 15.473F, 20.448F, 15.594F, 20.58F, 15.611F));
        nodes42.add(new PathNode.CurveTo(20.711F, 15.629F, 20.831F, 15.536F, 20.849F, 15.405F));
        nodes42.add(closeNode);
        VectorBuilder.addPath(builder, nodes42, 0, brush43, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush44 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes43 = new ArrayList<>(32);
        // Spoke 18 points straight right, at 360°, tip (24.667,20). Dot 0 at 7.5° sits just below
        // it.
        nodes43.add(new PathNode.MoveTo(24.667F, 20.0F));
        nodes43.add(new PathNode.LineTo(21.867F, 19.84F));
        nodes43.add(new PathNode.LineTo(20.533F, 20.0F));
        nodes43.add(new PathNode.LineTo(21.867F, 20.16F));
        nodes43.add(new PathNode.LineTo(24.667F, 20.0F));
        nodes43.add(closeNode);
        VectorBuilder.addPath(builder, nodes43, 0, brush44, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush45 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes44 = new ArrayList<>(32);
        nodes44.add(new PathNode.MoveTo(22.009F, 15.781F));
        nodes44.add(new PathNode.CurveTo(22.06F, 15.658F, 22.002F, 15.518F, 21.879F, 15.467F));
        nodes44.add(new PathNode.CurveTo(21.757F, 15.417F, 21.616F, 15.475F, 21.566F, 15.597F));
        nodes44.add(new PathNode.CurveTo(21.515F, 15.72F, 21.573F, 15.86F, 21.696F, 15.911F));
        nodes44.add(new PathNode.CurveTo(21.818F, 15.962F, 21.958F, 15.903F, 22.009F, 15.781F));
        nodes44.add(closeNode);
        VectorBuilder.addPath(builder, nodes44, 0, brush45, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush46 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes45 = new ArrayList<>(32);
        // Spoke 19 at 375° (15°), tip offset (4.507,1.208); the 4.507 against 4.508 elsewhere is
        // rounding.
        nodes45.add(new PathNode.MoveTo(24.507F, 21.208F));
        nodes45.add(new PathNode.LineTo(21.844F, 20.329F));
        nodes45.add(new PathNode.LineTo(20.515F, 20.138F));
        nodes45.add(new PathNode.LineTo(21.761F, 20.638F));
        nodes45.add(new PathNode.LineTo(24.507F, 21.208F));
        nodes45.add(closeNode);
        VectorBuilder.addPath(builder, nodes45, 0, brush46, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush47 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes46 = new ArrayList<>(32);
        nodes46.add(new PathNode.MoveTo(23.033F, 16.445F));
        nodes46.add(new PathNode.CurveTo(23.113F, 16.34F, 23.094F, 16.189F, 22.988F, 16.108F));
        nodes46.add(new PathNode.CurveTo(22.883F, 16.028F, 22.733F, 16.047F, 22.652F, 16.153F));
        nodes46.add(new PathNode.CurveTo(22.571F, 16.258F, 22.591F, 16.408F, 22.696F, 16.489F));
        nodes46.add(new PathNode.CurveTo(22.801F, 16.57F, 22.952F, 16.55F, 23.033F, 16.445F));
        nodes46.add(closeNode);
        VectorBuilder.addPath(builder, nodes46, 0, brush47, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush48 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes47 = new ArrayList<>(32);
        // Spoke 20 at 30°, tip offset (4.041,2.333).
        nodes47.add(new PathNode.MoveTo(24.041F, 22.333F));
        nodes47.add(new PathNode.LineTo(21.696F, 20.795F));
        nodes47.add(new PathNode.LineTo(20.462F, 20.267F));
        nodes47.add(new PathNode.LineTo(21.536F, 21.072F));
        nodes47.add(new PathNode.LineTo(24.041F, 22.333F));
        nodes47.add(closeNode);
        VectorBuilder.addPath(builder, nodes47, 0, brush48, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush49 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes48 = new ArrayList<>(32);
        nodes48.add(new PathNode.MoveTo(23.849F, 17.351F));
        nodes48.add(new PathNode.CurveTo(23.955F, 17.27F, 23.974F, 17.119F, 23.894F, 17.014F));
        nodes48.add(new PathNode.CurveTo(23.813F, 16.909F, 23.662F, 16.889F, 23.557F, 16.97F));
        nodes48.add(new PathNode.CurveTo(23.452F, 17.051F, 23.432F, 17.201F, 23.513F, 17.306F));
        nodes48.add(new PathNode.CurveTo(23.594F, 17.412F, 23.744F, 17.431F, 23.849F, 17.351F));
        nodes48.add(closeNode);
        VectorBuilder.addPath(builder, nodes48, 0, brush49, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush50 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes49 = new ArrayList<>(32);
        // Spoke 21 at 45°, tip offset (3.3,3.3), the down-right diagonal.
        nodes49.add(new PathNode.MoveTo(23.3F, 23.3F));
        nodes49.add(new PathNode.LineTo(21.433F, 21.207F));
        nodes49.add(new PathNode.LineTo(20.377F, 20.377F));
        nodes49.add(new PathNode.LineTo(21.207F, 21.433F));
        nodes49.add(new PathNode.LineTo(23.3F, 23.3F));
        nodes49.add(closeNode);
        VectorBuilder.addPath(builder, nodes49, 0, brush50, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush51 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes50 = new ArrayList<>(32);
        nodes50.add(new PathNode.MoveTo(24.404F, 18.438F));
        nodes50.add(new PathNode.CurveTo(24.527F, 18.387F, 24.585F, 18.246F, 24.534F, 18.124F));
        nodes50.add(new PathNode.CurveTo(24.483F, 18.001F, 24.343F, 17.943F, 24.221F, 17.994F));
        nodes50.add(new PathNode.CurveTo(24.098F, 18.045F, 24.04F, 18.185F, 24.091F, 18.308F));
        nodes50.add(new PathNode.CurveTo(24.141F, 18.43F, 24.282F, 18.488F, 24.404F, 18.438F));
        nodes50.add(closeNode);
        VectorBuilder.addPath(builder, nodes50, 0, brush51, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush52 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes51 = new ArrayList<>(32);
        // Spoke 22 at 60°, tip offset (2.333,4.042).
        nodes51.add(new PathNode.MoveTo(22.333F, 24.042F));
        nodes51.add(new PathNode.LineTo(21.072F, 21.537F));
        nodes51.add(new PathNode.LineTo(20.267F, 20.462F));
        nodes51.add(new PathNode.LineTo(20.795F, 21.697F));
        nodes51.add(new PathNode.LineTo(22.333F, 24.042F));
        nodes51.add(closeNode);
        VectorBuilder.addPath(builder, nodes51, 0, brush52, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush53 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes52 = new ArrayList<>(32);
        // Dot 23, about 352.5°: centre near (24.627,19.39), the mirror of dot 0 across y = 20. It
        // completes the ring of 24 dots, 15° apart.
        nodes52.add(new PathNode.MoveTo(24.659F, 19.631F));
        nodes52.add(new PathNode.CurveTo(24.79F, 19.613F, 24.883F, 19.493F, 24.865F, 19.361F));
        nodes52.add(new PathNode.CurveTo(24.848F, 19.23F, 24.727F, 19.137F, 24.596F, 19.155F));
        nodes52.add(new PathNode.CurveTo(24.465F, 19.172F, 24.372F, 19.292F, 24.389F, 19.424F));
        nodes52.add(new PathNode.CurveTo(24.407F, 19.555F, 24.527F, 19.648F, 24.659F, 19.631F));
        nodes52.add(closeNode);
        VectorBuilder.addPath(builder, nodes52, 0, brush53, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidColor brush54 = VectorBuilder.solid(ColorKt.Color(4278190216L));
        ArrayList nodes53 = new ArrayList<>(32);
        // Spoke 23 at 75°, tip offset (1.208,4.508), 15° short of spoke 0. Twenty-four steps of
        // 15° close the full turn.
        nodes53.add(new PathNode.MoveTo(21.208F, 24.508F));
        nodes53.add(new PathNode.LineTo(20.638F, 21.762F));
        nodes53.add(new PathNode.LineTo(20.138F, 20.515F));
        nodes53.add(new PathNode.LineTo(20.329F, 21.844F));
        nodes53.add(new PathNode.LineTo(21.208F, 24.508F));
        nodes53.add(closeNode);
        VectorBuilder.addPath(builder, nodes53, 0, brush54, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // Closes the group opened with the rounded outline; it must come after the last addPath
        // and before build.
        builder.endGroup();
        // Turns everything gathered in the builder into the returned ImageVector.
        return builder.build();
    }
}
