package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

/**
 * What the family plan's requests ([PendingRequestUpdater]) share: the API ([remote]), the family as
 * last known ([pending]) and the JSON that reads error bodies; the promo code's redemption ([redeem]).
 */
class OfferHandler(val remote: FamilyRemoteSource, val json: Json) {
    val pending = MutableStateFlow<MyFamilyInfo?>(null)

    /**
     * Redeems a promo code (PromoCodeViewModel): the family's join request (kind 1, POST
     * /v1/profiles/family/join with the code); a code the server doesn't know fails.
     */
    suspend fun redeem(code: String): Result<Unit> =
        coroutineScope { PendingRequestUpdater(code, this@OfferHandler, 1)(this) }.map { }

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
