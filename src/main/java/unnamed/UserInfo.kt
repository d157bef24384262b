package unnamed

/** The signed-in user as the app keeps it: name, interface language, account id and app user id. */
data class UserInfo(
    val name: String?,
    val languageCode: String,
    val authUserId: String,
    val userId: String,
    val onboardingPassed: Boolean,
)
