/*
 * Draw callback that renders a radar-style chart into the scope it receives. It first draws one
 * rounded polygon for each entry of ShapeConstants.SAMPLE_FRACTIONS, scaled by that fraction and
 * drawn twice. Next it draws a polygon through the values, each clamped to a 0 to 100 scale, first
 * solid and then dashed. Last, it draws the transform as a marker at each value point. The centre
 * and radius come from the packed pair returned by drawScope.k(), and only the size of nodes is
 * read, as the corner count of the grid shapes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawer2 implements Function1 {
    public final long borderColor;
    public final long centerColor;
    public final List nodes;
    public final yd0 transform;
    public final long strokeColor;
    public final List values;

    public ShapeDrawer2(long centerColor, List nodes, List values, long strokeColor, long borderColor, yd0 transform) {
        this.centerColor = centerColor;
        this.nodes = nodes;
        this.values = values;
        this.strokeColor = strokeColor;

        this.borderColor = borderColor;

        this.transform = transform;
    }

    @Override
    public final Object invoke(Object drawScopeObj) {
        ub5 drawScope = (ub5) drawScopeObj;

        // Centre x is half of the high half of k(), and centre y is a fixed fraction of the low
        // half; the radius below is likewise scaled from the high half.
        float cx = Float.intBitsToFloat((int) (drawScope.k() >> 32)) / 2.0f;
        float cy = Float.intBitsToFloat((int) (drawScope.k() & 0xffffffffL)) * 0.5538462f;
        // Chart center, packed as two float bit patterns
        long center = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xffffffffL;

        float radius = Float.intBitsToFloat((int) (drawScope.k() >> 32)) * 0.25757575f;
        float gridStrokeWidth = drawScope.w0(1.0f);
        float valueStrokeWidth = drawScope.w0(0.5f);
        // Both halves hold J0(16.0f) as ints, packed the same way as the float pairs but without
        // bit conversion.
        long markerSize = (long) drawScope.J0(16.0f) << 32 | drawScope.J0(16.0f) & 0xffffffffL;
        float dashLength = drawScope.w0(2.27f);
        int n = this.nodes.size();

        // There are four colours, one per grid shape, so SAMPLE_FRACTIONS may hold at most four
        // entries before palette.get throws IndexOutOfBoundsException.
        ColorPalette[] palettes = new ColorPalette[4];
        for (int slot = 0; slot < 4; slot++) {
            long color = slot == 0 ? ColorPalette.PRIMARY :
                    slot == 1 ? AlignmentSpecs.SECONDARY :
                    slot == 2 ? AlignmentSpecs.TERTIARY :
                    AlignmentSpecs.QUATERNARY;
            palettes[slot] = new ColorPalette(color);
        }
        List palette = kotlin.collections.d.listOf(palettes);
        float cornerSize = drawScope.w0(12.0f);
        List sampleFractions = ShapeConstants.SAMPLE_FRACTIONS;
        int sampleCount = sampleFractions.size();

        for (int shapeIndex = 0; shapeIndex < sampleCount; shapeIndex++) {
            float fraction = ((Number) sampleFractions.get(shapeIndex)).floatValue();
            float maxRadius = radius * fraction;
            float spacing = fraction * cornerSize;
            // Corner spacing grows with the fraction but is capped at 0.4 of that ring's radius.
            // With radius 100, fraction 0.5 and cornerSize 12, the spacing is 6 against a cap of
            // 20; radius 10 and fraction 0.1 give 1.2, capped to 0.4.
            float maxSpacing = 0.4f * maxRadius;

            if (spacing > maxSpacing) {
                spacing = maxSpacing;
            }

            kotlin.ranges.a range = RangeUtils.toRange(0, n);
            ArrayList points = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
            Iterator iter = range.iterator();

            while (((IntIteratorState) iter).hasNext) {
                // There is one point for each index from 0 to n-1; when n is 0 the list stays
                // empty and no corners are added.
                long point = ShapeConstants.samplePoint(n, center, maxRadius, ((u58) iter).nextInt());
                points.add(new PackedPoint(point));
            }

            kf0 polygon = PathFactory.create();

            int nextIdx;
            for (int nodeIdx = 0; nodeIdx < n; nodeIdx = nextIdx) {
                long curPoint = ((PackedPoint) points.get(nodeIdx)).packed;
                // Neighbours wrap around: for n = 5, node 0 takes node 4 as its previous neighbour
                // and node 4 takes node 0 as its next.
                long prevPoint = ((PackedPoint) points.get((nodeIdx - 1 + n) % n)).packed;
                nextIdx = nodeIdx + 1;
                long nextPoint = ((PackedPoint) points.get(nextIdx % n)).packed;

                float curX = Float.intBitsToFloat((int) (curPoint >> 32));
                float curY = Float.intBitsToFloat((int) (curPoint & 0xffffffffL));

                float prevDx = Float.intBitsToFloat((int) (prevPoint >> 32)) - curX;
                float prevDy = Float.intBitsToFloat((int) (prevPoint & 0xffffffffL)) - curY;
                // Coincident neighbours give a zero length and NaN coordinates; with n = 1, both
                // neighbours are the node itself.
                float prevLen = (float) Math.sqrt(prevDy * prevDy + prevDx * prevDx);

                float nextDx = Float.intBitsToFloat((int) (nextPoint >> 32)) - curX;
                float nextDy = Float.intBitsToFloat((int) (nextPoint & 0xffffffffL)) - curY;
                float nextLen = (float) Math.sqrt(nextDy * nextDy + nextDx * nextDx);

                // Corner is rounded between points moved towards both neighbours
                float prevX = prevDx / prevLen * spacing + curX;
                float prevY = prevDy / prevLen * spacing + curY;
                float nextX = nextDx / nextLen * spacing + curX;
                float nextY = nextDy / nextLen * spacing + curY;

                // The first node calls h and every later node calls g at the leading trim point; j
                // then takes the corner itself and the trailing trim point.
                if (nodeIdx == 0) {
                    polygon.h(prevX, prevY);
                } else {
                    polygon.g(prevX, prevY);
                }

                polygon.j(curX, curY, nextX, nextY);
            }

            polygon.d();

            // Each ring is drawn twice on the same path: in its palette colour with d76.a, then in
            // centerColor with a zti built from gridStrokeWidth.
            ub5.c0(drawScope, polygon, ((ColorPalette) palette.get(shapeIndex)).color, d76.a, 52);
            zti strokeStyle = new zti(gridStrokeWidth, 0.0f, 0, 1, null, 22);
            ub5.c0(drawScope, polygon, this.centerColor, strokeStyle, 52);
        }

        kf0 outerShapePathBuilder = PathFactory.create();
        List valuesList = this.values;
        int valuesCount = valuesList.size();

        for (int i = 0; i < valuesCount; i++) {
            ((Number) valuesList.get(i)).floatValue();
            // Values are read as percentages and clamped, so 75 lands at 0.75 of the radius, 150
            // at the full radius and -5 at the centre.
            float fraction = RangeUtils.clamp(((Number) valuesList.get(i)).floatValue() / 100.0f, 0.0f, 1.0f);
            // The value polygon's corner count is values.size(), independent of nodes.size().
            long node = ShapeConstants.samplePoint(valuesList.size(), center, fraction * radius, i);

            if (i == 0) {
                float fx = Float.intBitsToFloat((int) (node >> 32));
                float fy = Float.intBitsToFloat((int) (node & 0xffffffffL));
                outerShapePathBuilder.h(fx, fy);
            } else {
                float px = Float.intBitsToFloat((int) (node >> 32));
                float py = Float.intBitsToFloat((int) (node & 0xffffffffL));
                outerShapePathBuilder.g(px, py);
            }
        }

        outerShapePathBuilder.d();

        ub5.c0(drawScope, outerShapePathBuilder, this.strokeColor, d76.a, 52);

        lf0 pathEffect = PaywallUtilsKt.createDashPathEffect(
            CollectionsKt.toFloatArray(kotlin.collections.d.listOf(new Float[]{Float.valueOf(dashLength),
                    Float.valueOf(dashLength)}))
        );
        zti strokeStyle2 = new zti(valueStrokeWidth, 0.5f, 2, 0, pathEffect);
        // The same value path is drawn a second time, in borderColor with the dashed style, whose
        // dashes and gaps are both dashLength long.
        ub5.c0(drawScope, outerShapePathBuilder, this.borderColor, strokeStyle2, 52);

        int checkpointCount = valuesList.size();
        for (int i = 0; i < checkpointCount; i++) {
            ((Number) valuesList.get(i)).floatValue();
            float fraction = RangeUtils.clamp(((Number) valuesList.get(i)).floatValue() / 100.0f, 0.0f, 1.0f);

            long node = ShapeConstants.samplePoint(valuesList.size(), center, fraction * radius, i);
            // Subtracts half of each marker dimension using int division, so the value point sits
            // at the marker's centre; an odd size such as 33 shifts it by 16.
            float adjX = Float.intBitsToFloat((int) (node >> 32)) - (int) (markerSize & 0xffffffffL) / 2;
            float adjY = Float.intBitsToFloat((int) (node & 0xffffffffL)) - (int) (markerSize >> 32) / 2;

            long offset = (long) Float.floatToRawIntBits(adjX) << 32 | Float.floatToRawIntBits(adjY) & 0xffffffffL;
            // Marker position rounded to whole pixels
            long topLeft = (long) (int) Float.intBitsToFloat((int) (offset >> 32)) << 32
                    | (int) Float.intBitsToFloat((int) (offset & 0xffffffffL)) & 0xffffffffL;

            // topLeft comes from casts that truncate toward zero, so 12.7 becomes 12 and -3.6
            // becomes -3, before the transform is drawn there at markerSize.
            ub5.C0(
                    drawScope,
                    this.transform,
                    0L,
                    topLeft,
                    markerSize,
                    0.0f,
                    null,
                    0,
                    998);
        }

        return Unit.INSTANCE;
    }
}
