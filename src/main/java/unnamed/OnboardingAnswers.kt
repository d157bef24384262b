package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import language.Language

/**
 * The answers given in the onboarding's steps so far: the skills' ids, the level, the study time's (as the two
 * study-time steps keep it: [lastTag] "time_<id>", [funnelAnswer] the answer's value), the source language's
 * with its course pack, and the goals' ids (in choice order) with the assessment's next step. The user's name,
 * learning style, preferred time and topics are answers that no step of the build asks (empty).
 */
data class OnboardingAnswers(
    val skills: List<String> = emptyList(),
    val level: Ranked2? = null,
    val lastTag: String? = null,
    val funnelAnswer: String? = null,
    val packId: String? = null,
    val language: CourseId? = null,
    val goals: List<String> = emptyList(),
    val nextStep: OnboardingStep? = null,
    val userName: String = "",
    val learningStyle: String = "",
    val preferredTime: String = "",
    val likedTopics: List<String> = emptyList(),
    val dislikedTopics: List<String> = emptyList(),
) {
    /** The onboarding teaches English (as the funnel reads it). */
    val targetLanguage: Language get() = Language.English

    /** The language the user speaks: the source step's, English before it. */
    val sourceLanguage: CourseId get() = language ?: LanguageTags

    /** The course the answers chose: the source language's pack. */
    val courseId: String? get() = packId

    /** The time a day to study: the funnel's answer, else the study-time step's tag. */
    val dailyTime: String get() = funnelAnswer ?: lastTag ?: ""
}

/** The level of the answers before the level step gives one. */
val DefaultLevel: Ranked2? = null

/**
 * The local store of the onboarding's answers that the steps write (one per app, in the app's
 * graph): each step's answer lands here as it is given.
 */
class ProfileState {
    val state: MutableStateFlow<OnboardingAnswers> = MutableStateFlow(OnboardingAnswers())

    val mutableState: MutableStateFlow<OnboardingAnswers> get() = state

    fun update(transform: (OnboardingAnswers) -> OnboardingAnswers) = state.update(transform)

    /** The answers as they stood when a step last committed them (the time step on going on). */
    var committed: OnboardingAnswers? = null
        private set

    fun commit() {
        committed = state.value
    }
}

/** The list with [item] added, or with its first occurrence removed when it is there already. */
fun <T> List<T>.toggleItem(item: T): List<T> {
    val copy = toMutableList()
    if (!copy.remove(item)) copy.add(item)
    return copy
}
