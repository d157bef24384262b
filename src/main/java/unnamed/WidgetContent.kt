/*
 * Draws the streak widget. produceState starts at null and asks the entry point's repository for
 * the streak once, so the centred column stays empty until loadStreak returns a streak. A tap
 * anywhere on the widget runs OpenAppActionCallback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.text.Text
import com.cyrirel.words.streak_widget_presentation.OpenAppActionCallback

/** The streak widget: the streak's day count from the repository; a tap opens the app. */
@Composable
fun WidgetContent(context: Context, entryPoint: WidgetEntryPoint) {
    val streak by produceState<StreakModel?>(null) { value = entryPoint.repository.loadStreak() }
    Column(
        modifier = GlanceModifier.fillMaxSize().clickable(actionRunCallback<OpenAppActionCallback>()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While loading, or when loadStreak gives null, no count is drawn.
        streak?.let { Text(it.count.toString()) }
    }
}
