package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/** Turns on the app's log: plants Timber's debug tree. */
class Logger3 : StartupComponent {

    /** The app's scope, set by the app before the start. */
    @JvmField
    var scope: CoroutineScope? = null

    override fun start(application: Application) {
        Timber.plant(Timber.DebugTree())
    }
}
