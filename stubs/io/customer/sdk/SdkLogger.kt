package io.customer.sdk

import android.util.Log

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the SDK's logger. Messages at or
 * above [logLevel] go to android.util.Log under the caller's tag.
 */
class SdkLogger {
    @Volatile
    var logLevel: CioLogLevel = CioLogLevel.ERROR

    fun log(level: CioLogLevel, message: String, tag: String?, throwable: Throwable?) {
        if (level == CioLogLevel.NONE || level.priority > logLevel.priority) {
            return
        }
        val fullTag = tag ?: "CustomerIO"
        when (level) {
            CioLogLevel.ERROR -> Log.e(fullTag, message, throwable)
            CioLogLevel.INFO -> Log.i(fullTag, message, throwable)
            else -> Log.d(fullTag, message, throwable)
        }
    }
}
