package pricing

/**
 * The group lessons' pricing page state, written from its callers (the schedule's pricing-page updaters,
 * `ClearSubmitFlag`, `ShowLoadingFlag`, `SetPricingStep`, `PricingPageStateUpdater`, ...): the page's step, its
 * loading and refreshing flags, whether the pricing is shown, and the text typed into it.
 */
data class PricingPageState(
    val step: PricingStep = PricingStep.Pricing,
    val isLoading: Boolean = false,
    val isPricingShown: Boolean = false,
    val isRefreshing: Boolean = false,
    val query: String = "",
) {
    /** The page as it opens: the updaters that "leave everything to reset()" keep no earlier field. */
    fun reset(): PricingPageState = PricingPageState()
}

/** The pricing page's steps, in the order the page goes through them. */
enum class PricingStep { Pricing, Payment, SuccessPayment }
