package signin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import com.cyrirel.tenwords.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * The sign-in error dialog, written from its caller (`UnableLoginActivity`: `create(context).show()`
 * when the Google sign-in failed): the sign-in screen's general error with its OK.
 */
class ErrorDialogFactory {
    fun create(context: Context): Dialog =
        AlertDialog.Builder(context)
            .setMessage(R.string.auth_general_error)
            .setPositiveButton(R.string.auth_ok, null)
            .create()
}

/**
 * The Google sign-in of the "unable to log in" screen, written from `UnableLoginActivity`: the
 * sign-in intent it launches, the callback that reads the launch's result, and the sign-out before
 * its error dialog. Google's client asks for an id token and the e-mail, as the onboarding's sign-in
 * does ([googleSignInClient]).
 */
object UnableLoginContracts {

    fun createSignInIntent(activity: Activity): Intent = googleSignInClient(activity).signInIntent

    fun signOut(activity: Activity) {
        googleSignInClient(activity).signOut()
    }

    /** Hands the account's id token to [onToken]; a failed sign-in or an account without a token goes to [onError]. */
    class SignInResultCallback(
        private val onToken: (String) -> Unit,
        private val onError: () -> Unit,
    ) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            val token = try {
                GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)?.idToken
            } catch (e: ApiException) {
                null
            }
            if (token != null) onToken(token) else onError()
        }
    }
}

/** Google's sign-in client of the app's sign-ins (onboarding, unable to log in): an id token and the e-mail. */
fun googleSignInClient(activity: Activity): GoogleSignInClient =
    GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build(),
    )
