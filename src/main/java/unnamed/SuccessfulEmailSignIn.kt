package unnamed

/**
 * A sign-in result that carries the paywall subscription product (its parent, named SignInResult in the file, is
 * another class than the e-mail sign-in's SignInResult: PaywallSignInResult).
 */
data class SuccessfulEmailSignIn(
    val productData: PaywallSubscriptionProduct,
) : PaywallSignInResult
