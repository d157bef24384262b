package unnamed

import com.cyrirel.words.App

/** One step of the app's start, run by [App.onCreate] in a fixed order. */
interface AppInitializer {

    fun initialize(app: App)
}
