package io.customer.messagingpush

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the push module's settings: the
 * notification channel a message goes to when it names none. The app sets none; the values are the
 * stand-in's.
 */
data class MessagingPushModuleConfig(
    val defaultChannelId: String = "default",
    val defaultChannelName: String = "Notifications",
)
