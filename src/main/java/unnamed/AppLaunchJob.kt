package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch's jobs that run in the app's scope, by [label]: 0 fetches and activates the remote
 * config as the launch starts; 7 and 8 are the background jobs that start once the user has a
 * session: 7 refreshes the signed-in user, 8 refreshes the purchases. A background job that fails
 * is reported as a non-fatal, and the launch goes on. The builders start the job themselves, so
 * [completion] is null.
 */
class AppLaunchJob(
    private val viewModel: AppLaunchViewModel,
    private val completion: Continuation<Unit>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> viewModel.remoteConfig.fetchAndActivate()
            7 -> reportingFailure { viewModel.userRepository.refreshUser() }
            8 -> reportingFailure { viewModel.billingRepository.refreshPurchases() }
            else -> throw IllegalArgumentException("no launch job $label")
        }
    }
}
