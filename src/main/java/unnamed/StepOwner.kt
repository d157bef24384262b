package unnamed

/**
 * Gap written from its caller `ActionCoroutine2` (only the member it uses): the holder of the
 * paywall's shown count, which that coroutine clears, reads or increments by its variant.
 */
interface StepOwner {
    val shownCountStore: PaywallCounter
}
