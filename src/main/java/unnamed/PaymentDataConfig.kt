package unnamed

/**
 * Written from its users (PaymentV2: the trial and non-trial data): a marker, no member of it is read there.
 */
interface PaymentDataConfig
