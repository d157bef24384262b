package unnamed

import androidx.work.Configuration
import androidx.work.WorkManager
import com.cyrirel.words.App

/**
 * Sets up WorkManager, which runs the app's deferred tasks, with the configuration that
 * [configuration] gives (the app's own, see [App.config]).
 */
class DeferredTaskInitializer(private val configuration: () -> Any) : AppInitializer {

    override fun initialize(app: App) {
        WorkManager.initialize(app, configuration() as Configuration)
    }
}
