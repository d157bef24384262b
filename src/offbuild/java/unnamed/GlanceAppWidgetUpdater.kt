package unnamed

import android.content.Context
import android.util.Log
import com.cyrirel.words.App
import java.util.concurrent.CancellationException

class GlanceAppWidgetUpdater {

    @JvmField
    val dispatcher: WidgetDispatcher = WidgetDispatchers.Unconfined

    @JvmField
    val reporter: WidgetReporter? = WidgetReporter.DEFAULT

    /**
     * Updates the Glance App Widget with the given [appWidgetId].
     */
    suspend fun update(context: Context, appWidgetId: Int) {
        // The pending flag only triggers a log entry; the update continues either way.
        if (GlanceUpdateGate.updatePending.get()) {
            GlanceLogger.instance.log("GlanceAppWidget::update", 0)
        }
        val glanceId = WidgetIdHolder(appWidgetId)
        // Session start goes through dispatcher rather than running directly in this call.
        dispatcher.dispatch {
            startUpdateSession(context, glanceId, this@GlanceAppWidgetUpdater)
        }
    }

    /**
     * Runs the user-provided callback for deletion of the given [appWidgetId] and clears the
     * widget's internal state from the [FileCacheManager].
     *
     * @param context The context to use for clearing the state using [FileCacheManager.instance].
     * @param appWidgetId The system widget ID of the deleted widget.
     */
    suspend fun runDeleteCallback(context: Context, appWidgetId: Int) {
        val glanceId = WidgetIdHolder(appWidgetId)
        // The session is closed before the deletion callback runs.
        dispatcher.dispatch {
            closeSession(glanceId)
        }
        // Callback failures are logged, not rethrown, so deletion cleanup always continues.
        try {
            onDelete(context, glanceId)
        } catch (e: CancellationException) {
            // Cancellation of the callback is ignored.
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", e)
        } finally {
            // Runs even if the callback threw or was cancelled; cached state is cleared only when
            // reporter is non-null.
            reporter
                ?.let {
                    FileCacheManager.instance.clearEntry(
                        context,
                        it,
                        appWidgetTagOf(appWidgetId)
                    )
                }
        }
    }

    // Deletion callback; does nothing by default.
    private suspend fun onDelete(context: Context, glanceId: WidgetIdHolder) = Unit

    suspend fun provideGlance(context: Context) {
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
