package unnamed

/**
 * BookKey marking that the withdrawal form opened for one subscription.
 */
data class WithdrawalFormOpened(
    val subscriptionId: String,
) : BookKey
