package unnamed

/**
 * Which courses the user may open, as the app's screens ask it (the user's purchases, kept by
 * [billingRepository]); [sync] reloads them.
 */
class Translator(private val billingRepository: BillingRepository) {

    suspend fun sync() {
        billingRepository.refreshPurchases()
    }
}
