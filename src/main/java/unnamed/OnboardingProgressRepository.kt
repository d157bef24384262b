package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/** One onboarding step that the user reached, by name. */
open class OnboardingStep(val name: String)

/** The last step of onboarding. */
object FinalOnboardingStep : OnboardingStep("final")

/** The premium step of onboarding: a level step that ends on it leads to the premium result. */
object PremiumStep : OnboardingStep("premium")

/** The onboarding steps reached so far, in order. */
data class OnboardingProgress(val steps: List<OnboardingStep>)

/** The onboarding progress and the web onboarding, kept in the preferences. */
class OnboardingProgressRepository(private val preferences: DataStore<Preferences>) {

    /** No steps kept gives an empty progress. */
    suspend fun getProgress(): OnboardingProgress {
        val names = preferences.observeValue(KEY_STEPS).first()
            ?.let { Json.decodeFromString<List<String>>(it) }
            .orEmpty()
        return OnboardingProgress(names.map {
            when (it) {
                FinalOnboardingStep.name -> FinalOnboardingStep
                PremiumStep.name -> PremiumStep
                else -> OnboardingStep(it)
            }
        })
    }

    /** Keeps the steps reached, by name. */
    suspend fun saveProgress(progress: OnboardingProgress) {
        preferences.writeValue(KEY_STEPS, Json.encodeToString(progress.steps.map { it.name }))
    }

    suspend fun saveWebOnboarding(webOnboarding: WebOnboarding) {
        preferences.writeValue(KEY_WEB_ONBOARDING, Json.encodeToString(WebOnboarding.serializer(), webOnboarding))
    }

    companion object {
        private val KEY_STEPS = stringPreferencesKey("onboardingSteps")
        private val KEY_WEB_ONBOARDING = stringPreferencesKey("webOnboarding")
    }
}
