/*
 * Static pass-throughs that call ViewGroup's own getChildDrawingOrder and suppressLayout directly,
 * with no version checks.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupCompat {
    public static int getChildDrawingOrder(ViewGroup group, int drawingPosition) {
        return group.getChildDrawingOrder(drawingPosition);
    }

    public static void setSuppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
