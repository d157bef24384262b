package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

/** Who is signed in, as the launch reads it. AppLaunchViewModel needs the [AuthRepositoryImpl] kind. */
interface AuthRepository

/** The sign-in state of the app. */
sealed interface AuthState

/** Nobody has signed in on this install yet. */
object AuthStateNotSignedIn : AuthState

/** A session was kept here, but the account is signed in no more. */
object AuthStateSignedOut : AuthState

/** A user signed in with an account. */
data class AuthStateSignedIn(val userId: String) : AuthState

/** A guest user with an anonymous session. */
data class AuthStateAnonymous(val userId: String) : AuthState

/**
 * Reads the auth state from the sign-in service's current user and the kept session: no user with
 * a kept session is a signed-out user, no user and no session a user who never signed in.
 */
class AuthRepositoryImpl(
    private val auth: FirebaseAuth,
    private val sessionStore: SessionStore,
) : AuthRepository {

    suspend fun getAuthState(): AuthState {
        val user = auth.currentUser
        return when {
            user == null -> if (sessionStore.getUserId() != null) AuthStateSignedOut else AuthStateNotSignedIn
            user.isAnonymous -> AuthStateAnonymous(user.uid)
            else -> AuthStateSignedIn(user.uid)
        }
    }

    /** The signed-in (or guest) account's id; none when nobody is signed in. */
    suspend fun accountId(): String? = when (val state = getAuthState()) {
        is AuthStateSignedIn -> state.userId
        is AuthStateAnonymous -> state.userId
        else -> null
    }

    /** A failed sign-in is returned, not thrown: the launch goes on without a session. */
    suspend fun signInAnonymously(): Result<Unit> = runCatching {
        auth.signInAnonymously().await()
        Unit
    }

    /** Google sign-in with the account's id token: true for a new account, a failure returned. */
    suspend fun signIn(idToken: String): Result<Boolean> = runCatching {
        auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await().additionalUserInfo?.isNewUser == true
    }
}
