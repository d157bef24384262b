package z7

/** The user's profile, as the older version's user repository hands it out. */
class UserProfile

/**
 * The older version's user repository (the package its view models import it from), with the one
 * member that the built code calls: the user's profile.
 */
interface UserRepository {
    suspend fun getProfile(): UserProfile
}
