/*
 * Splash entry screen that works out how the app was launched, hands that launch source to the
 * view model, and keeps the system splash visible while the view model's state reports loading. It
 * also passes incoming deep links and deferred app-link data to the injected handlers. When the
 * state becomes a navigation state, it opens onboarding or the main screen in a fresh task and
 * finishes itself. The view model is first read inside coroutines launched after super.onCreate,
 * which is when the lazy launch source is resolved from the intent.
 */
package com.cyrirel.words.sections.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import attribution.AttributionFactory
import com.cyrirel.tenwords.R
import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.onboarding.presentation.OnboardingActivity
import com.facebook.applinks.AppLinkData
import com.iterable.iterableapi.IterableApi
import dagger.hilt.android.AndroidEntryPoint
import extensions.WindowUtils
import extensions.getParcelableExtra
import extensions.isLauncherIntent
import installsource.InstallSource
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import launchsource.LaunchSource
import logging.Logger
import mainsource.MainLaunchSource

@AndroidEntryPoint
class SplashActivity : BaseActivity() {

    companion object {
        /**
         * The source is stored under the "source" key, which launchSource reads back only when the
         * intent is neither a launcher intent nor carries data.
         */
        fun createIntent(context: Context, source: LaunchSource): Intent = Intent(
            context,
            SplashActivity::class.java
        ).apply {
            putExtra("source", source)
        }
    }

    @Inject
    lateinit var assistedFactory: SplashViewModel.Factory

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var attributionFactory: AttributionFactory

    @Inject
    lateinit var utmTagsHandler: UtmTagsHandler

    private val launchSource by lazy {
        val intent = intent
        val deepLink = intent.data?.toString()
        when {
            intent.isLauncherIntent() -> LaunchSource.Organic

            deepLink != null -> LaunchSource.Deeplink(deepLink)

            else -> {
                intent.getParcelableExtra("source", LaunchSource.Organic)
            }
        }
    }

    /**
     * The factory reads assistedFactory and launchSource on first access, so the view model is
     * built once with the launch source resolved at that moment.
     */
    private val viewModel: SplashViewModel by viewModels {
        SplashViewModel.provideViewModelFactory(assistedFactory, launchSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate for the androidx splash screen to
        // attach to this activity.
        val splash = installSplashScreen()
        super.onCreate(savedInstanceState)

        IterableApi.y().w().B(true)

        // The keep-on-screen lambda and the state collector share this flag, so the splash stays
        // up until the first state whose isLoading is false.
        var isLoading = true
        lifecycleScope.launch {
            // Keep the splash screen visible while the state reports loading
            splash.setKeepOnScreenCondition {
                isLoading
            }
            viewModel.state.collect { state ->
                isLoading = state.isLoading
            }
        }

        val window = window
        WindowUtils.setupWindow(window)
        val decorView = window.decorView
        WindowUtils.setSystemBarsAppearance(window, decorView, false, false)

        setContent {
            SplashContent()
        }

        Logger.log("intent=${intent.data}")
        val dataString = intent.dataString
        if (dataString != null) {
            // The UTM handler gets the original dataString, not the urlString passed to the
            // callback.
            IterableApi.y().getAndTrackDeepLink(dataString) { urlString: String? ->
                Logger.log("getAndTrackDeepLink $urlString")
                utmTagsHandler.handleUrl(dataString)
            }
        }

        // runCatching only absorbs exceptions thrown by this call itself, and the callback
        // forwards data only when it is non-null.
        runCatching {
            AppLinkData.fetchDeferredAppLinkData(applicationContext
            ) { appLinkData: AppLinkData? ->
                Logger.log("fetchDeferredAppLinkData ${appLinkData?.g()}")
                if (appLinkData != null) {
                    deepLinkHandler.handleAppLinkData(appLinkData)
                }
            }
        }
        deepLinkHandler.handle(intent)


        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, so navigation is never
            // started while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.filterIsInstance<SplashUiState.Navigation>()
                    .map { it.action }
                    .collect { action ->
                        when (action) {
                            is SplashNavigationAction.NavigateToOnboarding -> {
                                navigateToOnboarding(action.installSource)
                            }
                            is SplashNavigationAction.NavigateToMain -> {
                                navigateToMain()
                            }
                        }
                    }
            }
        }
    }

    private fun navigateToMain() {
        // Only a Deeplink launch carries its URL on to the main screen; every other source maps to
        // Default.
        val mainLaunchSource = when(val source = launchSource) {
            is LaunchSource.Deeplink -> MainLaunchSource.Deeplink(source.url)
            else -> MainLaunchSource.Default
        }
        startActivity(MainActivity.createIntent(this, mainLaunchSource).apply {
            // CLEAR_TASK together with NEW_TASK empties the task, so pressing back cannot return
            // to the splash.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        finish()
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }

    private fun navigateToOnboarding(installSource: InstallSource) {
        startActivity(
            OnboardingActivity.createIntent(this, installSource).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
        finish()
        overridePendingTransition(R.anim.enter_fade_in, R.anim.stay)
    }
}
