/*
 * Shows a linked-accounts screen where the user signs in with Google or Facebook, and hands each
 * sign-in result to the view model. Tapping Google launches a sign-in intent through an
 * activity-result launcher, whose callbacks either pass the result to loginWithGoogle or show an
 * error dialog. Tapping Facebook registers a callback on the Facebook login manager and then
 * starts login with the app's permission list. Login failures that the view model reports come
 * back as events collected in onCreate, which run a provider-specific call and then show the
 * shared error dialog.
 */
package com.cyrirel.words.sections.settings.linked

import accounts.AccountProvider
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import compose.setContent
import contracts.StartIntentForResult
import core.ErrorDialogFactory
import core.FacebookPermissions
import core.GoogleSignInHelper
import facebook.CallbackManager
import facebook.FacebookCallback
import facebook.FacebookException
import javax.inject.Inject
import logging.Logger
import signin.SignInResultCallback

class LinkedAccountsActivity : BaseLinkedAccountsActivity() {

    private val viewModel: LinkedAccountsViewModel by viewModels()

    /**
     * A single callbackManager is passed to both registerCallback and logIn, so the Facebook
     * result reaches the callback registered in launchFacebookLogin.
     */
    private val callbackManager = CallbackManager.Factory.create()

    // Receives the sign-in result: a token on success, an error otherwise
    private val settingsLauncher = registerForActivityResult(
        StartIntentForResult(),
        SignInResultCallback(
            {
                // The success lambda forwards the sign-in result to loginWithGoogle inside
                // lifecycleScope, and the failure lambda shows the error dialog there instead.
                lifecycleScope.f {
                    viewModel.loginWithGoogle(it)
                }
            },
            {
                lifecycleScope.f {
                    errorDialogFactory.create(this@LinkedAccountsActivity).show()
                }
            },
        )
    )

    /**
     * Because this is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException, so the dialog callbacks depend on injection having
     * completed first.
     */
    @Inject
    lateinit var errorDialogFactory: ErrorDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CourseItem(viewModel.state,
                close = { finish() },
                openLink = {
                    when (it) {
                        // Each provider branch makes its view model tracking call before it starts
                        // that provider's sign-in flow.
                        AccountProvider.Google -> {
                            viewModel.trackBackClicked()
                            openAppSettings()
                        }

                        AccountProvider.Facebook -> {
                            viewModel.trackScreenShown()
                            launchFacebookLogin()
                        }
                    }
                })
        }


        // The collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.f {
            viewModel.eventsFlow.collect {
                when (it) {
                    LinkedAccountsEvent.GoogleLoginFailed -> {
                        // The Google sign-in session is signed out before the dialog is shown.
                        GoogleSignInHelper.signOut(this@LinkedAccountsActivity)
                        errorDialogFactory.create(this@LinkedAccountsActivity).show()
                    }

                    LinkedAccountsEvent.FacebookLoginFailed -> {
                        LoginManager.j
                            .c()
                            .l()
                        errorDialogFactory.create(this@LinkedAccountsActivity).show()
                    }
                }
            }

        }

        // This runs on every onCreate, including recreation when savedInstanceState is non-null.
        viewModel.trackUpgradeClicked()
    }

    private fun launchFacebookLogin() {
        val loginManager = LoginManager.j.c()
        loginManager.l()
        // The callback is registered before logIn so that it is in place when the result arrives.
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onError(error: FacebookException) {
                    Logger.error(error, "Failed to login via Fb!")
                    LoginManager.j
                        .c()
                        .l()
                    errorDialogFactory.create(this@LinkedAccountsActivity).show()
                }

                override fun onSuccess(result: LoginResult) {
                    Logger.debug("Fb login success!")
                    viewModel.loginWithFacebook(result.a().t())
                }

                // A cancel only logs, with no dialog and no view model call.
                override fun onCancel() {
                    Logger.info("Fb login canceled!")
                }
            }
        )

        loginManager.logIn(
            this,
            callbackManager,
            FacebookPermissions.list()
        )
    }

    private fun openAppSettings() {
        // The result of this launch is delivered to the SignInResultCallback lambdas on
        // settingsLauncher.
        val intent = GoogleSignInHelper.signInIntent(this)
        settingsLauncher.launch(intent)
    }

    companion object {

        fun createIntent(activity: Activity): Intent {
            // The intent carries no extras, so the screen needs no arguments to start.
            return Intent(activity, LinkedAccountsActivity::class.java)
        }

    }
}
