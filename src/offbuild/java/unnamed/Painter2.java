/*
 * Paints from a kdg source. draw() first turns the source into a brush or a corner offset, then
 * picks a colour filter. It reruns configurePaint only when the size, layout direction or alpha
 * differ from the previous call, and finally hands everything to drawContent. Both abstract steps
 * see the brush and srcOffset that draw() last stored in the shared fields.
 */
package unnamed;

public abstract class Painter2 {
    public kf0 brush;
    public rs1 colorFilter;
    public final kdg source;
    public long cachedColor;
    public long srcOffset;
    public long size;
    public cy8 layoutDirection;
    public float alpha;

    public Painter2(kdg source) {
        this.source = source;
        cachedColor = y53.j;
        srcOffset = 0L;
        // Starts at the sentinel that draw() tests, so the first draw always runs configurePaint.
        size = 9205357640488583168L;
        layoutDirection = cy8.Ltr;
        alpha = 1.0F;
    }

    public final void draw(ub5 drawScope, a63 colorFilter, long size, long color, b22 paintBrush, float opacity,
            int blendMode) {
        kdg source = this.source;
        a63 filter = null;
        if (source instanceof wtc) {
            this.brush = ((wtc) source).h;
            srcOffset = 0L;
        } else if (source instanceof ytc) {
            ytc rounded = (ytc) source;
            peg roundRect = rounded.h;
            // When fh4.Q accepts the round rect, no brush is kept and its e field becomes
            // srcOffset; otherwise the ytc's own brush is used with an offset of 0.
            if (fh4.Q(roundRect)) {
                this.brush = null;
                srcOffset = roundRect.e;
            } else {
                this.brush = rounded.i;
                srcOffset = 0L;
            }
        } else {
            if (!(source instanceof xtc)) {
                ErrorReporter2.unexpectedBranch();
                return;
            }
            this.brush = null;
            srcOffset = 0L;
        }
        // An explicit colorFilter always wins. Otherwise a filter is made only when no paintBrush
        // is given and color is not 16L; with neither, filter stays null.
        if (colorFilter != null) {
            filter = colorFilter;
        } else if (paintBrush == null && color != 16L) {
            // Reuse the cached filter while the color stays the same.
            rs1 cached = this.colorFilter;
            if (cached == null || !u4k.a(this.cachedColor, color)) {
                cached = new rs1(color, 5);
                this.cachedColor = color;
                this.colorFilter = cached;
            }
            filter = cached;
        }
        long cachedSize = this.size;
        if (cachedSize == 9205357640488583168L || !nph.c(cachedSize, size)
                || layoutDirection != drawScope.getLayoutDirection() || this.alpha != drawScope.d()) {
            configurePaint(drawScope, size, srcOffset, this.brush);
            this.size = size;
            layoutDirection = drawScope.getLayoutDirection();
            this.alpha = drawScope.d();
        }
        drawContent(drawScope, srcOffset, this.brush, opacity, filter, paintBrush, blendMode);
    }

    public abstract void configurePaint(ub5 drawScope, long size, long offset, kf0 path);

    public abstract void drawContent(ub5 drawScope, long offset, kf0 path, float opacity, a63 colorFilter,
            b22 paintBrush, int blendMode);
}
