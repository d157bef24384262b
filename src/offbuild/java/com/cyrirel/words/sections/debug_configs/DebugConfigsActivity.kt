/*
 * Hosts a Compose debug screen inside an animated navigation host. The view model's state feeds
 * the start route's DebugConfigsScreen, which sends user actions back as events. One-off effects
 * from the view model's events flow are turned into navigation, a login launch, toasts, opening
 * MainActivity or restarting the task through SplashActivity. The email login contract's result
 * goes back to the view model as a Loaded event. A coroutine tied to the activity's lifecycle
 * releases the system splash screen after a short delay.
 */
package com.cyrirel.words.sections.debug_configs

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgument
import com.cyrirel.tenwords.R
import com.cyrirel.words.auth.presentation.email_auth.EmailAuthContract
import com.cyrirel.words.design_system.MainActivity
import com.cyrirel.words.sections.splash.SplashActivity
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import effects.EventsEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.NavigationTarget
import systembars.EdgeToEdge
import theme.AppColors
import webview.WebPage

class DebugConfigsActivity : ComposeBaseActivity() {

    private val viewModel by viewModels<DebugConfigsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen stays visible until the delayed launch below clears this flag.
        var showSplash = true
        // installSplashScreen is called before super.onCreate, because the splash screen library
        // expects that order.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The lambda reads the captured local each time it is checked, so flipping showSplash
        // later in the coroutine is enough to dismiss the splash.
        splashScreen.setKeepOnScreenCondition { showSplash }

        EdgeToEdge.enable(window)
        EdgeToEdge.setSystemBarsAppearance(
            window,
            window.decorView,
            statusBar = false,
            navigationBar = false
        )
        setContent {
            // collectAsStateWithLifecycle only collects while the lifecycle is at least started,
            // so state changes that happen in the background appear once the activity is visible
            // again.
            val state by viewModel.state.collectAsStateWithLifecycle()

            val navController = rememberAnimatedNavController()
            // The launcher is remembered in composition, so it keeps its registration across
            // recompositions. Whatever the contract returns is wrapped in Loaded and sent to the
            // view model.
            val launcher =
                rememberLauncherForActivityResult(EmailAuthContract()) {
                    viewModel.sendEvent(DebugConfigsEvent.Loaded(it))

                }
            EventsEffect(viewModel.eventsFlow) {
                when (it) {
                    is ConfigChange.ActionChange -> navController.navigate(it.destination.value)
                    ConfigChange.LaunchLogin -> {
                        launcher.launch(Unit)
                        // This transition applies to the activity that the contract just started,
                        // so it slides in from the bottom while this screen stays in place.
                        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
                    }

                    is ConfigChange.EventChange -> {
                        Toast.makeText(this@DebugConfigsActivity, it.message, Toast.LENGTH_SHORT).show()
                    }

                    ConfigChange.OpenMain -> {
                        val intent = Intent(this@DebugConfigsActivity, MainActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    }
                    ConfigChange.RestartApp -> {
                        val intent = SplashActivity.newIntent(
                            context = this@DebugConfigsActivity,
                            destination = NavigationTarget.Main
                        )
                        // NEW_TASK together with CLEAR_TASK clears every activity in the current
                        // task, so the new splash activity becomes the task's root. Passing zero
                        // for both animations makes the swap instant, and finish() ends this
                        // instance.
                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        overridePendingTransition(0, 0)
                        finish()
                    }
                    else -> {}
                }
            }

            MaterialTheme(
                colors = darkColors(
                    primary = AppColors.primary(),
                    onPrimary = AppColors.onPrimary(),
                )
            ) {
                AnimatedNavHost(
                    navController = navController,
                    startDestination = DebugRoutes.start.value,
                    modifier = Modifier.fillMaxSize(),
                    enterTransition = {
                        fadeIn(
                            animationSpec = tween(
                                durationMillis = 100
                            )
                        )
                    },
                ) {
                    composable(DebugRoutes.start.value) {
                        DebugConfigsScreen(state) {
                            viewModel.sendEvent(it)
                        }
                    }
                    // The url query argument defaults to an empty string. A plain "web_view_demo"
                    // route therefore opens WebPage with an empty link, and so do missing
                    // arguments.
                    composable(
                        route = "web_view_demo?url={url}",
                        arguments = listOf(navArgument("url") { defaultValue = "" })
                    ) { backStackEntry ->
                        WebPage(
                            link = backStackEntry.arguments?.getString("url") ?: "",
                            onShowMessage = {
                                Toast.makeText(this@DebugConfigsActivity, it, Toast.LENGTH_SHORT)
                                    .show()
                            },
                            onBackClick = {
                                navController.popBackStack()
                            })
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Waits 500 ms before the splash is released, so the first frames of the composition
            // render behind it.
            delay(500)
            showSplash = false
        }
    }

}
