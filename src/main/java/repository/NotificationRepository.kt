package repository

import io.reactivex.Completable

/**
 * What the OneSignal handler of another version (`ui/appinitializers/NotificationServiceExtension`) reports a
 * received push to; it awaits the call and completes the notification whether it succeeds or fails.
 */
interface NotificationRepository {
    fun onNotificationReceived(): Completable
}
