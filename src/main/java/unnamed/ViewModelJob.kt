package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launch job in the view model's own scope, by [label]: 1 decides the way of the launch. A user
 * whom this install knows to have passed onboarding takes the normal launch (startLaunch); anyone
 * else gets onboarding as the launch data decides (processLaunchData). The builder starts the job
 * itself, so [completion] is null.
 */
class ViewModelJob(
    private val label: Int,
    private val completion: Continuation<Unit>?,
    private val viewModel: AppLaunchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            1 -> if (viewModel.onboardingState.isOnboardingPassed()) {
                viewModel.startLaunch()
            } else {
                viewModel.processLaunchData()
            }
            else -> throw IllegalArgumentException("no view model job $label")
        }
    }
}
