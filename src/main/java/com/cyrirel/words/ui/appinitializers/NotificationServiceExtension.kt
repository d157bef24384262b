/*
 * Reports each incoming OneSignal remote notification to the notification repository before
 * OneSignal finishes handling it. The handler has no injected constructor, so Hilt dependencies
 * are fetched through an entry point on the application context. The repository call runs in the
 * injected coroutine scope, and complete is called only after it returns or throws, so the
 * notification waits on the report.
 */
package com.cyrirel.words.ui.appinitializers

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
import repository.NotificationRepository

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * Only singleton-scoped bindings are reachable here, so both the repository and the scope must
     * be provided in SingletonComponent.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun notificationRepository(): NotificationRepository
        fun coroutineScope(): CoroutineScope
    }

    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        val dependencies = EntryPoints.get(
            context.applicationContext,
            Dependencies::class.java
        )
        // The callback returns at once; the work continues in the launched coroutine.
        dependencies.coroutineScope().launch {
            try {
                dependencies
                    .notificationRepository()
                    .onNotificationReceived()
                    .await()
            } catch (e: Throwable) {
                // Failures are ignored so the notification is still completed below.
            }
            // The untouched notification is passed back to complete.
            val notification = notificationReceivedEvent.notification
            notificationReceivedEvent.complete(notification)
        }

    }
}
