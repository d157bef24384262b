package unnamed

/**
 * Written from its implementers (PaymentFlowResult's field: where the app goes once the payment flow is closed): no caller reads a member of it.
 */
interface PostCloseNavigation
