package unnamed

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observes the process lifecycle and starts the app's startup components, in array order, the
 * first time the process is started. Later starts (the app coming back to the foreground) do not
 * run them again.
 */
class StartupRunner(
    val application: Application,
    val components: Array<StartupComponent>
) : DefaultLifecycleObserver {

    var started = false

    override fun onStart(owner: LifecycleOwner) {
        if (started) {
            return
        }
        started = true
        for (component in components) {
            component.start(application)
        }
    }
}
