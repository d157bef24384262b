/*
 * Shows the debug configuration screen behind a splash screen held for about half a second, and
 * draws it only once the view model reports a loaded state. Each edit on the screen goes straight
 * to a view model method, and the restart action relaunches the splash flow in a new task.
 */
package com.cyrirel.words.ui.sections.debug_configs

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.cyrirel.words.ui.sections.splash.SplashActivity
import com.cyrirel.words.ui.sections.splash.SplashSource
import com.cyrirel.words.utils.view.WindowEdgeToEdge
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebugConfigsActivity : UnableLoginState() {

    private val viewModel: DebugConfigsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        var keepSplash = true

        // The splash is installed before super.onCreate, as the AndroidX splash library requires,
        // and it stays up while the local flag is true until the coroutine below clears it.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { keepSplash }
        WindowEdgeToEdge.applyEdgeToEdge(window)
        // Keep the splash screen visible for a short moment before showing the content
        lifecycleScope.launch {
            delay(500)
            keepSplash = false
        }
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            // In any state other than Loaded, including the initial Loading, the composition
            // returns early and draws nothing, then recomposes when Loaded arrives.
            val loaded = uiState as? AnalyticsTracker.Loaded ?: return@setContent
            // Restart clears the whole task, opens the splash as if from the launcher with no
            // transition animation, and finishes this activity.
            DebugConfigsScreen(
                loaded,
                onRestart = {
                    val intent = SplashActivity.newIntent(
                        this,
                        SplashSource.Launcher,
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                    finish()
                },
                onBooleanConfigA = viewModel::setBooleanConfigA,
                onBooleanConfigB = viewModel::setBooleanConfigB,
                onConfigSet = viewModel::updateConfig,
                onPercentA = viewModel::setPercentA,
                onPercentB = viewModel::setPercentB
            )
        }
        WindowEdgeToEdge.setSystemBarsAppearance(window, window.decorView, true, true)
    }
}
