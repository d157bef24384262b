/*
 * Shows a debug settings screen: it keeps the splash screen up briefly, registers result launchers
 * for the splash and subscription flows, and renders a Compose navigation host. User input goes
 * from DebugConfigsScreen into the view model through dispatch. The view model's one-off events
 * come back through EventEffect, where each one becomes navigation, an activity launch with a
 * custom transition, or a toast. The two result launchers must be registered in onCreate before
 * the event handler can launch them.
 */
package com.dradator.debug_config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.cyrirel.words.authorization_presentation.email_auth.EmailAuthContract
import com.cyrirel.words.core_presentation.R
import com.cyrirel.words.design_system.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import events.EventEffect
import fonts.DyslexicFontLoader
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import routing.AppRouter
import routing.SubscriptionRequest
import routing.SubscriptionResult
import splash.SplashRequest
import systemui.WindowUtils
import theme.AppTheme
import transitions.Transitions
import webview.WebViewScreen

@AndroidEntryPoint
class DebugConfigsActivity : BaseActivity() {

    /**
     * Both are assigned in onCreate from the router's contracts. Launching either one before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var splashLauncher: ActivityResultLauncher<SplashRequest>
    private lateinit var subscriptionLauncher: ActivityResultLauncher<SubscriptionRequest>

    /**
     * Hilt fills these fields during super.onCreate, which is why router is read only after that
     * call.
     */
    @Inject
    lateinit var router: AppRouter
    @Inject
    lateinit var dyslexicFontLoader: DyslexicFontLoader

    /**
     * The view model is scoped to this activity, so it and its state survive configuration
     * changes.
     */
    private val viewModel: DebugConfigsViewModel by viewModels()

    companion object {
        // Starts this activity with an explicit intent and no extras.
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DebugConfigsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This local flag is shared by the keep-on-screen lambda and the delayed coroutine. The
        // splash stays visible while it is true.
        var keepSplashScreenOn = true

        // installSplashScreen has to run before super.onCreate so the splash theme is applied
        // before the activity draws its own content.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Inside apply, splashContract and subscriptionContract resolve on the router, while
        // registerForActivityResult still resolves on this activity.
        router.apply {
            splashScreen.setKeepOnScreenCondition { keepSplashScreenOn }
            splashLauncher = registerForActivityResult(splashContract()) {
                onUnitResult(it)
            }
            subscriptionLauncher = registerForActivityResult(subscriptionContract()) {
                onResultReceived(it)
            }
        }

        WindowUtils.setupWindow(window)
        WindowUtils.setupSystemBars(window, window.decorView, isTransparent = true, isLight = true)

        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val navController = rememberNavController()
            // This launcher is remembered across recompositions. The email auth result is not
            // handled here but sent to the view model as an action.
            val emailAuthLauncher = rememberLauncherForActivityResult(
                contract = EmailAuthContract()
            ) { result ->
                viewModel.dispatch(
                    DebugAction.EmailAuthResult(result)
                )
            }

            // Every branch that starts another activity overrides the transition right after
            // launching, so the custom animations apply to that launch.
            EventEffect(viewModel.events) { event ->
                when (event) {
                    is DebugEvent.Navigate -> navController.navigate(event.destination.value)
                    DebugEvent.OpenSplash -> {
                        splashLauncher.launch(SplashRequest.Default)
                        Transitions.overrideTransition(
                            this,
                            R.anim.enter_splash,
                            R.anim.exit_screen,
                        )
                    }

                    DebugEvent.OpenEmailAuth -> {
                        emailAuthLauncher.launch(Unit)
                        Transitions.overrideTransition(
                            this,
                            R.anim.enter_screen,
                            R.anim.exit_screen,

                            )
                    }

                    is DebugEvent.OpenSubscription -> {
                        subscriptionLauncher.launch(
                            event.request
                        )
                        Transitions.overrideTransition(
                            this,
                            R.anim.enter_screen,
                            R.anim.exit_screen,

                            )

                    }

                    is DebugEvent.ShowToast -> Toast.makeText(
                        this,
                        event.message,
                        Toast.LENGTH_SHORT
                    ).show()

                    // MainActivity is started on top of this one. This activity is not finished
                    // here, so going back returns to the debug screen.
                    DebugEvent.OpenMain -> {
                        startActivity(Intent(this, MainActivity::class.java))
                        Transitions.overrideTransition(this, R.anim.enter_main, R.anim.exit_main)
                    }
                }
            }

            AppTheme(false, dyslexicFontLoader = dyslexicFontLoader) {
                NavHost(
                    navController = navController,
                    startDestination = DebugRoutes.Start.value,
                    modifier = Modifier.fillMaxSize(),
                    enterTransition = {
                        fadeIn(tween(100))
                    }
                ) {
                    // The start route passes the uiState collected above into the screen, and
                    // every action goes through the view model's dispatch.
                    composable(route = DebugRoutes.Start.value) {
                        DebugConfigsScreen(
                            uiState = uiState,
                            onAction = { viewModel.dispatch(it) }
                        )
                    }

                    // The url query argument may be absent; it then arrives as its default and the
                    // web view receives an empty string.
                    composable(
                        route = "web_view_demo?url={url}",
                        arguments = listOf(navArgument("url") { defaultValue = "" })
                    ) { entry ->
                        val encodedUrl = entry.arguments?.getString("url")
                        // A subscription request from the web view only shows a toast with the
                        // given value. Closing pops the web view route off the back stack.
                        WebViewScreen(
                            url = encodedUrl.orEmpty(),
                            onOpenSubscription = {
                                Toast.makeText(this@DebugConfigsActivity, it, Toast.LENGTH_SHORT).show()
                            },
                            onClose = {
                                navController.popBackStack()
                            }
                        )
                    }
                }
            }
        }


        // Keep the splash screen on for 500 ms
        lifecycleScope.launch {
            delay(500)
            // Once this is false, the keep-on-screen condition lets the splash dismiss on its next
            // check. The coroutine runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed first.
            keepSplashScreenOn = false
        }
    }

    private fun onUnitResult(result: Unit) {

    }

    private fun onResultReceived(result: SubscriptionResult?) {
    }

}
