package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * Signs in with the token that a web purchase hands to the app. The outcome is returned, not
 * thrown.
 */
class TokenExchanger(private val auth: FirebaseAuth) {
    suspend fun signIn(token: String): Result<Unit> = runCatching {
        auth.signInWithCustomToken(token).await()
        Unit
    }
}
