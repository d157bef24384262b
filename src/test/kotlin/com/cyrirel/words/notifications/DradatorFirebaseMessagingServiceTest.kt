/*
 * Feeds raw messaging intents to the app's Firebase messaging service. It checks what the service
 * posts through the shadowed NotificationManager, and where a new token ends up. deliver creates
 * the service with the intent and hands the intent to handleIntent, the path a received broadcast
 * takes. message fills the id and sender, then adds the caller's fields as string extras.
 */
package com.cyrirel.words.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.cyrirel.words.App
import io.customer.sdk.CustomerIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DradatorFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Firebase messaging's started service handles a delivered intent as on a device. */
    private fun deliver(intent: Intent) {
        // create() runs the service's onCreate before the intent is handled.
        Robolectric.buildService(DradatorFirebaseMessagingService::class.java, intent).create().get().handleIntent(intent)
    }

    private fun message(id: String, vararg fields: Pair<String, String>) =
        Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            putExtra("google.message_id", id)
            putExtra("from", "1234567890")
            fields.forEach { (key, value) -> putExtra(key, value) }
        }

    @Test
    fun aPushWithANotificationIsShownFromItsOwnFields() {
        deliver(
            message(
                "m-1",
                "gcm.n.e" to "1",
                "gcm.n.title" to "Keep your streak",
                "gcm.n.body" to "One lesson today",
                "gcm.n.android_channel_id" to "reminders",
            ),
        )

        // single() fails the test if zero or several notifications were posted.
        val shown = notifications.allNotifications.single()
        // The title and text are read from the notification's extras, under the keys behind
        // Notification.EXTRA_TITLE and EXTRA_TEXT.
        assertEquals("Keep your streak", shown.extras.getString("android.title"))
        assertEquals("One lesson today", shown.extras.getString("android.text"))
        assertEquals("reminders", shown.channelId)
        assertTrue(shown.contentIntent != null)
    }

    @Test
    fun aDataOnlyPushShowsNothing() {
        // The message carries only a data pair and no gcm.n. fields, so no notification is posted.
        deliver(message("m-2", "type" to "sync"))

        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenReachesThePushBusAndTheAnalyticsSinks() {
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-42"))

        // The CustomerIO instance must exist in the app's graph; !! throws otherwise.
        assertEquals("token-42", CustomerIO.instance!!.deviceToken)
        // the graph's analytics sink is AppsFlyer's: the real SDK keeps the token as its uninstall token
        assertEquals("token-42", app.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).getString("afUninstallToken", null))
    }
}
