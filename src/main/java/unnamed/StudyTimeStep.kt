package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * When a day the user means to study, an answer of the onboarding's study-time step (the first
 * commit's `EveningPeriod` is one: "evening"); [id] goes to analytics.
 */
interface StudyType {
    val id: String
}

/** What the study-time step's screen posts about its options. */
interface StudyTimeAction : OnboardingEvent

/** The step's screen was viewed for [viewDuration] milliseconds. */
data class ScreenViewed(val viewDuration: Long) : OnboardingEvent

/** The step's screen came back to the front. */
data object ScreenResumed : OnboardingEvent

/** The step's screen asks for its screen event to be tracked. */
data object TrackScreen : OnboardingEvent

/** The answer is given: the step's screen goes on to the next step. */
data object ContinueEffect

/** The step is left: its feedback stops. */
data object BackEffect : FeedbackCommand

/** The onboarding steps' screen events. */
object OnboardingScreenEvents {
    val STUDY_TIME: AnalyticsEvent = object : AnalyticsEvent(
        "funnels", "funnels_screen_shown", mapOf("flow" to "app-onboarding", "screen_type" to "study_time")
    ) {}

    /** The funnel's time step was shown. */
    val SCREEN_SHOWN: AnalyticsEvent = object : AnalyticsEvent(
        "funnels", "funnels_screen_shown", mapOf("flow" to "app-onboarding", "screen_type" to "time")
    ) {}
}

/** The step screen's tick: each wait lasts one [periodMillis]. */
class StepTimer(private val periodMillis: Long = 1000) {
    suspend fun awaitNext() = kotlinx.coroutines.delay(periodMillis)
}

data object MorningPeriod : StudyType {
    override val id = "morning"
}

data object AfternoonPeriod : StudyType {
    override val id = "afternoon"
}

/** The answers the study-time step offers, each with its title, icon and image. */
object OptionsProvider {
    fun options(): List<StudyTimeVm> = listOf(
        StudyTimeVm(MorningPeriod, com.cyrirel.words.R.string.onboarding_study_time_morning, placeholder("Morning"), com.cyrirel.words.R.drawable.onboarding_study_time_morning),
        StudyTimeVm(AfternoonPeriod, com.cyrirel.words.R.string.onboarding_study_time_afternoon, placeholder("Afternoon"), com.cyrirel.words.R.drawable.onboarding_study_time_afternoon),
        StudyTimeVm(EveningPeriod.INSTANCE, com.cyrirel.words.R.string.onboarding_study_time_evening, placeholder("Evening"), com.cyrirel.words.R.drawable.onboarding_study_time_evening),
    )

    /** No art for the answers' icons stands in the first commit: one solid shape each. */
    private fun placeholder(name: String): ImageVector =
        androidx.compose.ui.graphics.vector.ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .path(fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)) {
                moveTo(4f, 4f)
                lineTo(20f, 4f)
                lineTo(20f, 20f)
                lineTo(4f, 20f)
                close()
            }.build()
}
