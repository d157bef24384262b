/*
 * Hosts Google and Facebook sign-in and pushes the token from each successful login onto a stream
 * that the injected AuthPresenter reads through AuthView. A button tap starts a provider flow only
 * while the presenter subscribes to that click stream. Results come back through onActivityResult,
 * which routes request code 101 to the Google handler and every other code to the Facebook
 * callback manager. onCreate injects, binds the loading flag to the loading view, then attaches
 * the presenter, and onDestroy detaches it.
 */
package com.cyrirel.words.ui.sections.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyrirel.tenwords.R
import com.cyrirel.words.ViewIds
import com.cyrirel.words.presentation.base.BaseActivity
import com.cyrirel.words.rx.Schedulers
import com.cyrirel.words.ui.sections.main.login.ErrorDialogFactory
import com.cyrirel.words.ui.sections.main.login.FacebookPermissions
import com.cyrirel.words.ui.sections.main.login.GoogleSignInConfigFactory
import com.cyrirel.words.utils.view.backPressed
import com.cyrirel.words.utils.view.rxClick
import com.cyrirel.words.utils.view.visibleWithGone
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import i.d.t0.b
import io.reactivex.Observable
import javax.inject.Inject

class AuthActivity : BaseActivity(R.layout.activity_auth), AuthView {

    @Inject
    lateinit var presenter: AuthPresenter

    @Inject
    lateinit var errorDialogFactory: ErrorDialogFactory

    /**
     * Receives tokens from successful Facebook logins and is exposed as fbTokenStream.
     * googleTokenSubject does the same for Google.
     */
    private val fbTokenSubject = b.e<String>()
    private val googleTokenSubject = b.e<String>()

    /**
     * The same instance must be used in registerCallback and in onActivityResult, or Facebook
     * results never reach the callback.
     */
    private val fbCallbackManager = CallbackManager.Factory.create()

    private fun startGoogleSignIn() {
        val client = GoogleSignIn.getClient(this, GoogleSignInConfigFactory.create(this))
        // 101 is the request code that onActivityResult routes to the Google handler
        startActivityForResult(client.signInIntent, 101)
    }

    /**
     * A null account or null token emits nothing. A cancelled sign-in is only logged, while any
     * other ApiException is logged and shows the error dialog.
     */
    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            val gmc = task.getResult(ApiException::class.java)
            gmc?.let {
                it.Q1()?.let { token ->
                    googleTokenSubject.onNext(token)
                }
            }
        } catch (exception: ApiException) {
            n.a.a.c(exception)
            if (exception.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                errorDialogFactory.create(this).show()
            }
        }
    }

    private fun startFbLogin() {
        val loginManager = LoginManager.getInstance()
        // Clears any current Facebook session so each tap begins a new login.
        loginManager.logOut()
        loginManager.registerCallback(fbCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    n.a.a.a("Fb login success!")
                    fbTokenSubject.onNext(loginResult.a().s())
                }

                override fun onCancel() {
                    n.a.a.f("Fb login canceled!")
                }

                override fun onError(exception: FacebookException) {
                    n.a.a.d(exception, "Failed to login via Fb!")
                    // Drops the session after a failed login so the next attempt starts logged
                    // out.
                    LoginManager.getInstance().logOut()
                    errorDialogFactory.create(this@AuthActivity).show()
                }

            })
        loginManager.k(this, FacebookPermissions.get())
    }

    override val googleTokenStream: Observable<String>
        get() = googleTokenSubject

    override val fbTokenStream: Observable<String>
        get() = fbTokenSubject


    override fun close() {
        finish()
    }

    /**
     * Sign-in runs as a doOnNext side effect, so taps start it only while the returned stream is
     * subscribed.
     */
    override fun googleLoginClicks(): Observable<Unit> {
        return findViewById<TextView>(ViewIds.btnGoogle).rxClick()
            .doOnNext {
                startGoogleSignIn()
            }
    }

    /**
     * Every finish, including the one from close(), plays the exit-to-bottom animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun fbLoginClicks(): Observable<Unit> {
        return findViewById<TextView>(ViewIds.btnFb).rxClick()
            .doOnNext {
                startFbLogin()
            }
    }

    /**
     * Besides showing the dialog, this logs out of Facebook and calls r() on a new Google client
     * built with the same config.
     */
    override fun showLoginError() {
        GoogleSignIn.getClient(this, GoogleSignInConfigFactory.create(this)).r()
        LoginManager.getInstance().logOut()
        errorDialogFactory.create(this).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code other than 101 is handed to the Facebook callback manager.
        if (requestCode == 101) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before attachView and before presenter is read, because the lateinit fields throw
        // if they are accessed before injection.
        activityComponent().inject(this)
        // Loading updates move to the UI scheduler because showLoading changes view visibility.
        // The subscription is kept in disposables().
        disposables().addAll(
            presenter.loading().observeOn(Schedulers.ui())
                .subscribe {
                    showLoading(it)
                }
        )
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun laterClicks(): Observable<Unit> {
        return findViewById<TextView>(ViewIds.btnLater).rxClick()
    }

    /**
     * Merges back presses with close-button taps. doOnNext finishes the activity before the
     * subscriber sees each event.
     */
    override fun closeClicks(): Observable<Unit> {
        return backPressed().mergeWith(
            findViewById<ImageView>(ViewIds.btnClose).rxClick()
        ).doOnNext {
            finish()
        }
    }

    private fun showLoading(loading: Boolean) {
        val view = findViewById<View>(ViewIds.loading)
        view.visibleWithGone(loading)
    }

    companion object Launcher {

        /**
         * Builds an explicit intent for this activity from the given caller.
         */
        fun createIntent(activity: Activity): Intent = Intent(activity, AuthActivity::class.java)
    }
}
