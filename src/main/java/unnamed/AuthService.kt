package unnamed

import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.tasks.await

/** How an e-mail sign-in ended. */
sealed interface SignInResult {
    data object Success : SignInResult
    data object TooManyAttempts : SignInResult
    data object EmailNotFound : SignInResult
    data object PasswordIncorrect : SignInResult
    data object Unexpected : SignInResult
}

/** How an e-mail sign-up ended. */
sealed interface SignUpResult {
    data object Success : SignUpResult
    data object PasswordValidationError : SignUpResult
    data object EmailAlreadyUser : SignUpResult
    data object Unexpected : SignUpResult
}

/** What the check of an address found. */
sealed interface EmailCheckResult
/** The check itself failed. */
data object EmailUnexpected : EmailCheckResult
/** The service does not take the address. */
data object EmailInvalid : EmailCheckResult
/** The address is one the service takes; [kind] tells whether another sign-in way holds it. */
data class EmailError(val kind: ErrorKind) : EmailCheckResult

enum class ErrorKind {
    /** Only a Google account holds the address. */
    UserCollision,
    /** No other way holds the address. */
    None,
}

/**
 * The e-mail sign-in's calls: the sign-in service through [repository], then the account's data
 * brought into the app ([syncer]).
 */
class AuthService(
    private val repository: AuthRepository2,
    private val syncer: AuthSyncer,
) {
    suspend fun checkEmail(email: String): EmailCheckResult = try {
        val methods = repository.getAuth().fetchSignInMethodsForEmail(email).await().signInMethods
        EmailError(if ("google.com" in methods && "password" !in methods) ErrorKind.UserCollision else ErrorKind.None)
    } catch (e: CancellationException) {
        throw e
    } catch (e: FirebaseAuthInvalidCredentialsException) {
        EmailInvalid
    } catch (e: Throwable) {
        EmailUnexpected
    }

    suspend fun signIn(email: String, password: String): SignInResult = try {
        repository.verifyCredentials(email, password)
        SignInResult.Success
    } catch (e: CancellationException) {
        throw e
    } catch (e: FirebaseTooManyRequestsException) {
        SignInResult.TooManyAttempts
    } catch (e: FirebaseAuthInvalidUserException) {
        SignInResult.EmailNotFound
    } catch (e: FirebaseAuthInvalidCredentialsException) {
        SignInResult.PasswordIncorrect
    } catch (e: Throwable) {
        SignInResult.Unexpected
    }

    suspend fun signUp(email: String, password: String): SignUpResult = try {
        repository.submitCredentials(email, password)
        SignUpResult.Success
    } catch (e: CancellationException) {
        throw e
    } catch (e: FirebaseAuthWeakPasswordException) {
        SignUpResult.PasswordValidationError
    } catch (e: FirebaseAuthUserCollisionException) {
        SignUpResult.EmailAlreadyUser
    } catch (e: Throwable) {
        SignUpResult.Unexpected
    }

    /** Brings the signed-in account's data in; [isNewAccount] tells a sign-up from a sign-in. */
    suspend fun completeAuthorization(isNewAccount: Boolean): Result<Unit> = try {
        syncer.syncAll()
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/** Signs in (or links the signed-in user) with a Google ID token. */
class EmailValidator(private val repository: AuthRepository2) {
    /** Whether the account is new, or the failure. */
    suspend fun authorize(token: String): Result<Boolean> =
        repository.authenticate(com.google.firebase.auth.GoogleAuthProvider.getCredential(token, null))
}
