package unnamed

/**
 * The id of the last signed-in user, as `AuthorizationPreferencesImpl` keeps it (null when none),
 * and a wipe of the whole store.
 */
interface AuthorizationPreferences {
    fun getLastAuthId(): String?

    fun setLastAuthId(value: String?)

    fun clear()
}
