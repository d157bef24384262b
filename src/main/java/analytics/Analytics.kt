package analytics

import io.reactivex.Completable

/**
 * The analytics entry of the other (Hilt) version, with the member that its OneSignal handler
 * (`appinitializers/NotificationServiceExtension`) awaits when a push arrives.
 */
interface Analytics {
    fun onPushReceived(): Completable
}
