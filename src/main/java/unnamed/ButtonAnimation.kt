package unnamed

/**
 * Written from its callers (the paywall configurations' button animation; PurchaseOptionsKt pulses the button when it is
 * [Pulse], read as a constant): the one animation the code names.
 */
enum class ButtonAnimation {
    Pulse,
}
