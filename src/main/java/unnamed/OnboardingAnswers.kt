package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The answers given in the onboarding's steps so far: the skills' ids and the level's. */
data class OnboardingAnswers(
    val skills: List<String> = emptyList(),
    val level: String? = null,
)

/**
 * The local store of the onboarding's answers that the steps write (one per app, in the app's
 * graph): each step's answer lands here as it is given.
 */
class ProfileState {
    val state: MutableStateFlow<OnboardingAnswers> = MutableStateFlow(OnboardingAnswers())

    fun update(transform: (OnboardingAnswers) -> OnboardingAnswers) = state.update(transform)
}

/** The list with [item] added, or with its first occurrence removed when it is there already. */
fun <T> List<T>.toggleItem(item: T): List<T> {
    val copy = toMutableList()
    if (!copy.remove(item)) copy.add(item)
    return copy
}
