package unnamed

import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import kotlinx.serialization.Serializable

/** Whether the user went through onboarding. */
data class OnboardingStatus(val passed: Boolean)

/** The user as GET /v1/user answers it (the columns of the User table). */
@Serializable
data class UserResponse(
    val id: Long,
    val onboardingPassed: Boolean,
    val targetLanguage: String,
    val nativeLanguage: String,
    val onbTargetLanguage: String = targetLanguage,
    val onbNativeLanguage: String = nativeLanguage,
    val level: String,
    val courseId: String,
    val onbCourseId: String = courseId,
    val points: Int = 0,
)

/**
 * The signed-in user: fetched from the API for the signed-in account (its id as the bearer) and
 * kept in the User table, which answers when the API does not.
 */
class UserRepository(
    private val api: HttpClient,
    config: ApiConfig,
    private val auth: FirebaseAuth,
    private val userDao: UserDao,
    private val profileDao: ProfileDao,
) {
    private val baseUrl = config.baseUrl().trimEnd('/')

    /** The fresh status when the API answers, else the kept one; null when neither is known. */
    suspend fun getOnboardingStatus(): OnboardingStatus? {
        runCatching { refreshUser() }
        return userDao.getUser()?.let { OnboardingStatus(it.onboardingPassed) }
    }

    /** Fetches the signed-in user and keeps it; with nobody signed in there is nothing to fetch. */
    suspend fun refreshUser() {
        val user = auth.currentUser ?: return
        val response: UserResponse = api.get("$baseUrl/v1/user") { bearerAuth(user.uid) }.body()
        userDao.insertUser(
            UserEntity(
                response.id,
                response.onboardingPassed,
                response.targetLanguage,
                response.nativeLanguage,
                response.onbTargetLanguage,
                response.onbNativeLanguage,
                response.level,
                response.courseId,
                response.onbCourseId,
                response.points,
            )
        )
    }

    suspend fun saveUser(user: UserInfo) {
        profileDao.insertProfile(ProfileEntity(user.userId, user.authUserId, user.name, null, null, null, null, null, null))
    }
}
