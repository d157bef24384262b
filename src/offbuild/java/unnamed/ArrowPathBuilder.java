/*
 * Draws an arrow on one edge of a drawing area. invoke takes a DrawCacheScope and scales arrowSize
 * and a fixed shaft width by density. It places the arrow along the chosen edge from startOffset,
 * endOffset or the centre. It then builds a closed path whose rounded tip lies outside the area
 * and passes it to drawWith in the stored color. Ordinals 0 and 1 use a vertical side and the low
 * 32 bits of the packed size; 2 and 3 use a horizontal side and the high 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArrowPathBuilder implements Function1 {
    public final float arrowSize;
    public final ArrowEdge edge;
    public final float startOffset;
    public final float endOffset;
    public final long color;

    public ArrowPathBuilder(float arrowSize, ArrowEdge edge, float startOffset, float endOffset, long color) {
        this.arrowSize = arrowSize;
        this.edge = edge;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o) {
        DrawCacheScope scope = (DrawCacheScope) o;
        float radius = scope.getDensity() * this.arrowSize;
        // The shaft is 3 density units wide, capped at 40% of radius. Density 2 and arrowSize 12
        // give radius 24 and width 6 (cap 9.6), while arrowSize 5 gives radius 10 and width 4.
        float shaftWidth = scope.getDensity() * 3.0f;
        float maxShaft = radius * 0.4f;
        if (shaftWidth > maxShaft) {
            shaftWidth = maxShaft;
        }
        long size = scope.sizeSource.getSize();
        ArrowEdge edge = this.edge;
        int ordinal = edge.ordinal();
        Path path;

        // Any ordinal outside 0..3 reports through failNoBranch and returns null without drawing.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                ErrorReporter2.failNoBranch();
                return null;
            }
            float p0;
            // startOffset is used unless Dp.isEqual matches it to NaN, then endOffset, then the
            // centre. p0 is the centre of the base, so a width of 200 with radius 24 centres it at
            // 100, with the base from 88 to 112.
            if (!Dp.isEqual(this.startOffset, Float.NaN)) {
                p0 = radius / 2.0f + scope.getDensity() * this.startOffset;
            } else if (!Dp.isEqual(this.endOffset, Float.NaN)) {
                p0 = Float.intBitsToFloat((int)(size >> 32)) - scope.getDensity() * this.endOffset - radius / 2.0f;
            } else {
                p0 = Float.intBitsToFloat((int)(size >> 32)) / 2.0f;
            }
            float p1 = radius / 2.0f;
            float xMinor = shaftWidth * 0.7071f;
            // Case 4 puts the tip below the bottom edge at yO + radius/2; every other mapping puts
            // it above y 0.
            switch (EdgeWhenMappings.$EnumSwitchMapping$0[edge.ordinal()]) {
                case 4: {
                    float yO = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL));
                    path = PathFactory.create();
                    path.moveTo(p0 - p1, yO);
                    float bottom = yO + p1;
                    float shoulder = bottom - xMinor;
                    path.lineTo(p0 - xMinor, shoulder);
                    path.quadraticTo(p0, bottom, xMinor + p0, shoulder);
                    path.lineTo(p0 + p1, yO);
                    path.close();
                    break;
                }
                default: {
                    path = PathFactory.create();
                    path.moveTo(p0 - p1, 0.0f);
                    float top = -(p1 - xMinor);
                    path.lineTo(p0 - xMinor, top);
                    path.quadraticTo(p0, -p1, xMinor + p0, top);
                    path.lineTo(p0 + p1, 0.0f);
                    path.close();
                    break;
                }
            }
        } else {
            float p0;
            // Here p0 is the top of the base, not its centre, so the centred form subtracts radius
            // before halving: height 100 and radius 24 give p0 38 and a base from 38 to 62.
            if (!Dp.isEqual(this.startOffset, Float.NaN)) {
                p0 = scope.getDensity() * this.startOffset;
            } else if (!Dp.isEqual(this.endOffset, Float.NaN)) {
                p0 = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) - scope.getDensity() * this.endOffset - radius;
            } else {
                p0 = (Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) - radius) / 2.0f;
            }
            float p1 = p0;
            float xMinor = shaftWidth * 0.7071f;
            switch (EdgeWhenMappings.$EnumSwitchMapping$0[edge.ordinal()]) {
                // Case 1 puts the tip left of x 0 at -radius; every other mapping puts it beyond
                // the width at xO + radius.
                case 1: {
                    float right = -radius;
                    float bottom = radius + p1;
                    path = PathFactory.create();
                    path.moveTo(0.0f, p1);
                    path.lineTo(right + xMinor, bottom - xMinor);
                    path.quadraticTo(right, bottom, shaftWidth + right, bottom);
                    path.lineTo(0.0f, bottom);
                    path.close();
                    break;
                }
                default: {
                    float xO = Float.intBitsToFloat((int)(size >> 32));
                    float xR = xO + radius;
                    float bottom = radius + p1;
                    path = PathFactory.create();
                    path.moveTo(xO, p1);
                    path.lineTo(xR - xMinor, bottom - xMinor);
                    path.quadraticTo(xR, bottom, xR - shaftWidth, bottom);
                    path.lineTo(xO, bottom);
                    path.close();
                    break;
                }
            }
        }
        return scope.drawWith(new PathDrawAction(path, this.color, 0));
    }
}
