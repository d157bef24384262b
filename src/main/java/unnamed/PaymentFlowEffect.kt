package unnamed

/**
 * Written from its implementers (StartPaymentFlow, ShowPaymentFlow9: the file names their parent PaymentFlow, which
 * in the build is another class, the family plan's Parcelable): a marker, they use no member of it.
 */
interface PaymentFlowEffect
