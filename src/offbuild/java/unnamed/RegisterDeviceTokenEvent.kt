package unnamed

/**
 * Notification event for a device token. Equality compares only the token.
 */
data class RegisterDeviceTokenEvent(val token: String) : NotificationEvent()
