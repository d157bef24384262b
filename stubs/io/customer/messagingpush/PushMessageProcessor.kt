package io.customer.messagingpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import io.customer.sdk.CioLogLevel
import io.customer.sdk.SDKComponent

/**
 * STAND-IN for the customer.io SDK (not served by any registry): handles one push message. A message
 * that carries a notification is shown as a notification from its own fields (title, body, channel,
 * tag); a tap opens what [contentIntent] gives. A data-only message shows nothing.
 */
class PushMessageProcessor(
    private val moduleConfig: MessagingPushModuleConfig,
    private val message: RemoteMessage,
    private val contentIntent: (Context) -> Intent?,
) {
    /** Shows the message's notification; false when it carries none. */
    fun process(context: Context): Boolean {
        val notification = message.notification
        if (notification == null) {
            SDKComponent.logger.log(CioLogLevel.DEBUG, "Push message without a notification: " + message.data, "Push", null)
            return false
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = notification.channelId ?: moduleConfig.defaultChannelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            val name = if (channelId == moduleConfig.defaultChannelId) moduleConfig.defaultChannelName else channelId
            manager.createNotificationChannel(NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
        contentIntent(context)?.let { intent ->
            builder.setContentIntent(
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
            )
        }
        // One notification per message: the message id (or the time) picks it.
        val id = (message.messageId ?: System.currentTimeMillis().toString()).hashCode()
        manager.notify(notification.tag, id, builder.build())
        return true
    }
}
