/*
 * Runs the Glance delete callback for each id in appWidgetIds, one after another, through a single
 * GlanceAppWidgetUpdater.
 */
package unnamed

import android.content.Context
import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver
import kotlinx.coroutines.CoroutineScope

/** The streak widget's receiver's deletion: each deleted widget's callback and stored state. */
class WidgetDeleteBlock(
    val receiver: StreakWidgetReceiver,
    val context: Context,
    val appWidgetIds: IntArray,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val widget = GlanceAppWidgetUpdater()
        // An empty array runs no callback.
        for (appWidgetId in appWidgetIds) {
            widget.runDeleteCallback(context, appWidgetId)
        }
    }
}
