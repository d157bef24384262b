package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cyrirel.words.splash_presentation.SplashActivity

/**
 * The splash screen's content: AppLaunchViewModel's state holds nothing to draw, so the screen is
 * empty under the system splash; each effect the view model sends goes to SplashCallback mode 0.
 */
@Composable
fun SplashContent(activity: SplashActivity) {
    val viewModel = activity.viewModel.value as AppLaunchViewModel
    val onEvent = remember(activity) { SplashCallback(activity, 0) }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.effects) {
            onEvent.invoke(effect as SplashEvent)
        }
    }
    Box(Modifier.fillMaxSize())
}
