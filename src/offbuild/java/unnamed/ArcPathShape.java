/*
 * Adds an elliptical arc, bounded by a fixed rectangle, to a Path whose points have already been
 * transformed. startAngle and sweepAngle are mutable and stay 0 unless they are assigned before
 * applyTo.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathShape extends PathSegment {
    /**
     * One static rectangle shared by all instances and refilled on every applyTo.
     */
    public static final RectF scratchRect = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public float startAngle;
    public float sweepAngle;

    public ArcPathShape(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyTo(final Matrix transform, final Path path) {
        // The arc is added in untransformed coordinates, then the transform is applied again.
        transform.invert(inverse);
        path.transform(inverse);

        scratchRect.set(left, top, right, bottom);
        // With forceMoveTo false, the arc joins the path's current point with a line instead of
        // starting a new contour; the angles are in degrees.
        path.arcTo(scratchRect, startAngle, sweepAngle, false);

        // Applying the transform again moves the earlier points back to where they were and maps
        // the new arc along with them.
        path.transform(transform);
    }
}
