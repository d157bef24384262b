package unnamed

import android.content.Context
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
    /** The first commit's StreakWidgetUpdateJob of the same kind does the work. */
    override suspend fun invoke(scope: CoroutineScope) {
        StreakWidgetUpdateJob(receiver, context, appWidgetId, argument, kind).invoke(scope)
    }
}
