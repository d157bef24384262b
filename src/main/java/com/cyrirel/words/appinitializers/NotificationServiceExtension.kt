/*
 * Handles each incoming OneSignal remote notification by reporting it through an Analytics
 * instance from the Hilt singleton graph, then completing the event with its unchanged
 * notification. The work runs in a coroutine on an injected scope, so this method returns before
 * reporting finishes and the event is completed later.
 */
package com.cyrirel.words.appinitializers

import analytics.Analytics
import android.content.Context
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        // Dependencies come from the application's singleton component on each call, because this
        // class has no injected fields.
        val dependencies = EntryPoints.get(context.applicationContext, Dependencies::class.java)
        val scope: CoroutineScope = dependencies.scope()
        scope.launch {
            // Failures are ignored so the notification is always completed
            runCatching {
                dependencies.repository().onPushReceived().await()
            }
            val notification = notificationReceivedEvent.notification
            notificationReceivedEvent.complete(notification)
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun scope(): CoroutineScope
        fun repository(): Analytics
    }
}
