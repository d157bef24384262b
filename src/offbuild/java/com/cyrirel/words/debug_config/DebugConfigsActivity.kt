/*
 * Hosts a Compose debug screen that renders DebugConfigsNavHost with the view model's UI state and
 * passes the injected billing, payment, credential and component objects down as composition
 * locals. One handler turns each DebugConfigEvent into navigation, a toast, or a launch of the
 * onboarding authorization flow, the splash screen, a sandbox or the main route. Authorization
 * results go back into the view model as an action. onCreate keeps a fixed order: the splash
 * screen is installed, then super.onCreate runs, then the launcher and ad controller are set up,
 * and only then the content.
 */
package com.cyrirel.words.debug_config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.cyrirel.words.debug_config.sandbox.SandboxActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.AppTheme
import navhost.DebugConfigsNavHost
import events.ObserveEvents
import activitysetup.configureActivity
import utils.showToast
import routing.AuthorizationSource
import routing.LaunchTargets
import routing.RouteTargets
import routing.ScreenRouter
import payment.LocalPaymentFlowCoordinator
import payment.PaymentFlowCoordinator
import ads.IronSourceAdController
import credentials.CredentialsManager
import signin.LocalCredentialsManager
import authorization.AuthorizationContract
import authorization.AuthorizationResult
import billing.BillingWrapper
import billing.LocalBillingWrapper
import shared.LocalSharedComponent
import screens.LocalScreenComponent

@AndroidEntryPoint
class DebugConfigsActivity : Hilt_DebugConfigsActivity() {

    @Inject
    lateinit var ironSourceAdController: IronSourceAdController

    @Inject
    lateinit var router: ScreenRouter

    @Inject
    lateinit var billingWrapper: BillingWrapper

    /**
     * Registered in onCreate; the Splash event uses only its contract to build an intent.
     */
    private lateinit var splashLauncher: ActivityResultLauncher<LaunchTargets>

    @Inject
    lateinit var paymentFlowCoordinator: PaymentFlowCoordinator

    @Inject
    lateinit var credentialsManager: CredentialsManager

    private val viewModel: DebugConfigsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate, so this call stays
        // first.
        installSplashScreen()
        configureActivity(this)
        super.onCreate(savedInstanceState)
        // Result launchers must be registered before the activity is started, so this happens in
        // onCreate; router is read only after super.onCreate, when Hilt has injected the fields.
        splashLauncher =
            registerForActivityResult(router.splashContract(), ::onSplashResult)

        ironSourceAdController.init()


        setContent {
            val stateFlow = viewModel.uiState.collectAsStateWithLifecycle()
            val navController = rememberNavController()
            // The authorization result comes back through onConfigSelected.
            val startLesson = rememberLauncherForActivityResult(
                contract = AuthorizationContract(),
                onResult = ::onConfigSelected
            )
            // remember builds the component once for this composition, so recomposition does not
            // rebuild it.
            val component = remember {
                yk0.d_2.a(this)
                    .a(bl0.a_2.h())
                    .build()
            }

            val items = viewModel.configs
            // Keyed on the nav controller, the launcher and the activity, so the handler is
            // rebuilt only when one of them changes.
            val handleAction = remember(navController, startLesson, this) {
                { action: DebugConfigEvent ->
                    when (action) {
                        is DebugConfigEvent.Navigate -> {
                            navController.navigate(action.route.value)
                        }

                        DebugConfigEvent.Onboarding -> {
                            startLesson.launch(AuthorizationSource("onboarding"))
                        }

                        is DebugConfigEvent.ShowMessage -> {
                            showToast(this, action.message)
                        }

                        DebugConfigEvent.Splash -> {
                            // The intent comes from the splash contract with NewAppLaunch but is
                            // started with startActivity, so onSplashResult is not called for it.
                            val intent = splashLauncher.contract.createIntent(
                                this,
                                LaunchTargets.NewAppLaunch
                            )
                            // Forwards this activity's extras and data URI to the splash screen;
                            // when there are no extras, an empty Bundle is added instead.
                            intent.putExtras(getIntent().extras ?: Bundle())
                            intent.data = getIntent().data
                            startActivity(intent)
                        }

                        DebugConfigEvent.Sandbox -> {
                            startActivity(Intent(this, SandboxActivity::class.java))
                        }

                        DebugConfigEvent.OpenRoute -> {
                            val intent = router.routeContract().createIntent(
                                this,
                                RouteTargets.Main
                            )
                            startActivity(intent)
                        }
                    }
                }
            }
            // ObserveEvents receives the view model's configs together with the handler above.
            ObserveEvents(items, handleAction)

            AppTheme(false) {
                // The same component instance is provided as both LocalSharedComponent and
                // LocalScreenComponent.
                CompositionLocalProvider(
                    LocalBillingWrapper provides billingWrapper,
                    LocalSharedComponent provides component,
                    LocalScreenComponent provides component,
                    LocalPaymentFlowCoordinator provides paymentFlowCoordinator,
                    LocalCredentialsManager provides credentialsManager
                ) {
                    DebugConfigsNavHost(navController, stateFlow.value, this, viewModel)
                }
            }
        }
    }

    private fun onSplashResult(unit: Unit) {
        // The splash screen returns no data to handle.
    }

    /**
     * The view model decides what to do with the result; the activity only wraps it in an action.
     */
    private fun onConfigSelected(result: AuthorizationResult) {
        viewModel.onEvent(DebugConfigAction.OnAuthorizationResult(result))
    }

    companion object {
        /**
         * Uses an explicit intent with no extras, so a Splash event fired after this start
         * forwards an empty Bundle.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, DebugConfigsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
