/*
 * Hosts the email sign-in Compose screen and maps its callbacks to how the activity ends. Email
 * login and unexpected errors finish at once with RESULT_OK plus an EmailAuthResult extra under
 * "EMAIL_AUTH_RESULT", so callers must read the extra to tell them apart. The Google path first
 * opens UnableLoginActivity and finishes only once that screen reports a cancel or a Google login.
 */
package com.cyrirel.words.ui.sections.auth.email_auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.auth.AuthProviderVm
import com.cyrirel.words.ui.sections.auth.unable_login.UnableLoginActivity
import com.cyrirel.words.ui.sections.auth.unable_login.UnableLoginActivity.UnableLoginInput
import com.cyrirel.words.ui.sections.auth.unable_login.UnableLoginActivity.UnableLoginResult
import com.cyrirel.words.utils.view.WindowEdgeToEdge
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.Content

class EmailAuthActivity : EmailAuthBaseActivity() {

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val unableLoginLauncher = registerForActivityResult(UnableLoginActivity.LaunchContract()) { result ->
        onUnableLoginResult(result)

    }

    override fun finish() {
        super.finish()
        // Runs on every finish path, so each exit slides this screen down while the screen beneath
        // stays in place.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowEdgeToEdge.enable(window)
        setContent {
            Content {
                val systemUiController = rememberSystemUiController()
                // SideEffect reapplies the transparent bars with dark icons after each successful
                // composition, matching the edge-to-edge window enabled above.
                SideEffect {
                    systemUiController.setSystemBarsColor(
                        color = Color.Transparent,
                        darkIcons = true,
                        isNavigationBarContrastEnforced = false,
                    )
                }
                // The email passed to onGoogleLogin is forwarded to UnableLoginActivity, which
                // then opens sliding up from the bottom.
                EmailAuth(onCancelled = {
                    exit()
                }, onLoggedIn = {
                    successfulEmailLogin()
                }, onGoogleLogin = {
                    unableLoginLauncher.launch(
                        UnableLoginInput(
                            authProviderVm = AuthProviderVm.Email,
                            email = it,
                        )
                    )
                    overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
                }, onLogInError = {
                    unexpectedError()
                },
                )
            }

        }
    }


    /**
     * Sets no result, so the caller receives the default RESULT_CANCELED with no extra.
     */
    private fun exit() {
        finish()
    }

    private fun onUnableLoginResult(result: UnableLoginResult) {
        // Any other result leaves this activity open on the email screen.
        if (result == UnableLoginResult.Cancelled) {
            exit()
        } else if (result == UnableLoginResult.GoogleLoggedIn) {
            finishWithGoogleLoggedIn()
        }
    }

    private fun successfulEmailLogin() {
        setResult(RESULT_OK, Intent().putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.EmailLoggedIn))
        finish()
    }

    private fun finishWithGoogleLoggedIn() {
        setResult(RESULT_OK, Intent().putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.GoogleLoggedIn))
        finish()
    }

    private fun unexpectedError() {
        setResult(RESULT_OK, Intent().putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.UnexpectedError))
        finish()
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, EmailAuthActivity::class.java)
        }
    }
}
