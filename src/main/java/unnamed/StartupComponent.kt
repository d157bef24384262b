package unnamed

import android.app.Application

/** Work the app starts when its process first comes to the foreground (see [StartupRunner]). */
interface StartupComponent {

    fun start(application: Application)
}
