package unnamed

import com.cyrirel.words.core_datastore.PreferencesImpl

/** What the install's attribution brought along to the first launch. */
sealed interface LaunchData

/** A sign-in token from a web purchase, and the deep link that carried it. */
data class TokenLaunchData(val token: String, val deepLink: String) : LaunchData

/** An install that came from the web onboarding, with that onboarding's id. */
data class Web2AppLaunchData(val id: String) : LaunchData

/** An install from an ad campaign. */
data class CampaignLaunchData(val campaign: String) : LaunchData

/**
 * Reads the launch data from the attribution's conversion data kept in the preferences. A token
 * comes before a web onboarding, which comes before a campaign; none of them gives null, and a
 * failed read is returned as a failure.
 */
class LaunchDataRepository(private val preferences: PreferencesImpl) {

    suspend fun getLaunchData(): Result<LaunchData?> = runCatching {
        val data = preferences.getConversionData()
        val token = data[KEY_TOKEN]
        val webOnboardingId = data[KEY_WEB_ONBOARDING_ID]
        val campaign = data[KEY_CAMPAIGN]
        when {
            token != null -> TokenLaunchData(token, data[KEY_DEEP_LINK].orEmpty())
            webOnboardingId != null -> Web2AppLaunchData(webOnboardingId)
            campaign != null -> CampaignLaunchData(campaign)
            else -> null
        }
    }

    companion object {
        const val KEY_TOKEN = "w2a_token"
        const val KEY_WEB_ONBOARDING_ID = "w2a_id"
        const val KEY_CAMPAIGN = "campaign"
        const val KEY_DEEP_LINK = "af_dp"
    }
}
