/*
 * Hosts the email sign-in Compose screen and reports its outcome to the caller as an
 * EmailAuthResult extra under "EMAIL_AUTH_RESULT". A successful email login, an unexpected error
 * and a Google login reached through the unable-login flow all set RESULT_OK with the matching
 * value before finishing. The restore-password action opens the unable-login activity through a
 * registered launcher, and its result is routed back here. Every close goes through the overridden
 * finish, which plays the slide-down exit animation.
 */
package com.cyrirel.words.sections.auth.email_auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import com.cyrirel.tenwords.R
import com.cyrirel.words.auth.presentation.AuthProviderVm
import com.cyrirel.words.sections.auth.unable_login.UnableLoginActivityOld
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.AppTheme
import windowutils.setupWindow
import x0.i1_2

class EmailAuthActivity : EmailAuthBaseActivity() {

    /**
     * The launcher is created as a field because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val unableLoginLauncher = registerForActivityResult(
        UnableLoginActivityOld.UnableLoginResultContract(),
        ::onUnableLoginResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setupWindow()
        setContent {
            AppTheme {
                val systemUiController = rememberSystemUiController()
                // SideEffect runs after each successful composition, so the bar colours are
                // applied again whenever this content recomposes.
                SideEffect {
                    systemUiController.setSystemBarsColor(
                        color = i1_2.b.d(),
                        darkIcons = true,
                        isNavigationBarContrastEnforced = false
                    )
                }
                // navRestorePassword forwards the entered email to the unable-login flow. It
                // slides that flow in from the bottom while this screen stays in place.
                EmailAuthScreen(
                    navBack = ::successfulEmailLogin,
                    navCheckMe = ::exit,
                    navRestorePassword = {
                        unableLoginLauncher.launch(
                            UnableLoginActivityOld.UnableLoginInput(
                                AuthProviderVm.Email, email = it
                            )
                        )
                        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
                    }, onUnexpectedError = ::unexpectedError
                )
            }
        }
    }

    /**
     * No result is set here, so the caller receives RESULT_CANCELED with no extra.
     */
    private fun exit() {
        finish()
    }

    private fun successfulEmailLogin() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.EmailLoggedIn)
        )
        finish()
    }

    private fun successfulGoogleLogin() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.GoogleLoggedIn)
        )
        finish()
    }

    /**
     * A cancelled recovery closes this screen without a result. A Google login from the recovery
     * flow is reported as GoogleLoggedIn.
     */
    private fun onUnableLoginResult(result: UnableLoginActivityOld.UnableLoginResult) {
        when (result) {
            UnableLoginActivityOld.UnableLoginResult.Cancelled -> {
                exit()
            }
            UnableLoginActivityOld.UnableLoginResult.GoogleLoggedIn -> {
                successfulGoogleLogin()
            }
        }
    }

    /**
     * Errors also use RESULT_OK, so callers must read the extra to tell the outcomes apart.
     */
    private fun unexpectedError() {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.UnexpectedError)
        )
        finish()
    }

    override fun finish() {

        super.finish()

        // The exit animation is set right after super.finish, so every path that calls finish here
        // slides the screen down.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)

    }

    companion object {

        /**
         * Builds the intent that callers use to launch this activity.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EmailAuthActivity::class.java)
        }

    }
}
