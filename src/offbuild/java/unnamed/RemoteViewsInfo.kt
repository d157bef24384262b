/*
 * Holds a RemoteViews together with a ViewNode as one immutable value.
 */
package unnamed

import android.widget.RemoteViews

data class RemoteViewsInfo(val remoteViews: RemoteViews, val view: ViewNode)
