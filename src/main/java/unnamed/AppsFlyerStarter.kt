package unnamed

import android.app.Activity
import com.appsflyer.AppsFlyerLib

/** Starts the attribution tracker when the app is opened (the splash calls [start]). */
class AppsFlyerStarter(private val appsFlyer: AppsFlyerLib) {
    fun start(activity: Activity) {
        appsFlyer.start(activity)
    }
}
