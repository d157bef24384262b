package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The answers given in the onboarding's steps so far: the skills' ids, the level's, the study time's (as the two
 * study-time steps keep it: [lastTag] "time_<id>", [funnelAnswer] the answer's value), and the source language's
 * with its course pack.
 */
data class OnboardingAnswers(
    val skills: List<String> = emptyList(),
    val level: String? = null,
    val lastTag: String? = null,
    val funnelAnswer: String? = null,
    val packId: String? = null,
    val language: CourseId? = null,
)

/** The level of the answers before the level step gives one. */
val DefaultLevel: String? = null

/**
 * The local store of the onboarding's answers that the steps write (one per app, in the app's
 * graph): each step's answer lands here as it is given.
 */
class ProfileState {
    val state: MutableStateFlow<OnboardingAnswers> = MutableStateFlow(OnboardingAnswers())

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
