package unnamed

import com.cyrirel.words.App

/** Registers the [ActivityTracker] for the lifecycle callbacks of every activity of the app. */
class ActivityTrackerInitializer(private val tracker: ActivityTracker) : AppInitializer {

    override fun initialize(app: App) {
        app.registerActivityLifecycleCallbacks(tracker)
    }
}
