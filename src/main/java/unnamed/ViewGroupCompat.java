package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupCompat {
    public static int getChildDrawingOrder(ViewGroup group, int i) {
        return group.getChildDrawingOrder(i);
    }

    public static void setSuppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
