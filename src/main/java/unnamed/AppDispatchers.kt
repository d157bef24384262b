package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's jobs run on. */
object AppDispatchers {
    /** Work off the main thread that needs no blocking I/O of its own. */
    fun background(): CoroutineDispatcher = Dispatchers.Default
}
