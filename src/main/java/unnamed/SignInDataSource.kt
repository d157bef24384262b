package unnamed

import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.HttpClient
import java.util.Locale

/** The signed-in account. */
data class SignInUser(val id: String)

/** The app's profile of the signed-in account, taken from GET /v1/profiles (ProfileModel). */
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
    private val userApi = UserApiClient(api, config)

    suspend fun getSignIn(): SignIn {
        val user = checkNotNull(auth.currentUser) { "nobody is signed in" }
        val profile = userApi.getProfile()
        val userId = checkNotNull(profile.userId) { "the profile has no user id" }
        // ProfileModel has no language field; the device's language is the nearest known value.
        return SignIn(SignInUser(user.uid), SignInProfile(userId, profile.name, Locale.getDefault().language))
    }
}
