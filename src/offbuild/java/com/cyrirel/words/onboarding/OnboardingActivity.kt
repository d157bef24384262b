/*
 * Hosts the onboarding flow in Compose. It reads an OnboardingSource from the launch intent, picks
 * the first screen from it, and reports resumes and back-stack changes to OnboardingViewModel as
 * events. Effects from the view model decide how the activity exits: it either opens the main
 * route or launches the payment flow, may switch language first, and finishes in both cases.
 * Collected UI state supplies the sheet, the rendered state and the loader message, while
 * CompositionLocals hand the injected helpers and the shared transition scope to the navigation
 * host.
 */
package com.cyrirel.words.onboarding

import ab.EffectHandler
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.navigation3.runtime.rememberNavBackStack
import com.cyrirel.words.core_presentation.R
import com.cyrirel.words.payment_flow_presentation.PaymentContract
import com.cyrirel.words.payment_flow_presentation.PaymentFlowArgs
import com.cyrirel.words.payment_flow_presentation.PaymentOrigin
import com.cyrirel.words.payment_flow_presentation.PaymentStep
import dagger.hilt.android.AndroidEntryPoint
import dd.OnboardingScaffold
import fq.OnboardingScreen
import gd.FullScreenLoader
import gq.AuthorizationViewModel
import i4.LocaleHandler
import i4.LocaleLocal
import jo.StateRenderer
import mo.OnboardingNavHost
import nh0.CredentialsManager
import q7.CredentialsLocal
import sm.ResultEventBus
import sm.ResultEventBusLocal
import tm.NavRouter
import va.OnboardingSource
import va.RouteTargets
import va.ScreenRouter
import xa.SharedScopeLocal
import za.ActivityTransitions
import za.TransitionType
import ib.ScreenSetup
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private val viewModel: OnboardingViewModel by viewModels()

    @Inject
    lateinit var localeHandler: LocaleHandler

    @Inject
    lateinit var credentialsManager: CredentialsManager

    @Inject
    lateinit var navRouter: NavRouter

    @Inject
    lateinit var router: CredentialsManager

    @Inject
    lateinit var resultEventBus: ResultEventBus

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which activity-result registration requires.
     */
    private val paymentLauncher = registerForActivityResult(PaymentContract()) { result -> }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including the first one after onCreate.
        viewModel.postEvent(OnboardingEvent.Resumed)
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenSetup.setup(this)
        super.onCreate(savedInstanceState)
        ActivityTransitions.overrideTransitionWith(this, R.anim.a, R.anim.e, TransitionType.OPEN)
        // Every creation of this activity clears all of the app's dynamic launcher shortcuts.
        ShortcutManagerCompat.removeAllDynamicShortcuts(this)

        setContent {
            // the typed getter is only available from API 33
            val source = (if (Build.VERSION.SDK_INT >= 33) {
                // A missing extra, or one of another type on older APIs through the safe cast,
                // falls back to OnboardingSource.default().
                intent.getParcelableExtra("onboarding_source", OnboardingSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("onboarding_source") as? OnboardingSource
            }) ?: OnboardingSource.default()
            // Example: a returning source that shows the paywall starts on Paywall, and a
            // returning one without it starts on Welcome. A source that shows the paywall but is
            // not returning still starts on Intro.
            val startScreen = when {
                source.showsPaywall() && source.isReturning() ->
                    OnboardingScreen.Paywall(AuthorizationViewModel(source))
                source.isReturning() -> OnboardingScreen.Welcome
                else -> OnboardingScreen.Intro(source)
            }
            // The back stack is remembered across recompositions, so startScreen only seeds it the
            // first time.
            val backStack = rememberNavBackStack(startScreen)
            val uiState = viewModel.uiState.collectAsState()

            LaunchedEffect(backStack) {
                // snapshotFlow re-reads the top entry whenever the back stack changes and skips
                // equal consecutive values. A top entry that is not an OnboardingScreen is posted
                // as ScreenSelected(null).
                snapshotFlow { backStack.topFlowEntry() }
                    .collect {
                        viewModel.postEvent(OnboardingEvent.ScreenSelected(it))
                    }
            }

            EffectHandler.collectEffects(viewModel.effects) { action ->
                when (action) {
                    is OnboardingAction.OpenMain -> {
                        // Builds the intent for RouteTargets.Main through the routes exposed by
                        // the injected router.
                        val intent = (router.get() as ScreenRouter)
                            .routes()
                            .createIntent(this, RouteTargets.Main)

                        startActivity(intent)
                        ActivityTransitions.overrideTransition(this, R.anim.a, R.anim.e)

                        // The language switch runs after the main screen is started. Its callback
                        // reports the start and end values back to the view model as
                        // LanguageChanged.
                        action.language?.let { lang ->
                            localeHandler.changeLanguage(lang) { start, end ->
                                viewModel.postEvent(OnboardingEvent.LanguageChanged(start, end))
                            }
                        }

                        // Finishing removes onboarding from the task, so Back from the main screen
                        // does not return here.
                        finish()
                    }
                    is OnboardingAction.OpenPayment -> {
                        val args = PaymentFlowArgs(
                            step = PaymentStep.Initial,
                            origin = PaymentOrigin.Onboarding,
                            fromDeepLink = false,
                        )
                        // Payment always starts at PaymentStep.Initial with the Onboarding origin.
                        // The activity then finishes right after launching it.
                        paymentLauncher.launch(args)

                        action.language?.let { lang ->
                            localeHandler.changeLanguage(lang) { start, end ->
                                viewModel.postEvent(OnboardingEvent.LanguageChanged(start, end))
                            }
                        }
                        finish()
                    }
                }
            }

            SharedTransitionLayout {
                CompositionLocalProvider(
                    CredentialsLocal provides credentialsManager,
                    LocaleLocal provides localeHandler,
                    ResultEventBusLocal provides resultEventBus,
                    SharedScopeLocal provides this
                ) {
                    // Reading uiState.value here subscribes this composition to state changes, so
                    // each new state updates the sheet, the renderer and the loader.
                    OnboardingScaffold.show(
                        uiState.getUiState().sheet
                    ) {
                        OnboardingNavHost.show(
                            backStack = backStack,
                            router = navRouter,
                            source = source,
                            postEvent = viewModel::postEvent
                        )

                        StateRenderer.render(uiState.getUiState(), viewModel::postEvent)
                        FullScreenLoader.show(
                            message = uiState.getUiState().loader,
                            modifier = Modifier.testTag("OnboardingFullScreenLoader")
                        )
                    }
                }
            }
        }
    }

    /**
     * Plain read of State.value; calling it during composition is what triggers recomposition.
     */
    private fun State<OnboardingState>.getUiState(): OnboardingState = this.value

    /**
     * Returns null for an empty back stack or when the top entry is not an OnboardingScreen.
     */
    private fun List<Any>.topFlowEntry(): OnboardingScreen? = this
        .lastOrNull()
        ?.let { it as? OnboardingScreen }

    companion object {

        /**
         * The extra key must stay "onboarding_source" to match both reads in onCreate.
         */
        fun createIntent(activity: Activity, source: OnboardingSource): Intent {
            return Intent(activity, OnboardingActivity::class.java)
                .putExtra("onboarding_source", source)
        }

    }

}
