package unnamed

import android.app.Activity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.cyrirel.words.R
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * The sign-in with Google that the e-mail form starts (its DelayBrief effect), through the
 * Credential Manager: the Google ID token, or the form's cancel path when no token comes (the
 * picker was cancelled, no Google account or no provider on the device).
 */
object GoogleIdToken {
    suspend fun request(activity: Activity): AuthEvent2 {
        val option = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(activity.getString(R.string.default_web_client_id))
            .build()
        return try {
            val credential = CredentialManager.create(activity)
                .getCredential(activity, GetCredentialRequest.Builder().addCredentialOption(option).build())
                .credential
            if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                AuthEvent2.SocialToken(GoogleIdTokenCredential.createFrom(credential.data).idToken)
            } else {
                AuthEvent2.GoogleCanceled
            }
        } catch (e: GetCredentialException) {
            AuthEvent2.GoogleCanceled
        }
    }
}
