package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

/**
 * A launch job that needs nothing of the view model, by [index]: 12 sends the crash reports kept
 * from earlier runs while the launch checks the user.
 */
class IndexedJob(private val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            12 -> FirebaseCrashlytics.getInstance().sendUnsentReports()
            else -> throw IllegalArgumentException("no indexed job $index")
        }
    }
}
