package unnamed

import com.cyrirel.words.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads one piece of [AppInfoSource] in the app's [scope], off the start: [mode] 0 the device id,
 * 1 the app's version.
 */
class AppInfoInitializer(
    private val source: AppInfoSource,
    private val scope: CoroutineScope,
    private val mode: Int,
) : AppInitializer {

    override fun initialize(app: App) {
        scope.launch {
            when (mode) {
                0 -> source.loadDeviceId()
                else -> source.loadAppVersion()
            }
        }
    }
}
