package unnamed

/** What this install knows of the user's onboarding: the kept user's onboarding flag. */
class OnboardingState(private val userDao: UserDao) {
    /** False when no user is kept. */
    suspend fun isOnboardingPassed(): Boolean = userDao.getUser()?.onboardingPassed == true
}
