/*
 * Looks up every app widget id registered for the receiver's class and has one new updater redraw
 * each in turn.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver
import kotlinx.coroutines.CoroutineScope

/** The streak widget's receiver's refresh (kind 23): every widget of the receiver redraws. */
class ReceiverRefreshBlock(
    val context: Context,
    val receiver: StreakWidgetReceiver,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ids come from the receiver's runtime class; with no widget placed the array is empty and
        // nothing redraws.
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, receiver.javaClass))
        val widget = GlanceAppWidgetUpdater()
        for (appWidgetId in ids) {
            widget.update(context, appWidgetId)
        }
    }
}
