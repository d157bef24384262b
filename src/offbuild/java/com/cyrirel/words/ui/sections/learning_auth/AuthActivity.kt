/*
 * Hosts the Compose authentication screen and turns its button callbacks into AuthEvent values
 * sent to AuthViewModel. The view model answers through navigationEvents with AuthEffect values,
 * which the activity carries out by finishing, launching the login or email-auth flows, or logging
 * out of Facebook. Results from those launched flows are sent back to the view model as further
 * events. The view model's loadingState decides whether a full-screen loading overlay covers the
 * options.
 */
package com.cyrirel.words.ui.sections.learning_auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.auth.email_auth.EmailAuthContract
import com.cyrirel.words.ui.sections.auth.email_auth.EmailAuthResult
import com.cyrirel.words.utils.view.enable
import com.facebook.login.LoginManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import t8.AuthOptions
import u0.d0_2
import ue.AppTheme
import ve.rememberBarsController
import z9.ErrorDialogFactory
import z9.UnableLoginContracts

class AuthActivity : OnboardingStep() {

    /**
     * Scoped to this activity by the viewModels delegate, so it keeps its state across
     * configuration changes.
     */
    private val viewModel by viewModels<AuthViewModel>()

    /**
     * Must be injected before any error path calls showErrorDialog, or the lateinit access throws.
     */
    @Inject
    lateinit var errorDialogFactory: ErrorDialogFactory

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. A submitted email is forwarded as
     * EffectDismiss carrying that email. An error logs out of Facebook and shows the error dialog.
     */
    private val loginLauncher = registerForActivityResult(
        d.c_2(),
        UnableLoginContracts.Callbacks(
            onEmailSubmit = { email ->
                lifecycleScope.launch {
                    viewModel.onEvent(AuthEvent.EffectDismiss(email))
                }
            },
            onError = {
                lifecycleScope.launch {
                    logOutOfFacebook()
                }
            }
        )
    )


    /**
     * The contract may deliver a null result, which handleEmailAuthResult ignores.
     */
    private val emailAuthLauncher = registerForActivityResult(EmailAuthContract(), ::handleEmailAuthResult)

    private fun startEmailAuth() {
        emailAuthLauncher.launch(Unit)
        // Runs right after launch so the email screen enters from the bottom while this one stays
        // put; finish plays the reverse exit.
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    /**
     * Only EmailLoggedIn and GoogleLoggedIn produce view-model events; UnexpectedError only shows
     * a dialog.
     */
    private fun handleEmailAuthResult(result: EmailAuthResult?) {
        when (result) {
            EmailAuthResult.EmailLoggedIn -> {
                viewModel.onEvent(AuthEvent.EmailLoggedIn)
            }

            EmailAuthResult.GoogleLoggedIn -> {
                viewModel.onEvent(AuthEvent.EffectShowIntro)
            }

            EmailAuthResult.UnexpectedError -> {
                showErrorDialog()
            }

            null -> {}
        }
    }

    private fun launchLoginIntent() {
        val intent = UnableLoginContracts.createIntent(this)
        loginLauncher.launch(intent)
    }

    /**
     * Shared by the login error callback and the LogOutOfFacebook effect, so both paths end with
     * the error dialog.
     */
    private fun logOutOfFacebook() {
        LoginManager.getInstance().logOut()
        showErrorDialog()
    }

    private fun showErrorDialog() {
        errorDialogFactory.create(this).show()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enable()
        setContent {
            AppTheme {
                val barsController = rememberBarsController()
                // SideEffect reruns after every successful recomposition, so the bar colour is
                // applied again each time.
                SideEffect {
                    barsController.setBarsColor(d0_2.b.d(), true, false)
                }
                // Keyed on Unit, so collection starts once when this enters composition and is
                // cancelled when it leaves.
                LaunchedEffect(Unit) {
                    viewModel.navigationEvents.collect { event -> 
                        when(event) {
                            AuthEffect.Finish -> finish()
                            AuthEffect.LaunchLoginIntent -> launchLoginIntent()
                            AuthEffect.LogOutOfFacebook -> logOutOfFacebook()
                            AuthEffect.StartEmailAuth -> startEmailAuth()
                        }
                    }
                }
                // Each new loadingState value triggers recomposition, which adds or removes the
                // overlay below.
                val authState by viewModel.loadingState.collectAsState()
                AuthOptions(
                    onRetry = {  viewModel.onEvent(AuthEvent.Retry) },
                    onEmailLogin = { viewModel.onEvent(AuthEvent.EffectNavigateBack) },
                    onGoogleLogin = { viewModel.onEvent(AuthEvent.GoogleLogin) },
                    onFacebookLogin = { viewModel.onEvent(AuthEvent.EffectShowFinish) },
                )
                // Full-screen loading overlay while the state reports loading
                if(authState.isLoading) {
                    // Placed after AuthOptions so the inflated layout is drawn over the options
                    // and fills the screen.
                    AndroidView(
                        factory = { context ->
                            LayoutInflater.from(context)
                                .inflate(R.layout.include_loading_full_screen, null, false)
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, AuthActivity::class.java)
        }
    }

}
