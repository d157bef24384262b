@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.provideContent
import com.cyrirel.words.App

class GlanceAppWidgetUpdater : GlanceAppWidget() {

    /**
     * Updates the Glance App Widget with the given [appWidgetId].
     */
    suspend fun update(context: Context, appWidgetId: Int) {
        update(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId))
    }

    /**
     * Runs the user-provided callback for deletion of the given [appWidgetId] and clears the
     * widget's internal state (Glance's own deletion: a failing callback is logged, the state is
     * cleared either way).
     *
     * @param context The context to use for clearing the state.
     * @param appWidgetId The system widget ID of the deleted widget.
     */
    suspend fun runDeleteCallback(context: Context, appWidgetId: Int) {
        (this as GlanceAppWidget).deleted(context, appWidgetId)
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Fails with a descriptive error when the application is not App or has no component.
        val app = context.applicationContext as? App ?: error(
            buildString {
                append("Application does not implement ")
                append("MetroGraphOwner")
                append(", so ")
                append(AppComponent::class.simpleName)
                append(" cannot be resolved.")
            }
        )
        val component = app.component ?: error(
            buildString {
                append("App graph does not implement ")
                append(AppComponent::class.simpleName)
                append(". Annotate it @ContributesTo(AppScope::class) so it is merged as a graph supertype, or declare it as one.")
            }
        )

        // Repository and tracker are resolved once, before content is composed.
        val entryPoint = WidgetEntryPoint(
            context = context,
            repository = component.widgetRepository.value,
            tracker = component.tracker.value
        )

        provideContent {
            WidgetContent(context, entryPoint)
        }
    }
}
