package unnamed

/**
 * Brings the signed-in account's data into the app: its session ([sessionStore]) and its profile,
 * kept in the Profile table.
 */
class AuthSyncer(
    val sessionStore: SessionStore,
    private val profileDao: ProfileDao,
    private val signInDataSource: SignInDataSource,
    private val authRepository: AuthRepositoryImpl,
) {
    suspend fun syncProfile(profile: SignInProfile) {
        val authUserId = authRepository.accountId()
        profileDao.insertProfile(ProfileEntity(profile.userId, authUserId, profile.displayName, null, null, null, null, null, null))
    }

    /** Fetches the account's profile again and keeps it; with nobody signed in there is nothing to sync. */
    suspend fun syncAll() {
        when (authRepository.getAuthState()) {
            is AuthStateSignedIn, is AuthStateAnonymous -> syncProfile(signInDataSource.getSignIn().profile)
            else -> Unit
        }
    }
}
