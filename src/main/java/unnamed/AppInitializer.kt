// TEMP (branch sdk)
package unnamed

import com.cyrirel.words.App

interface AppInitializer {
    fun initialize(app: App)
}
