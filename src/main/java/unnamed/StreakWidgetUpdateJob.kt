/*
 * Packs three coroutine bodies into one suspend function object, which runs them with the scope it
 * is launched in. The first constructor stores a receiver, a context, a widget id and an argument
 * for kinds 0 and 1. Those kinds start the receiver's widget update, then pass a resize bundle or
 * an action string to a new GlanceAppWidgetUpdater for that widget id. The second constructor
 * fixes kind 2, which waits, writes the UI state's streak to the repository and reports
 * StreakUpdated through the callback. The fields are untyped, so each branch casts them back, and
 * a kind paired with the wrong constructor fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget

import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// kind 0 and 1 refresh the widget session, kind 2 applies a pending streak update.
class StreakWidgetUpdateJob : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val number: Int
    val argument: Any?

    constructor(receiver: StreakWidgetReceiver, context: Context, appWidgetId: Int, argument: Any?, kind: Int) {
        this.kind = kind
        primary = receiver
        secondary = context
        number = appWidgetId
        this.argument = argument
    }

    /**
     * Kind is fixed to 2 here, and the slots are filled differently from the first constructor:
     * the repository goes in argument and the offset in number.
     */
    constructor(uiState: StreakUiState, onUpdated: (Any?) -> Any?, repository: WidgetsRepository, offset: Int) {
        kind = 2
        primary = uiState
        secondary = onUpdated
        argument = repository
        number = offset
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val receiver = primary as StreakWidgetReceiver
                val context = secondary as Context
                receiver.launchWidgetUpdate(scope, context)
                val widget: GlanceAppWidget = GlanceAppWidgetUpdater()
                // A null bundle is replaced with an empty one, so resize always receives an
                // options Bundle.
                val bundle = argument as Bundle?
                // The session with the new options is Glance's own (its resize).
                widget.resize(context, number, bundle ?: Bundle())
            }
            1 -> {
                val receiver = primary as StreakWidgetReceiver
                val context = secondary as Context
                receiver.launchWidgetUpdate(scope, context)
                val widget: GlanceAppWidget = GlanceAppWidgetUpdater()
                val action = argument as String
                // Kind 1 passes no bundle; the action string goes to the widget's session (Glance's triggerAction).
                widget.triggerAction(context, number, action)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onUpdated = secondary as (Any?) -> Any?
                val uiState = primary as StreakUiState
                val streak = uiState.getStreak()
                // With no streak there is nothing to write, but the callback still receives
                // StreakUpdated after 600 ms while the repository is left untouched.
                if (streak == null) {
                    delay(600.milliseconds)
                    onUpdated(StreakUpdated)
                    return
                }
                // If the streak has already changed, the job returns without writing and without
                // calling onUpdated.
                if (uiState.isStreakChanged) {
                    return
                }
                // Animated states wait 500 ms before the write, and all others wait 1000 ms.
                if (uiState.showAnimation) {
                    delay(500.milliseconds)
                } else {
                    delay(1000.milliseconds)
                }
                (argument as WidgetsRepository).updateStreakState(streak, -number)
                // The repository write above receives number negated, so an offset of 3 is sent as
                // -3, and only after that is StreakUpdated reported.
                onUpdated(StreakUpdated)
            }
        }
    }
}
