package unnamed

import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import kotlinx.serialization.Serializable

/** The signed-in account. */
data class SignInUser(val id: String)

/** The app's profile of the signed-in account, as GET /v1/profile answers it. */
@Serializable
data class SignInProfile(
    val userId: String,
    val displayName: String? = null,
    val languageCode: String,
)

/** A finished sign-in: the account and its profile. */
data class SignIn(val user: SignInUser, val profile: SignInProfile)

/**
 * The sign-in that just finished: the sign-in service's current user and the profile the API keeps
 * for it. Throws when nobody is signed in.
 */
class SignInDataSource(
    private val api: HttpClient,
    config: ApiConfig,
    private val auth: FirebaseAuth,
) {
    private val baseUrl = config.baseUrl().trimEnd('/')

    suspend fun getSignIn(): SignIn {
        val user = checkNotNull(auth.currentUser) { "nobody is signed in" }
        val profile: SignInProfile = api.get("$baseUrl/v1/profile") { bearerAuth(user.uid) }.body()
        return SignIn(SignInUser(user.uid), profile)
    }
}
