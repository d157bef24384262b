package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException


/** Runs a background [job]; a failure is reported as a non-fatal and goes no further. */
suspend fun reportingFailure(job: suspend () -> Unit) {
    try {
        job()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
