package pricing

/**
 * The group lessons' pricing page state, written from its callers (the schedule's pricing-page updaters,
 * `ClearSubmitFlag`, `ShowLoadingFlag`, `SetPricingStep`, `PricingPageStateUpdater`, ...): the page's step, its
 * loading and refreshing flags, whether the pricing is shown, and the text typed into it; and from the pricing page's
 * view model (its `k7.PricingPageState`, the same class), its address and flags.
 */
data class PricingPageState(
    val step: PricingStep = PricingStep.Pricing,
    val isLoading: Boolean = false,
    val isPricingShown: Boolean = false,
    val isRefreshing: Boolean = false,
    val query: String = "",
    // The pricing page's view model (PricingPageViewModel, its EventCollector and CreditsPoller) reads and copies these:
    // the page's web address once authorized, whether it is ready, failed, and whether a payment's credits are awaited.
    val url: String? = null,
    val isReady: Boolean = false,
    val hasError: Boolean = false,
    val isSubscriptionPending: Boolean = false,
) {
    /** The page as it opens: the updaters that "leave everything to reset()" keep no earlier field. */
    fun reset(): PricingPageState = PricingPageState()

    /** Whether the payment went through: the page is at its success step. */
    fun isPaid(): Boolean = step == PricingStep.SuccessPayment

    /** Whether a purchase can start: the page's address is loaded and no error shows. */
    fun isReadyToPay(): Boolean = isReady && !hasError
}

/** The pricing page's steps, in the order the page goes through them. */
enum class PricingStep { Pricing, Payment, SuccessPayment }
