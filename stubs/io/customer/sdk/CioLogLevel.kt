package io.customer.sdk

/**
 * STAND-IN for the customer.io SDK (not served by any registry): how much the SDK logs. A message is
 * written when its level is at or above the configured one; NONE writes nothing.
 */
enum class CioLogLevel(val priority: Int) {
    NONE(0),
    ERROR(1),
    INFO(2),
    DEBUG(3),
}
