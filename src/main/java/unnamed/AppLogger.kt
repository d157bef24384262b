package unnamed

import timber.log.Timber

/**
 * The app's log: LogErrorFunction hands it the throwables it is given.
 */
object AppLogger {
    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }
}
