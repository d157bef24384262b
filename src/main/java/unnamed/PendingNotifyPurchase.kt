package unnamed

import java.time.LocalDateTime

/**
 * A purchase whose notification to the server is still pending; one row of PendingNotifyPurchase,
 * keyed by purchaseToken and productId.
 */
data class PendingNotifyPurchase(
    val purchaseToken: String,
    val productId: String,
    val orderId: String?,
    val type: String,
    val placement: String?,
    val createdAt: LocalDateTime,
)
