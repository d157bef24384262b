/*
 * Builds one size-responsive RemoteViews from a map of sizes to layouts, letting the host pick the
 * layout that fits the widget's current size.
 */
package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class RemoteViewsFactory {

    public static final RemoteViewsFactory INSTANCE;

    static {
        INSTANCE = new RemoteViewsFactory();
    }

    public final RemoteViews create(Map<SizeF, ? extends RemoteViews> responses) {
        return new RemoteViews((Map) responses);
    }
}
