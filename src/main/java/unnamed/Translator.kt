package unnamed

/**
 * Which courses the user may open, as the app's screens ask it (the user's purchases, kept by
 * [billingRepository]); [sync] reloads them.
 */
class Translator(private val billingRepository: BillingRepository) {

    suspend fun sync() {
        billingRepository.refreshPurchases()
    }

    /** Whether the user's purchases open the premium content of the course [courseId]: the purchases are read anew, and premium opens every course. */
    suspend fun check(courseId: String): Boolean {
        sync()
        return billingRepository.premium.value
    }

    /** Whether the user bought the course [courseId]: a premium user owns every course. */
    suspend fun isPurchased(courseId: String): Boolean = check(courseId)
}
