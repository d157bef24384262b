package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Has the [translator] reload the user's purchases at the start, in the app's [scope]. */
class HttpCall(private val translator: Translator, private val scope: CoroutineScope) : StartupComponent {

    override fun start(application: Application) {
        scope.launch {
            translator.sync()
        }
    }
}
