/*
 * Builds suspend blocks for a caller to launch in a CoroutineScope. One refreshes the streak
 * widget receiver, then redraws each listed widget. The other applies the selected app language
 * after a short delay, reports a change only if the language tag really changed, and then plays a
 * pulse animation twice.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.core.os.LocaleListCompat
import com.cyrirel.words.streak_widget_presentation.StreakWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object StreakWidgetUpdateLambda {

    fun updateWidgets(
        receiver: StreakWidgetReceiver,
        context: Context,
        widgetIds: IntArray
    ): suspend CoroutineScope.() -> Unit = {
        receiver.refresh(this, context)
        for (appWidgetId in widgetIds) {
            // Widgets are redrawn one after another, only after refresh has finished, with a new
            // StreakWidget for each id.
            StreakWidget().update(context, appWidgetId)
        }
    }

    fun refreshLanguage(
        languageSwitcher: LanguageSwitcher,
        state: LanguageScreenState,
        onEvent: (Any) -> Unit,
        isApplied: MutableState<Boolean>,
        animatable: Animatable<Float, AnimationVector1D>
    ): suspend CoroutineScope.() -> Unit = {
        delay(200L)
        val language = state.selectedLanguage
        val current = languageSwitcher.currentLanguageTag()
        if (language != null && !languageSwitcher.isSystemLanguage(language)) {
            // A language that is not supported changes nothing here, so the tags below stay equal
            // and no change event is sent.
            if (languageSwitcher.isSupported(language)) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.locale))
            }
        } else {
            // An empty list follows the system locale again
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
        val compareLanguage = languageSwitcher.currentLanguageTag()
        if (current != compareLanguage) {
            // The tag is read before and after the switch, so the event fires only when the
            // applied locale differs.
            onEvent.invoke(LanguageChangedEvent(current, compareLanguage))
        }
        isApplied.value = true
        repeat(2) {
            // The two pulses run in sequence, and the finished event is sent only after both.
            pulse(animatable)
        }
        onEvent.invoke(LanguageRefreshFinished)
    }
}
