package unnamed

/**
 * A subscription product a paywall offers. Written from its users in the build (ProductCardData's product): they read no
 * member of it yet; its implementers (SimplePaywallProduct, SimplePaywallSubscriptionProductVm) stay out.
 */
abstract class PaywallSubscriptionProduct
