package unnamed

import android.content.BroadcastReceiver
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs a broadcast receiver's work off the broadcast thread. */
object StateCollector {
    /**
     * Keeps the broadcast alive ([BroadcastReceiver.goAsync]) until [block] ends in its own scope on
     * [context]; a failure is logged, as the receiver's own handling logs it. A receiver called outside a broadcast has no pending result to finish.
     */
    @JvmStatic
    fun launchAsyncReceiver(receiver: BroadcastReceiver, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        val pending = receiver.goAsync()
        CoroutineScope(SupervisorJob() + context).launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
            } finally {
                pending?.finish()
            }
        }
    }
}
