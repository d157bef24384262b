package unnamed

import android.content.Context

/** What the streak widget's content reads, taken from the app's graph once per composition. */
class WidgetEntryPoint(
    val context: Context,
    val repository: WidgetsRepository,
    val tracker: AnalyticsDispatcher,
)
