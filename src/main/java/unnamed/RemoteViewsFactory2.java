/*
 * Stateless singleton that builds a RemoteViews, passing the package name, layout id and view id
 * unchanged to its constructor.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsFactory2 {
    public static final RemoteViewsFactory2 INSTANCE;

    static {
        INSTANCE = new RemoteViewsFactory2();
    }

    public final RemoteViews create(String packageName, int layoutId, int viewId) {
        return new RemoteViews(packageName, layoutId, viewId);
    }
}
