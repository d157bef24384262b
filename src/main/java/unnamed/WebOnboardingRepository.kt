package unnamed

import kotlinx.serialization.Serializable

/** An onboarding that the user went through on the web. */
@Serializable
data class WebOnboarding(
    val id: String,
    val email: String? = null,
    val name: String? = null,
    val kind: String? = null,
) {
    /** Only an onboarding with an id and an email can carry a profile into the app. */
    val isValid: Boolean
        get() = id.isNotBlank() && !email.isNullOrBlank()
}

/** Which web profile came along: the buyer's own or one for a family member. */
enum class WebProfileKind(val value: String) {
    PERSONAL("personal"),
    FAMILY("family");

    companion object {
        /** An unknown or missing kind gives null. */
        fun fromValue(value: String?): WebProfileKind? = entries.firstOrNull { it.value == value }
    }
}

/** The web onboarding's profile as the onboarding screen takes it (serializable: the onboarding source carries it). */
@Serializable
data class WebProfile(
    val id: String,
    val email: String?,
    val name: String?,
    val kind: WebProfileKind?,
)

/**
 * The web onboarding of this install: the one the launch data names. No web launch data gives null.
 */
class WebOnboardingRepository(
    private val launchDataRepository: LaunchDataRepository,
) {
    suspend fun getWebOnboarding(): WebOnboarding? {
        val launchData = launchDataRepository.getLaunchData().getOrNull() as? Web2AppLaunchData ?: return null
        // The code names no endpoint for a web onboarding's details: only the launch data's id is known.
        return WebOnboarding(launchData.id)
    }
}
