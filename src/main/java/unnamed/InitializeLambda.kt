/*
 * Redraws the given streak widgets: invoking the block builds one GlanceAppWidgetUpdater and
 * updates each id of appWidgetIds in turn with context; an empty array updates nothing.
 */
package unnamed

import android.content.Context
import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver
import kotlinx.coroutines.CoroutineScope

/** The streak widget's receiver's update (kind 22): each given widget redraws. */
class InitializeLambda(
    val receiver: StreakWidgetReceiver,
    val context: Context,
    val appWidgetIds: IntArray,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val widget = GlanceAppWidgetUpdater()
        for (appWidgetId in appWidgetIds) {
            widget.update(context, appWidgetId)
        }
    }
}
