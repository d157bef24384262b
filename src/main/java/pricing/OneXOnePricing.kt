package pricing

// Gaps written from the 1x1 lessons' OneXOnePricingPageViewModel (its state, the events its collector handles, the
// actions it sends to the screen and the page's destinations). Another set than the group lessons' pricing page
// (`PricingPageState`, `k7.LessonEvent`).

/**
 * The 1x1 pricing page's state, as the view model reads and copies it; everything off, the address null and the
 * destination the pricing as the page opens (values chosen: the page starts at its pricing).
 */
data class PricingState(
    val url: String? = null,
    val isReady: Boolean = false,
    val hasError: Boolean = false,
    val isPremium: Boolean = false,
    val canPurchase: Boolean = false,
    val isLoading: Boolean = false,
    val isPolling: Boolean = false,
    val destination: PricingDestination = PricingDestination.Pricing,
)

/** Where the 1x1 pricing page stands. */
enum class PricingDestination { Pricing, Payment, SuccessPayment }

/** An event of the 1x1 pricing page. */
sealed interface PricingEvent {
    data object CreditsClicked : PricingEvent

    data object CreditsRequested : PricingEvent

    data object Reloaded : PricingEvent

    data object SubscribeClicked : PricingEvent

    data object CloseClicked : PricingEvent

    data object LoadingFinished : PricingEvent

    data object PaymentOpened : PricingEvent

    data object PricingOpened : PricingEvent

    data object SuccessPaymentOpened : PricingEvent

    data object ErrorDismissed : PricingEvent
}

/** What the 1x1 pricing page asks its screen to do. */
sealed interface PricingAction {
    data object OpenCredits : PricingAction

    data object OpenSubscriptions : PricingAction

    data object Dismiss : PricingAction
}
