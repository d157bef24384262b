package unnamed

/**
 * Pairs an optional remaining time in milliseconds with the owned product ids.
 */
data class SpecialBundleResult(
    val remainingMs: Long?,
    val ownedProductIds: Set<String>
)
