package unnamed

import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.HttpClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Whether the user went through onboarding. */
data class OnboardingStatus(val passed: Boolean)

/**
 * The signed-in user: its profile fetched from the API (GET /v1/profiles) and kept in the Profile
 * table; its onboarding status and learning profile (GET /v1/users/me) kept in the User table.
 */
class UserRepository(
    private val api: HttpClient,
    config: ApiConfig,
    private val auth: FirebaseAuth,
    private val userDao: UserDao,
    private val profileDao: ProfileDao,
) {
    private val userApi = UserApiClient(api, config)

    private val learningApi = LearningProfileRepository(api, config, auth)

    private val userChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits each time a fetched profile was kept (the profile screen reloads on it). */
    fun observeUser(): Flow<Unit> = userChanges

    /** The profile as the API gives it now; a failed call is the failure. */
    suspend fun fetchUser(): Result<UserProfile> = try {
        val profile = userApi.getProfile()
        val parts = profile.fullName?.trim()?.takeIf { it.isNotEmpty() }?.split(Regex("\\s+"), limit = 2)
        Result.success(UserProfile(profile.name, parts?.let { it[0] to it.getOrElse(1) { "" } }))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /** The status kept in the User table, after a refresh of the profile; null when none is kept. */
    suspend fun getOnboardingStatus(): OnboardingStatus? {
        runCatching { refreshUser() }
        return userDao.getUser()?.let { OnboardingStatus(it.onboardingPassed) }
    }

    /**
     * Fetches the signed-in account's user and profile and keeps them; with nobody signed in there is
     * nothing to fetch. The user (GET /v1/users/me: the onboarding status, languages, level and course)
     * goes in the User row; while the server keeps none, the row stays as the app kept it. ProfileModel's
     * offers type has no fields, so none are kept. A profile without a user id has no row to go in.
     */
    suspend fun refreshUser() {
        auth.currentUser ?: return
        learningApi.getUser()?.let { user ->
            userDao.keepUser {
                it.copy(
                    onboardingPassed = user.onboardingPassed, onbTargetLanguage = user.targetLanguage.orEmpty(),
                    onbNativeLanguage = user.nativeLanguage.orEmpty(), level = user.level.orEmpty(), onbCourseId = user.courseId.orEmpty(),
                )
            }
        }
        val profile = userApi.getProfile()
        val userId = profile.userId ?: return
        val avatar = profile.avatarResponseModel?.let { AvatarEntity(it.id, it.url) }
        profileDao.insertProfile(
            ProfileEntity(
                userId,
                profile.authUserId,
                profile.name,
                profile.email,
                profile.phoneNumber,
                profile.freeForUkraine,
                profile.split,
                avatar,
                null,
            )
        )
        userChanges.emit(Unit)
    }

    /** The user as the User table keeps it (its languages, level and course); null when none is kept. */
    suspend fun getUser(): UserEntity? = userDao.getUser()

    /** Keeps the user's profile, and its onboarding status in the User row. */
    suspend fun saveUser(user: UserInfo) {
        profileDao.insertProfile(ProfileEntity(user.userId, user.authUserId, user.name, null, null, null, null, null, null))
        userDao.keepUser { it.copy(onboardingPassed = user.onboardingPassed) }
    }
}

/** Changes the User row as [change] says (an empty row while none is kept) and keeps it. */
internal suspend fun UserDao.keepUser(change: (UserEntity) -> UserEntity) =
    insertUser(change(getUser() ?: UserEntity(0, false, "", "", "", "", "", "", "", 0)))
