package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launch job that the view model starts in the app's scope, so it outlives the splash screen,
 * by [label]: 5 syncs the signed-in account's data (nothing with nobody signed in); a failure is
 * reported as a non-fatal. The builder starts the job itself, so [completion] is null.
 */
class ScopedJob(
    private val label: Int,
    private val completion: Continuation<Unit>?,
    private val viewModel: AppLaunchViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            5 -> reportingFailure { viewModel.authSyncer.syncAll() }
            else -> throw IllegalArgumentException("no scoped job $label")
        }
    }
}
