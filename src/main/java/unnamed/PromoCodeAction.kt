package unnamed

/** What the promo code form sends its view model. */
sealed interface PromoCodeAction {
    object Dismiss : PromoCodeAction

    /** The code as the user typed it. */
    data class Apply(val code: String) : PromoCodeAction

    object Redeem : PromoCodeAction
}
