package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Reports caught errors and notable log lines of the app. Each goes to the log and then to every
 * sink added to [sinks], in order.
 */
class ErrorReporter {

    val sinks: MutableList<ErrorSink> = CopyOnWriteArrayList()

    fun report(throwable: Throwable) {
        Log.e(TAG, throwable.toString(), throwable)
        for (sink in sinks) {
            sink.report(throwable)
        }
    }

    fun log(message: String) {
        Log.i(TAG, message)
        for (sink in sinks) {
            sink.log(message)
        }
    }

    companion object {
        const val TAG = "ErrorReporter"
    }
}
