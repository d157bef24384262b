package unnamed

import com.google.firebase.auth.FirebaseAuth
import java.io.Serializable
import java.util.concurrent.CancellationException

class AuthRepository(
    val repository: ComponentRegistry,
    val preferences: ErrorHandler
) {
    /**
     * The auth instance is only created on first use.
     */
    val authLazy = LazyFactory.create(IndexedInitializer(this, 2))

    fun getAuth(): FirebaseAuth {
        return authLazy.getValue() as FirebaseAuth
    }

    suspend fun runAuthTask(): Any? {
        return (Util.switchContext(IoDispatcher.instance, IndexedSuspendBlock(8, null, this)) as Outcome).value
    }

    suspend fun runAuthTaskFor(value: String): Any? {
        return (Util.switchContext(IoDispatcher.instance, TextSuspendBlock(this, value, null)) as Outcome).value
    }

    suspend fun submitCredentials(login: String, secret: String): Any {
        val auth = getAuth()
        // Both values are checked before the request is built.
        Util.checkNotEmpty(login)
        Util.checkNotEmpty(secret)
        val task = CredentialsRequest(auth, login, secret, 2).start(auth, auth.i, auth.m)
        return TaskAwait.await(task)
    }

    suspend fun runAuthCheck(): Any? {
        return (Util.switchContext(IoDispatcher.instance, IndexedSuspendTask(5, null, this)) as Outcome).value
    }

    /**
     * With no signed-in user this signs in and returns whether the account is new. Otherwise it
     * attaches the credential and returns true. Failures come back as Failure3 instead of being
     * thrown, but cancellation is rethrown so it still reaches the coroutine.
     */
    suspend fun authenticate(credential: AccountCredential): Serializable {
        val currentUser = getAuth().a()

        if (currentUser == null) {
            return try {
                // Sign in with the credential
                val result = TaskAwait.await(getAuth().d(credential)) as SignInResult
                // A missing details object counts as an existing account.
                result.details()?.isNewAccount() ?: false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Failure3(e)
            }
        }

        // Attach the credential to the signed-in user
        val linkResult: Serializable = try {
            TaskAwait.await(currentUser.attachCredential(credential))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure3(e)
        }

        // When the link result holds no exception, it is returned unchanged.
        val error = Outcome.exceptionOrNull(linkResult) ?: return linkResult

        // A guest whose credential already belongs to another account signs in with that account instead
        return try {
            // Any other link error is thrown here so the catch below wraps it as Failure3.
            if (error !is UserCollisionException || !currentUser.isGuest()) {
                throw IllegalStateException(error.toString())
            }
            val auth = getAuth()
            TaskAwait.await(auth.d(error.updatedCredential() ?: credential))
            // False matches the sign-in branch's result for an account that is not new.
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure3(e)
        }
    }

    suspend fun runAuthRequestFor(value: String): Any? {
        return (Util.switchContext(IoDispatcher.instance, TextSuspendBlock(value, this, null)) as Outcome).value
    }

    suspend fun runAuthOnMain(): Any? {
        return (Util.switchContext(MainDispatcherHolder.dispatcher, IndexedSuspendAction(2, null, this)) as Outcome).value
    }

    suspend fun verifyCredentials(login: String, secret: String): Any {
        val auth = getAuth()
        Util.checkNotEmpty(login)
        Util.checkNotEmpty(secret)
        val authId = auth.i
        val task = CredentialsCheckRequest(auth, login, false, null, secret, authId).start(auth, authId, auth.l)
        return TaskAwait.await(task)
    }
}
