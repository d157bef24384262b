/*
 * Lets the user link Google and Facebook accounts to the app from a Compose screen, handing the
 * tokens to LinkedAccountsViewModel. Screen events start one of two flows: the Google path
 * launches an intent through resultLauncher and passes the returned token to linkGoogle, while the
 * Facebook path runs a LoginManager login whose callback passes the access token to linkFacebook.
 * Linking failures come back from the view model's eventFlow and end in an error dialog.
 */
package com.cyrirel.words.ui.sections.settings.linked

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ar.ErrorReporter
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dc.CallbackManager
import dc.FacebookCallback
import dc.FacebookException
import javax.inject.Inject
import z7.ScreenEvent
import z9.ErrorDialogFactory
import z9.FacebookPermissions
import z9.UnableLoginContracts

class LinkedAccountsActivity : OnboardingStepUtils() {

    companion object Launcher {

        fun createIntent(activity: Activity): Intent =
            Intent(activity, LinkedAccountsActivity::class.java)
    }

    @Inject
    lateinit var errorDialogFactory: ErrorDialogFactory

    private val viewModel: LinkedAccountsViewModel by viewModels()

    /**
     * Shared by registerCallback and logInWithReadPermissions in startFacebookLogin, so the login
     * result reaches the callback registered there.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires. On success the token goes to linkGoogle, and on cancel an
     * error dialog is shown; launchWhenStarted holds both until the activity is at least started.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), UnableLoginContracts
            .ResultCallback(onSuccess = { token ->
                lifecycleScope.launchWhenStarted {
                    viewModel.linkGoogle(idToken = token)
                }
            }, onCancel = {
                lifecycleScope.launchWhenStarted {
                    errorDialogFactory.create(this@LinkedAccountsActivity).show()
                }
            })
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LinkedAccountsScreen(
                state = viewModel.state,
                onClose = { finish() },
                onEvent = { event ->
                    when (event) {
                        ScreenEvent.GoogleLink -> {
                            viewModel.trackGoogleLinkStart()
                            launchSystemSettingsIntent()
                        }

                        ScreenEvent.FacebookLink -> {
                            viewModel.trackFacebookLinkStart()
                            startFacebookLogin()
                        }
                    }
                }
            )
        }
        // Collects view model events only while started. A Google error calls
        // UnableLoginContracts.show before the dialog, and a Facebook error logs out so the next
        // attempt begins without a session.
        lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    LinkedAccountEvent.GoogleError -> {
                        UnableLoginContracts.show(this@LinkedAccountsActivity)
                        errorDialogFactory.create(this@LinkedAccountsActivity).show()

                    }

                    LinkedAccountEvent.FacebookError -> {
                        LoginManager.getInstance().logOut()
                        errorDialogFactory.create(this@LinkedAccountsActivity).show()

                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // isFinishing is false when another screen, such as the launched intent or the Facebook
        // login, merely covers this one, so dismissal is tracked only when the activity is really
        // closing.
        if (isFinishing) viewModel.trackLinkingDismissed()
    }

    private fun startFacebookLogin() {
        // Clear any previous Facebook session before logging in
        LoginManager.getInstance().logOut()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    ErrorReporter.info("Fb login success!")
                    viewModel.linkFacebook(token = result.accessToken.token)
                }


                override fun onCancel() {
                    ErrorReporter.warn("Fb login canceled!")
                }

                override fun onError(error: FacebookException) {
                    ErrorReporter.error(error, "Failed to login via Fb!")
                    // Logs out after a failed login so that no partial session is left for the
                    // next attempt.
                    LoginManager.getInstance().logOut()
                    errorDialogFactory.create(this@LinkedAccountsActivity).show()
                }
            })
        // Passing the same callbackManager ties this login to the callback registered just above.
        LoginManager.getInstance().logInWithReadPermissions(
            this, callbackManager,
            FacebookPermissions.permissions()
        )
    }

    private fun launchSystemSettingsIntent() {
        // The result of this intent comes back through resultLauncher's callback.
        val intent = UnableLoginContracts.systemSettingsIntent(this)
        resultLauncher.launch(intent)
    }

}
