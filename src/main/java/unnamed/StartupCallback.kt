package unnamed

import android.app.Application
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * Logs RxJava errors that no subscriber can take (a stream ended or disposed first) instead of
 * letting them crash the app. [kind] is the number the app gives this step.
 */
class StartupCallback(val kind: Int) : StartupComponent {

    override fun start(application: Application) {
        RxJavaPlugins.setErrorHandler { error -> Timber.e(error) }
    }
}
