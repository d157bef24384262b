package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

/**
 * What the family plan's requests ([PendingRequestUpdater]) share: the API ([remote]), the family as
 * last known ([pending]) and the JSON that reads error bodies; the promo code's redemption ([redeem]).
 */
class OfferHandler(val remote: FamilyRemoteSource, val json: Json) {
    val pending = MutableStateFlow<MyFamilyInfo?>(null)

    /**
     * Redeems a promo code (PromoCodeViewModel). No endpoint of the app's API names a redemption, so a
     * code can't be redeemed here: every redemption fails, and nothing is granted.
     */
    suspend fun redeem(code: String): Result<Unit> =
        Result.failure(UnsupportedOperationException("No promo code redemption in the app's API"))

    companion object {
        /**
         * The error a failed call stands for: a status that [byStatus] names gives its exception, or
         * its account state as an [AccountStateException]; any other error stays as it is.
         */
        fun toDomainError(error: Throwable, byStatus: Map<Int, Any>): Throwable {
            val mapped = (error as? HttpErrorException)?.let { byStatus[it.status] } ?: return error
            return mapped as? Throwable ?: AccountStateException(mapped as AccountState)
        }
    }
}
