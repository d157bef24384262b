package unnamed

/** The promo code form: the code as typed, whether a redemption runs, and the error shown. */
data class PromoCodeState(
    val isLoading: Boolean,
    val code: String,
    val error: InvalidStringResource?,
)
