/*
 * Registers this device's push-to-start token with the backend for each notification type, keyed
 * to the current token and user. start() runs once: it migrates legacy preference entries, then
 * subscribes handlers that are given this registrar to the register, unregister, token and
 * token-removed events. syncRegistrations reads the volatile token, userId and identified fields
 * and does nothing until a user is identified. Each successful send is stored in preferences, so
 * later calls skip types that are already registered.
 */
package unnamed

import androidx.core.content.edit

class LiveNotificationRegistrar(
    val api: ApiClient,
    val prefs: PreferencesStore,
) {
    // Latest push-to-start token, null until one is received.
    @Volatile var pushToStartToken: String? = null

    // Whether a user is identified; registrations are held until then.
    @Volatile var identified: Boolean = false

    // Current user id, "" when none.
    @Volatile var userId: String = ""

    // Ensures start() subscribes its listeners only once.
    @Volatile var started: Boolean = false

    @Synchronized
    fun start() {
        if (started) {
            Logcat.verbose(LiveNotifications.logger(), "Live Notifications: registrar already started; ignoring.")

            return
        }

        started = true

        // The cleared count is only logged. finishMigration runs whether or not anything was
        // cleared.
        val cleared: Int = prefs.migrateLegacyNamespace()

        if (cleared > 0) {
            Logcat.verbose(LiveNotifications.logger(), "Live Notifications: migration cleared $cleared stale registration(s) from the old namespace.")
        }

        prefs.finishMigration()

        (LiveNotifications.eventBus() as DefaultEventBus).subscribe(RegisterDeviceTokenEvent::class, RegistrationHandler(this))
        (LiveNotifications.eventBus() as DefaultEventBus).subscribe(UnregisterDeviceTokenEvent::class, RegistrationHandler(this))
        (LiveNotifications.eventBus() as DefaultEventBus).subscribe(PushToStartTokenEvent::class, TokenHandler(this))
        (LiveNotifications.eventBus() as DefaultEventBus).subscribe(PushToStartRemovedEvent::class, TokenHandler(this))
    }

    fun syncRegistrations() {
        if (!identified) {
            if (pushToStartToken != null && pushToStartTypes(LiveNotifications).value.isNotEmpty()) {
                Logcat.verbose(LiveNotifications.logger(), "Live Notifications: holding push-to-start registration for ${pushToStartTypes(LiveNotifications).value.size} type(s); no identified user.")
            }

            return
        }

        val token = pushToStartToken ?: return

        // Register the push-to-start token for each notification type that is not
        // yet registered for this token and user.
        val userScope = "$token|$userId"

        for (type in pushToStartTypes(LiveNotifications).value) {
            val key = "reg:$type"

            if (prefs.preferences.getString(key, null) == userScope) continue

            val attributes = mapOf(
                "registrationType" to "push_to_start",
                "notificationType" to type,
                "platform" to "android",
                "deviceId" to token,
                "pushToStartToken" to token,
            )

            // When sendIntent returns false, the key is not written, so the next sync retries that
            // type.
            if (api.sendIntent(intent = "Live Notification Token", attributes = attributes, failOnError = false)) {
                prefs.preferences.edit { putString(key, userScope) }
            }
        }
    }
}
