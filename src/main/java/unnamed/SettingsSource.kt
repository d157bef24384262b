/*
 * Reads notification permission, primary language and night mode fresh on each call, and returns
 * them as string pairs for analytics.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.core.app.NotificationManagerCompat

/** The device settings the app reports to analytics: notifications, language and dark theme. */
class SettingsSource(private val context: Context) {

    fun current(): Map<String, String> {
        val configuration = context.resources.configuration
        // The mask keeps only the night bits, so an undefined night mode counts as false.
        val nightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mapOf(
            "notifications_enabled" to NotificationManagerCompat.from(context).areNotificationsEnabled().toString(),
            "device_language" to configuration.locales[0].language,
            "dark_theme" to (nightMode == Configuration.UI_MODE_NIGHT_YES).toString(),
        )
    }
}
