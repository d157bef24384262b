/*
 * Builds outlines for a given size, choosing the shape by the type set at construction. The size
 * arrives packed in one long, with the width's float bits in the high 32 bits and the height's in
 * the low 32 bits. Types 0 and 1 give rectangles padded by density.toPx(30.0f) on two opposite
 * sides, types 2 to 5 draw fixed paths in a design box scaled to the size, and any other type
 * builds a scalloped circle from the size.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ShapeOutlines implements OutlineProvider {
    /**
     * Type 0 pads the rectangle above and below the size, type 1 to its left and right.
     */
    public static final ShapeOutlines TOP_EDGE = new ShapeOutlines(0);
    public static final ShapeOutlines LEFT_EDGE = new ShapeOutlines(1);
    public final int type;

    public ShapeOutlines(int i) {
        this.type = i;
    }

    @Override
    public final OutlineResult createOutline(long j, LayoutDirectionMode layoutDirection, ScreenDensity density) {
        int i = this.type;
        if (i == 0) {
            // If toPx returns 60, a 100 by 50 size gives 0, -60, 100, 110 in the order passed to
            // RectBounds.
            float inset = density.toPx(30.0f);
            return new SourceHolder(new RectBounds(0.0f, -inset, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (4294967295L & j)) + inset));
        }
        if (i == 1) {
            // The same padding applied sideways: with toPx giving 60, 100 by 50 becomes -60, 0,
            // 160, 50.
            float inset = density.toPx(30.0f);
            return new SourceHolder(new RectBounds(-inset, 0.0f, Float.intBitsToFloat((int) (j >> 32)) + inset, Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        if (i == 2) {
            layoutDirection.getClass();
            density.getClass();
            // A 104 by 26 rectangle whose right edge has a V notch reaching in to x 98.7475 at mid
            // height.
            ShapePath create = PathFactory.create();
            create.moveTo(0.0f, 0.0f);
            create.lineTo(104.0f, 0.0f);
            create.lineTo(98.7475f, 13.0f);
            create.lineTo(104.0f, 26.0f);
            create.lineTo(0.0f, 26.0f);
            create.lineTo(0.0f, 0.0f);
            create.close();
            float[] identity = PathMatrix.identity();
            // Scale factors map the 104 by 26 design box onto the size: 208 by 52 scales by 2 on
            // both axes and puts the notch tip at 197.495, 26.
            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / 104.0f;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) / 26.0f;
            PathMatrix.scale(identity, intBitsToFloat, intBitsToFloat2);
            create.transform(identity);
            return new OutlinePath(create);
        }
        if (i == 3) {
            layoutDirection.getClass();
            density.getClass();
            // Closed outline of ten cubic curves drawn in a 65 by 63 box; some control points lie
            // slightly outside it, such as y -2.861.
            ShapePath create2 = PathFactory.create();
            create2.moveTo(19.783f, 8.582f);
            create2.cubicTo(24.393f, -2.861f, 40.607f, -2.861f, 45.217f, 8.582f);
            create2.cubicTo(46.381f, 11.47f, 49.103f, 13.441f, 52.211f, 13.651f);
            create2.cubicTo(64.505f, 14.482f, 69.544f, 29.878f, 60.077f, 37.762f);
            create2.cubicTo(57.681f, 39.757f, 56.643f, 42.95f, 57.405f, 45.973f);
            create2.cubicTo(60.42f, 57.915f, 47.273f, 67.403f, 36.829f, 60.867f);
            create2.cubicTo(34.187f, 59.214f, 30.813f, 59.214f, 28.171f, 60.867f);
            create2.cubicTo(17.727f, 67.403f, 4.58f, 57.915f, 7.595f, 45.973f);
            create2.cubicTo(8.357f, 42.95f, 7.319f, 39.757f, 4.923f, 37.762f);
            create2.cubicTo(-4.544f, 29.878f, 0.495f, 14.482f, 12.789f, 13.651f);
            create2.cubicTo(15.898f, 13.441f, 18.619f, 11.47f, 19.783f, 8.582f);
            create2.close();
            float[] identity2 = PathMatrix.identity();
            // Width and height scale independently, so a size of another aspect ratio stretches
            // the shape; 130 by 63 gives factors 2 and 1.
            float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32)) / 65.0f;
            float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L)) / 63.0f;
            PathMatrix.scale(identity2, intBitsToFloat3, intBitsToFloat4);
            create2.transform(identity2);
            return new OutlinePath(create2);
        }
        if (i == 4) {
            layoutDirection.getClass();
            density.getClass();
            // Closed outline of eight cubic curves drawn in a 40 by 40 box.
            ShapePath create3 = PathFactory.create();
            create3.moveTo(36.2185f, 26.719f);
            create3.cubicTo(41.2626f, 22.7585f, 41.2582f, 17.2417f, 36.2191f, 13.283f);
            create3.cubicTo(36.9859f, 6.91565f, 33.0828f, 3.0179f, 26.7193f, 3.78225f);
            create3.cubicTo(22.759f, -1.26253f, 17.2428f, -1.25875f, 13.2836f, 3.78158f);
            create3.cubicTo(6.91554f, 3.0144f, 3.01741f, 6.91783f, 3.78209f, 13.282f);
            create3.cubicTo(-1.26256f, 17.2422f, -1.25869f, 22.7584f, 3.78167f, 26.7176f);
            create3.cubicTo(3.0155f, 33.0849f, 6.91973f, 36.9827f, 13.2822f, 36.2187f);
            create3.cubicTo(17.2428f, 41.2627f, 22.7595f, 41.2581f, 26.7181f, 36.2191f);
            create3.cubicTo(33.0848f, 36.9848f, 36.9823f, 33.0809f, 36.2185f, 26.719f);
            create3.close();
            float[] identity3 = PathMatrix.identity();
            // A 120 by 120 size scales this box by 3 on both axes.
            float intBitsToFloat5 = Float.intBitsToFloat((int) (j >> 32)) / 40.0f;
            float intBitsToFloat6 = Float.intBitsToFloat((int) (j & 4294967295L)) / 40.0f;
            PathMatrix.scale(identity3, intBitsToFloat5, intBitsToFloat6);
            create3.transform(identity3);
            return new OutlinePath(create3);
        }
        if (i == 5) {
            layoutDirection.getClass();
            density.getClass();
            // Outline in an 80 by 80 box, nearly mirrored about x = 40: the right-side x 47.577
            // pairs with 32.426 on the left.
            ShapePath create4 = PathFactory.create();
            create4.moveTo(40.002f, 0.0f);
            create4.cubicTo(44.186f, 0.0f, 47.577f, 3.326f, 47.577f, 7.428f);
            create4.lineTo(47.577f, 22.637f);
            create4.lineTo(51.236f, 10.902f);
            create4.cubicTo(52.46f, 6.98f, 56.694f, 4.772f, 60.695f, 5.971f);
            create4.cubicTo(64.696f, 7.17f, 66.949f, 11.322f, 65.726f, 15.245f);
            create4.lineTo(62.628f, 25.176f);
            create4.lineTo(66.143f, 19.913f);
            create4.cubicTo(68.482f, 16.512f, 73.191f, 15.615f, 76.66f, 17.909f);
            create4.cubicTo(80.129f, 20.203f, 81.044f, 24.819f, 78.704f, 28.22f);
            create4.lineTo(46.319f, 76.727f);
            // The lowest point sits at 40, 80 and the top at y 0, so the outline spans the full
            // box height.
            create4.cubicTo(44.85f, 78.863f, 42.445f, 80.01f, 40.0f, 80.0f);
            create4.cubicTo(37.555f, 80.01f, 35.15f, 78.863f, 33.681f, 76.727f);
            create4.lineTo(1.296f, 28.22f);
            create4.cubicTo(-1.044f, 24.819f, -0.128f, 20.203f, 3.34f, 17.909f);
            create4.cubicTo(6.809f, 15.615f, 11.518f, 16.512f, 13.857f, 19.913f);
            create4.lineTo(17.363f, 25.164f);
            create4.lineTo(14.271f, 15.245f);
            create4.cubicTo(13.047f, 11.322f, 15.3f, 7.17f, 19.301f, 5.971f);
            create4.cubicTo(23.302f, 4.772f, 27.537f, 6.98f, 28.76f, 10.902f);
            create4.lineTo(32.426f, 22.658f);
            create4.lineTo(32.426f, 7.428f);
            create4.cubicTo(32.426f, 3.326f, 35.818f, 0.0f, 40.002f, 0.0f);
            create4.close();
            float[] identity4 = PathMatrix.identity();
            // The 80 by 80 box is scaled to the size the same way as the other fixed paths.
            float intBitsToFloat7 = Float.intBitsToFloat((int) (j >> 32)) / 80.0f;
            float intBitsToFloat8 = Float.intBitsToFloat((int) (j & 4294967295L)) / 80.0f;
            PathMatrix.scale(identity4, intBitsToFloat7, intBitsToFloat8);
            create4.transform(identity4);
            return new OutlinePath(create4);
        }
        layoutDirection.getClass();
        density.getClass();
        // Scalloped circle: 24 points alternating between outer and inner radius,
        // joined by quadratic curves that pass through the edge midpoints
        ShapePath create5 = PathFactory.create();
        // The radius uses the shorter side so the shape fits any size; 100 by 60 gives radius 30
        // and inner radius 24.9 around the centre 50, 30.
        float radius = Math.min(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L))) / 2.0f;
        float innerRadius = 0.83f * radius;
        float intBitsToFloat9 = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float intBitsToFloat10 = Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f;
        long floatFloatToIntBits = ((long) Float.floatToRawIntBits(intBitsToFloat9) << 32) | (Float.floatToRawIntBits(intBitsToFloat10) & 4294967295L);
        ArrayList arrayList = new ArrayList(24);
        // 24 steps of 0.2617994 rad make one full turn from -1.5707964 rad, so point 0 lies at
        // centre y minus the radius; even points use the outer radius, odd points the inner one,
        // e.g. for 100 by 100 point 0 is 50, 0 and point 1 about 60.74, 9.91.
        for (int i3 = 0; i3 < 24; i3++) {
            float f4 = i3 % 2 == 0 ? radius : innerRadius;
            double d = (i3 * 0.2617994f) - 1.5707964f;
            float intBitsToFloat11 = (((float) Math.cos(d)) * f4) + Float.intBitsToFloat((int) (floatFloatToIntBits >> 32));
            float intBitsToFloat12 = (((float) Math.sin(d)) * f4) + Float.intBitsToFloat((int) (floatFloatToIntBits & 4294967295L));
            arrayList.add(new PackedPoint(((long) Float.floatToRawIntBits(intBitsToFloat11) << 32) | (Float.floatToRawIntBits(intBitsToFloat12) & 4294967295L)));
        }
        ArrayList arrayList2 = new ArrayList(24);
        int i4 = 0;
        // Midpoint i lies halfway between point i and point i + 1, and the % 24 wrap pairs point
        // 23 with point 0.
        while (i4 < 24) {
            long packedPoint = ((PackedPoint) arrayList.get(i4)).packed;
            long packedPoint2 = ((PackedPoint) arrayList.get((i4 + 1) % 24)).packed;
            arrayList2.add(new PackedPoint(((long) Float.floatToRawIntBits((Float.intBitsToFloat((int) (packedPoint2 >> 32)) + Float.intBitsToFloat((int) (packedPoint >> 32))) / 2.0f) << 32) | (Float.floatToRawIntBits((Float.intBitsToFloat((int) (packedPoint2 & 4294967295L)) + Float.intBitsToFloat((int) (packedPoint & 4294967295L))) / 2.0f) & 4294967295L)));
            i4++;
        }
        // Starting at the last midpoint, between point 23 and point 0, each quadTo uses point i as
        // control and ends at midpoint i, so the curve passes only through midpoints and closes
        // where it began.
        create5.moveTo(Float.intBitsToFloat((int) (((PackedPoint) CollectionsKt.last(arrayList2)).packed >> 32)), Float.intBitsToFloat((int) (((PackedPoint) CollectionsKt.last(arrayList2)).packed & 4294967295L)));
        for (int i5 = 0; i5 < 24; i5++) {
            create5.quadTo(Float.intBitsToFloat((int) (((PackedPoint) arrayList.get(i5)).packed >> 32)), Float.intBitsToFloat((int) (((PackedPoint) arrayList.get(i5)).packed & 4294967295L)), Float.intBitsToFloat((int) (((PackedPoint) arrayList2.get(i5)).packed >> 32)), Float.intBitsToFloat((int) (((PackedPoint) arrayList2.get(i5)).packed & 4294967295L)));
        }
        create5.close();
        return new OutlinePath(create5);
    }
}
