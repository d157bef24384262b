/*
 * Hosts the email sign-in and sign-up screen and turns how it ends into a result for the calling
 * activity. Compose content collects the view model's state and sends user events back to
 * viewModel::onEvent, while navigation callbacks close the activity. Every ending except a plain
 * exit sets RESULT_OK with an EmailAuthResult under the "EMAIL_AUTH_RESULT" extra, so callers tell
 * outcomes apart by that extra, not by the result code. Login trouble is handed to
 * UnableLoginActivity, whose outcome either closes this screen or reports UnableLogin. All
 * closings pass through finish, which plays the modal exit animation.
 */
package com.cyrirel.words.auth.presentation.email_auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.cyrirel.words.auth.presentation.unable_login.UnableLoginActivity
import com.cyrirel.words.core_presentation.R
import entrypoint.EntryPoint
import fonts.DyslexicFontLoader
import javax.inject.Inject
import systemui.rememberReviewTarget
import theme.ThemeContainer
import windowinsets.EdgeToEdge

class EmailAuthActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, EmailAuthActivity::class.java)
        }
    }

    private val viewModel: EmailAuthViewModel by viewModels()
    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires; results arrive in onUnableLoginResult.
     */
    private val unableLoginLauncher = registerForActivityResult(UnableLoginActivity.Contract(), ::onUnableLoginResult)

    @Inject
    lateinit var dyslexicFontLoader: DyslexicFontLoader

    /**
     * Sets no result, so the caller receives RESULT_CANCELED with no extra unless a result was set
     * earlier.
     */
    private fun exit() {
        finish()
    }

    private fun successfulEmailSignIn() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.SignIn)
        })
        finish()
    }

    private fun successfulEmailSignUp() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.SignUp)
        })
        finish()
    }

    private fun finishWithUnableLogin() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.UnableLogin)
        })
        finish()
    }

    private fun onUnableLoginResult(result: UnableLoginActivity.Outcome) {
        // Exit closes quietly; Unable passes the UnableLogin outcome on to this activity's caller.
        when (result) {
            UnableLoginActivity.Outcome.Exit -> {
                exit()
            }

            UnableLoginActivity.Outcome.Unable -> {
                finishWithUnableLogin()
            }
        }
    }

    private fun unexpectedError() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.UnexpectedError)
        })
        finish()
    }

    override fun finish() {
        super.finish()
        // The underlying screen stays put while this one slides away
        overridePendingTransition(R.anim.modal_hold, R.anim.modal_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.enable(window)
        setContent {
            val reviewTarget = rememberReviewTarget()
            // SideEffect runs after every successful composition, so the transparent bar colour is
            // applied again whenever this content recomposes.
            SideEffect {
                reviewTarget.setBarsColor(Color.Transparent, true, false)
            }

            val state by viewModel.state.collectAsState()
            ThemeContainer(
                uiState = state.toUiState(),
                dyslexicFontLoader = dyslexicFontLoader
            ) {
                AuthStateHolder.Content(
                    state = state,
                    onAction = viewModel::onEvent,
                    effectFlow = viewModel.effectFlow,
                    onClickBackToSignIn = ::successfulEmailSignIn,
                    onClickBackToSignUp = ::successfulEmailSignUp,
                    onClickBack = ::exit,
                    onLoginUnableButtonClick = {
                        unableLoginLauncher.launch(UnableLoginActivity.Args(EntryPoint.Email, it))
                        overridePendingTransition(R.anim.modal_enter, R.anim.modal_hold)
                    },
                    onLoginError = ::unexpectedError
                )
            }
        }
    }

}
