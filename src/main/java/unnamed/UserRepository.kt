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
 * table; its onboarding status is the one kept in the User table.
 */
class UserRepository(
    private val api: HttpClient,
    config: ApiConfig,
    private val auth: FirebaseAuth,
    private val userDao: UserDao,
    private val profileDao: ProfileDao,
) {
    private val userApi = UserApiClient(api, config)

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
     * Fetches the signed-in account's profile and keeps it; with nobody signed in there is nothing
     * to fetch. ProfileModel carries no onboarding status, languages, level, course or points (the
     * User table's columns), so the User row stays as the app kept it; its offers type has no
     * fields, so none are kept. A profile without a user id has no row to go in.
     */
    suspend fun refreshUser() {
        auth.currentUser ?: return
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

    suspend fun saveUser(user: UserInfo) {
        profileDao.insertProfile(ProfileEntity(user.userId, user.authUserId, user.name, null, null, null, null, null, null))
    }
}
