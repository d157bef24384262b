package unnamed

import timber.log.Timber

/**
 * The app's log: LogErrorFunction hands it the throwables it is given.
 */
object AppLogger {
    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }

    /** A line of the startup's progress (the initializers: "FirebaseApp.initializeApp", "AppsFlyer init success"). */
    fun log(message: String) {
        Timber.d(message)
    }
}
