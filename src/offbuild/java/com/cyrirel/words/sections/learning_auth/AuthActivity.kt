/*
 * Runs the sign-in screen. The Compose UI turns button clicks into ScreenEvents for AuthViewModel,
 * and the view model replies with ScreenEffects. The activity acts on each effect by finishing,
 * launching the email sign-in intent, starting the EmailAuthContract screen, or logging out of
 * Facebook and showing an error dialog. Results from the two launched screens come back through
 * the registered launchers as more events, so control loops between activity and view model. A
 * full-screen loading layout covers the content while the state reports isLoading.
 */
package com.cyrirel.words.sections.learning_auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.cyrirel.words.sections.learning_auth.AuthContent
import com.cyrirel.tenwords.R
import com.cyrirel.words.sections.auth.email_auth.EmailAuthContract
import com.cyrirel.words.sections.auth.email_auth.EmailAuthResult
import com.facebook.login.LoginManager
import common.ErrorDialogFactory
import common.SignInIntentFactory
import display.setupWindow
import javax.inject.Inject
import signin.SignInResultCallback
import systemui.rememberSystemUiController
import theme.ApplyTheme

class AuthActivity : BaseActivity() {

    private val viewModel: AuthViewModel by viewModels()

    /**
     * Created as a field initializer because the Activity Result API needs registration before the
     * activity is started. The first lambda forwards its value as EmailSubmitted, and the second
     * logs out and shows the error dialog.
     */
    private val emailAuthLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SignInResultCallback(
            { success ->
                lifecycleScope.f {
                    viewModel.onEvent(ScreenEvent.EmailSubmitted(success))
                }
            },
            {
                lifecycleScope.f {
                    logOutAndShowError()
                }
            },
        )
    )

    /**
     * Maps each EmailAuthResult to a view model event, or to the error dialog for UnexpectedError;
     * a null result does nothing.
     */
    private val transitionLauncher =
        registerForActivityResult(EmailAuthContract()) { result ->
            when (result) {
                EmailAuthResult.EmailLoggedIn -> {
                    viewModel.onEvent(ScreenEvent.EmailLoggedIn)
                }

                EmailAuthResult.GoogleLoggedIn -> {
                    viewModel.onEvent(ScreenEvent.GoogleLoggedIn)
                }

                EmailAuthResult.UnexpectedError -> {
                    showErrorDialog()
                }

                null -> {}
            }
        }

    /**
     * Being lateinit, this throws if read before it has been injected, so showErrorDialog depends
     * on injection having run.
     */
    @Inject
    lateinit var errorDialogFactory: ErrorDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        setupWindow(window)

        setContent {

            ApplyTheme {

                val systemUiController = rememberSystemUiController()
                // SideEffect runs after every successful recomposition, so the system bar colour
                // is applied again each time.
                SideEffect {
                    systemUiController.setSystemBarsColor(Color.d(), true, false)
                }

                // Keyed on Unit, so effect collection starts once when the content enters
                // composition and is not restarted by recomposition; it is cancelled when the
                // composition leaves.
                LaunchedEffect(
                    key1 = Unit
                ) {
                    this@AuthActivity.viewModel.effects.collect { effect ->
                        when (effect) {
                            ScreenEffect.Finish -> {
                                finish()
                            }

                            ScreenEffect.CloseWithAnimation -> {
                                closeWithAnimation()
                            }

                            ScreenEffect.LaunchEmailAuth -> {
                                launchEmailAuth()
                            }

                            ScreenEffect.LogOutAndShowError -> {
                                logOutAndShowError()
                            }
                        }
                    }
                }
                // Any change in the view model state recomposes this block, which is what adds or
                // removes the loading overlay below.
                val uiState by viewModel.state.collectAsState()


                AuthContent(
                    onBackClicked = {
                        this@AuthActivity.viewModel.onEvent(ScreenEvent.BackClick)
                    },
                    onEmailAuth = {
                        this@AuthActivity.viewModel.onEvent(ScreenEvent.EmailClick)
                    },
                    onGoogleClicked = {
                        this@AuthActivity.viewModel.onEvent(ScreenEvent.GoogleClick)
                    },
                    onFacebookClicked = {
                        this@AuthActivity.viewModel.onEvent(ScreenEvent.FacebookClick)
                    },
                )

                // Emitted after AuthContent, so the inflated loading layout sits on top of it
                // while loading.
                if (uiState.isLoading) {
                    AndroidView(
                        modifier = Modifier
                            .fillMaxSize(),
                        factory = { context ->
                            LayoutInflater.from(context)
                                .inflate(R.layout.include_loading_full_screen, null, false)
                        }
                    )
                }

            }


        }
    }


    /**
     * overridePendingTransition is called right after the launch, so enter_from_bottom and stay
     * apply to that transition.
     */
    private fun closeWithAnimation() {
        transitionLauncher.launch(Unit)

        overridePendingTransition(
            R.anim.enter_from_bottom,
            R.anim.stay
        )
    }

    /**
     * The Facebook session is cleared before the dialog appears, so a failed sign-in leaves no
     * Facebook login behind.
     */
    private fun logOutAndShowError() {
        LoginManager.getInstance().logOut()
        showErrorDialog()
    }

    private fun showErrorDialog() {
        errorDialogFactory.create(this).show()
    }

    private fun launchEmailAuth() {


        val intent = SignInIntentFactory.createIntent(
            context = this
        )

        emailAuthLauncher.launch(intent)
    }

    /**
     * Every finish, including the one triggered by ScreenEffect.Finish, plays exit_to_bottom for
     * this screen while the one beneath uses stay.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.stay,
            R.anim.exit_to_bottom
        )
    }


    companion object {

        // Intent builder
        fun createIntent(activity: Activity): Intent {
            // The intent carries no extras; the screen starts with no input from the caller.
            return Intent(activity, AuthActivity::class.java)
        }
    }
}
