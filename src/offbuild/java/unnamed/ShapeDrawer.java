/*
 * Draws one of two shapes into a ub5 scope, picked by kOwner. Kind 0 strokes a horizontal line
 * across the full width, with v as the stroke width. Any other kind fills a triangle with its base
 * at the top and its tip at x from v. Points are packed into longs with x in the high 32 bits and
 * y in the low 32, and the size from k() is unpacked the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawer implements Function1 {
    public final int kOwner;
    public final float v;
    public final long c;

    public ShapeDrawer(float f, long j, int i) {
        this.kOwner = i;
        this.v = f;
        this.c = j;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kOwner) {
            case 0:
                ub5 drawScope = (ub5) p0;
                float strokeWidth = drawScope.w0(this.v);
                float halfStroke = drawScope.w0(this.v) / 2.0f;
                // The line sits at y equal to half the stroke, so the stroke's top edge touches y
                // = 0. For example, a scaled width of 4 gives start (0, 2) and end (width, 2).
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawScope.k() >> 32));
                float halfStroke2 = drawScope.w0(this.v) / 2.0f;
                long end = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(halfStroke2);
                ub5.A(drawScope, this.c, start, end, strokeWidth, 0, null, 0.0f, 496);
                return Unit.INSTANCE;
            default:
                ub5 drawScope2 = (ub5) p0;
                float halfBase = drawScope2.w0(22.0f) / 2.0f;
                // Keep the triangle inside the horizontal bounds of the drawing area
                float tipX = anf.b(this.v, drawScope2.w0(16.0f) + halfBase,
                        Float.intBitsToFloat((int) (drawScope2.k() >> 32)) - drawScope2.w0(16.0f) - halfBase);
                kf0 path = PathFactory.a();
                path.h(tipX - halfBase, 0.0f);
                // The base runs along y = 0 and the tip reaches the bottom edge, whose height is
                // read from the low 32 bits of k().
                path.g(tipX, Float.intBitsToFloat((int) (0xffffffffL & drawScope2.k())));
                path.g(tipX + halfBase, 0.0f);
                path.d();
                ub5.c0(drawScope2, path, this.c, null, 60);
                return Unit.INSTANCE;
        }
    }
}
