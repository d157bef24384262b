package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tells analytics which user is signed in, from the session that [provider] gives, once at the
 * start; the fields are set by the app before the start.
 */
class PluginDefinition : StartupComponent {

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var provider: (() -> Any)? = null

    @JvmField
    var dispatcher: AnalyticsDispatcher? = null

    override fun start(application: Application) {
        scope!!.launch {
            val userId = (provider!!() as SessionStore).getUserId()
            if (userId != null) {
                dispatcher!!.setKeyValue("user_id", userId)
            }
        }
    }
}
