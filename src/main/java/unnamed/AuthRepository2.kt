package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * The sign-in service's calls (named AuthRepository in the first commit, where another
 * AuthRepository, the launch's, stands too).
 */
class AuthRepository2(
    val firebaseApp: FirebaseApp,
    val errorReporter: ErrorReporter
) {
    /**
     * The auth instance is only created on first use.
     */
    val authLazy = lazy { FirebaseAuth.getInstance(firebaseApp) }

    fun getAuth(): FirebaseAuth {
        return authLazy.value
    }

    /** Makes an e-mail account and signs it in. */
    suspend fun submitCredentials(login: String, secret: String): AuthResult {
        val auth = getAuth()
        // Both values are checked before the request is built.
        require(login.isNotEmpty())
        require(secret.isNotEmpty())
        return auth.createUserWithEmailAndPassword(login, secret).await()
    }

    /**
     * With no signed-in user this signs in and returns whether the account is new. Otherwise it
     * attaches the credential and returns true. Failures come back as a failed Result instead of
     * being thrown, but cancellation is rethrown so it still reaches the coroutine.
     */
    suspend fun authenticate(credential: AuthCredential): Result<Boolean> {
        val currentUser = getAuth().currentUser

        if (currentUser == null) {
            return try {
                // Sign in with the credential
                val result = getAuth().signInWithCredential(credential).await()
                // A missing details object counts as an existing account.
                Result.success(result.additionalUserInfo?.isNewUser ?: false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        // Attach the credential to the signed-in user
        val linkResult: Result<Boolean> = try {
            currentUser.linkWithCredential(credential).await()
            Result.success(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // When the link result holds no exception, it is returned unchanged.
        val error = linkResult.exceptionOrNull() ?: return linkResult

        // A guest whose credential already belongs to another account signs in with that account instead
        return try {
            // Any other link error is thrown here so the catch below wraps it as a failure.
            if (error !is FirebaseAuthUserCollisionException || !currentUser.isAnonymous) {
                throw IllegalStateException(error.toString())
            }
            val auth = getAuth()
            auth.signInWithCredential(error.updatedCredential ?: credential).await()
            // False matches the sign-in branch's result for an account that is not new.
            Result.success(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /** Signs the e-mail account in. */
    suspend fun verifyCredentials(login: String, secret: String): AuthResult {
        val auth = getAuth()
        require(login.isNotEmpty())
        require(secret.isNotEmpty())
        return auth.signInWithEmailAndPassword(login, secret).await()
    }
}
