package unnamed

/** What the test-billing screen is opened with: the paywall config it names. */
data class PaymentInitState(val config: PaywallConfig) {
    data class PaywallConfig(val info: Info)

    data class Info(val configId: String?, val placement: String?)
}
