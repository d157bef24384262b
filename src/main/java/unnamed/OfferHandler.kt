package unnamed

/**
 * Redeems promo codes. No endpoint of the app's API names a redemption, so a code can't be
 * redeemed here: every redemption fails, and nothing is granted.
 */
class OfferHandler {
    suspend fun redeem(code: String): Result<Unit> =
        Result.failure(UnsupportedOperationException("No promo code redemption in the app's API"))
}
