package unnamed

/**
 * A SignInResult that carries the paywall subscription product.
 */
data class SuccessfulEmailSignIn(
    val productData: PaywallSubscriptionProduct,
) : SignInResult
