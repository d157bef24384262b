/*
 * Keeps the home-screen streak widget in step with the user: it redraws the widget through Glance
 * when the user state allows it and the repository reports a refresh is due, asks the launcher to
 * pin a widget, and reports whether one is placed. pinWidgetIfNeeded runs eligibility, then the
 * flag read on the IO dispatcher, then the redraw, then the repository mark.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.updateAll
import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber

class StreakWidgetPinner(
    val context: Context,
    val streakRepository: StreakRepository,
    val stateSource: AnalyticsTracker2
) {

    /**
     * Refreshes the streak widget when the user is eligible and a refresh is due.
     */
    suspend fun pinWidgetIfNeeded() {
        // Timber.tag applies only to the next log call on this thread, so it must stay directly
        // before Timber.d.
        Timber.tag("StreakWidget")
        Timber.d(null as String?)
        if (!isPinEligible()) {
            return
        }

        val refreshed = withContext(Dispatchers.IO) {
            // Only the first emitted value is read; a flow that completes without emitting counts
            // as no refresh due.
            streakRepository.shouldRefresh().firstOrNull() ?: false
        }

        if (refreshed) {
            refreshWidget()
            // Recorded only after the redraw returns, so if refreshWidget throws, the refresh
            // stays pending.
            streakRepository.onWidgetRefreshed()
            Timber.tag("StreakWidget")
            Timber.d(null as String?)
        }
    }

    fun requestWidgetPin() {
        Timber.tag("StreakWidget")
        Timber.d(null as String?)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, StreakWidgetReceiver::class.java)

        // Check if the launcher or system supports adding widgets programmatically
        val canPin = appWidgetManager.isRequestPinAppWidgetSupported
        if (canPin) {
            // No extras and no success callback are passed, so the outcome of the request is not
            // reported back here.
            appWidgetManager.requestPinAppWidget(provider, null, null)
        }
    }

    suspend fun isPinEligible(): Boolean {
        return when (stateSource.getUserState()) {
            GuestState, NotRegisteredState -> false
            is RegisteredState, is PremiumState -> true
        }
    }

    fun hasPlacedWidget(): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(
            ComponentName(
                context, StreakWidgetReceiver::class.java
            )
        )
        return (ids.isNotEmpty()).also {
            Timber.tag("StreakWidget")
            Timber.d(null as String?)
        }
    }

    suspend fun refreshWidget() {
        Timber.tag("StreakWidget")
        Timber.d(null as String?)
        GlanceAppWidgetUpdater().updateAll(context)
    }
}
