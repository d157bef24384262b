package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Passes the app's reported errors and log lines on to Firebase Crashlytics. */
class CrashlyticsErrorSink(private val crashlytics: FirebaseCrashlytics) : ErrorSink {

    override fun report(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }
}
