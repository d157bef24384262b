package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A step of the normal launch that the view model waits for and times, by [label]: 3 waits until
 * the remote config is activated, so the main screen starts with it. The caller runs the job
 * itself, so [completion] is null.
 */
class LaunchStepJob(
    private val label: Int,
    private val completion: Continuation<Unit>?,
    private val viewModel: AppLaunchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            3 -> viewModel.remoteConfig.awaitActivation()
            else -> throw IllegalArgumentException("no launch step $label")
        }
    }
}
