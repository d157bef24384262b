/*
 * Runs the promo-code screen: Apply stores the typed code and clears the error, and Dismiss closes
 * the screen. Redeem checks the trimmed code, sets loading and sends the code to the redeem call.
 * On success it refreshes the products, logs the first "family_premium" store id and closes the
 * screen. On failure it clears loading and shows a mapped or generic error.
 */
package unnamed

internal class PromoCodeViewModel(
    val navigator: AchievementsPresenter,
    private val promoCodeRepository: OfferHandler,
    private val productRepository: Checker,
    private val analytics: FamilyPlanDependencies,
    private val errorLogger: ErrorReporter,
) : BaseViewModel2<PromoCodeState, PromoCodeAction>(PromoCodeState(isLoading = false, code = "", error = null)) {

    companion object {
        /**
         * The code must be exactly eight uppercase letters or digits: "AB12CD34" passes, while
         * "ab12CD34" and "AB12CD3" fail.
         */
        private val promoCodeRegex = Regex("^[A-Z0-9]{8}$")
    }

    override suspend fun handleEvent(action: PromoCodeAction) {
        when (action) {
            PromoCodeAction.Dismiss -> navigator.close()
            is PromoCodeAction.Apply -> applyPromoCode(action.code)
            PromoCodeAction.Redeem -> redeemPromoCode()
        }
    }

    private suspend fun applyPromoCode(code: String) {
        setState(state.value.copy(code = code, error = null))
    }

    private suspend fun redeemPromoCode() {
        // Only the check and the request use the trimmed text; the code kept in the state stays as
        // it was typed.
        val trimmedCode = state.value.code.trim()
        if (!promoCodeRegex.matches(trimmedCode)) {
            setState(
                state.value.copy(error = InvalidStringResource(2131952012))
            )
            return
        }
        setState(state.value.copy(isLoading = true))
        promoCodeRepository
            .redeem(trimmedCode)
            .onSuccess {
                // The refresh is awaited before loadProducts, so the lookup reads the refreshed
                // list; with no "family_premium" product, logRedeem receives null.
                productRepository.refresh()
                val familyProductId =
                    productRepository
                        .loadProducts()
                        .products
                        .firstOrNull { it.type == "family_premium" }
                        ?.storeProductId
                setState(state.value.copy(isLoading = false))
                analytics.logRedeem(familyProductId)
                navigator.close()
            }
            .onFailure { throwable ->
                val errorMessage =
                    throwable.toErrorMessage()
                        ?: errorLogger
                            .report(throwable)
                            .let { InvalidStringResource(2131951997) }
                setState(
                    state.value.copy(
                        isLoading = false,
                        error = errorMessage,
                    )
                )
            }
    }
}
