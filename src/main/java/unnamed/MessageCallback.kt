package unnamed

import android.content.Context
import android.content.Intent

/**
 * What a tap on a push notification opens (kind 27, the push service's): the app's launcher
 * activity, or nothing when the package has none.
 */
class MessageCallback(val kind: Int) : (Context) -> Intent? {
    override fun invoke(context: Context): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
}
