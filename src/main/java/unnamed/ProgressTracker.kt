package unnamed

/**
 * The locked lesson a user tapped, kept while the purchase is offered ([pendingId], [pendingKey]),
 * and whether the user's purchases now open it ([hasAccess]).
 */
class ProgressTracker(private val billingRepository: BillingRepository) {

    var pendingId: Long? = null

    var pendingKey: String? = null

    fun savePending(id: Long, key: String) {
        pendingId = id
        pendingKey = key
    }

    /** The purchases are read anew: true when the user owns premium. */
    suspend fun hasAccess(): Boolean {
        billingRepository.refreshPurchases()
        return billingRepository.premium.value
    }
}
