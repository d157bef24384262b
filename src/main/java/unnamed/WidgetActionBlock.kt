@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * What the streak widget's receiver hands Glance for one widget: kind 0 new options (the widget
 * redraws at its new size), kind 1 an action key of the widget's content (Glance runs the action
 * the content registered under it).
 */
class WidgetActionBlock(
    val receiver: StreakWidgetReceiver,
    val context: Context,
    val appWidgetId: Int,
    val argument: Any?,
    val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val widget: GlanceAppWidget = GlanceAppWidgetUpdater()
        if (kind == 0) {
            widget.resize(context, appWidgetId, argument as Bundle)
        } else {
            widget.triggerAction(context, appWidgetId, argument as String)
        }
    }
}
