/*
 * Holds the data for the subscription cancel flow plus a stack of steps, and maps the top step to
 * a screen model once, at construction. Each change goes through copy, which computes state again.
 * An empty stack makes last() throw, so construction fails.
 */
package unnamed

data class CancelSubscriptionState(
    val variant: CancelFlowVariant,
    val stack: List<CancelStep>,
    val selectedReason: CancelReason?,
    val selectedIssues: Set<CancelIssue>,
    val isDescriptionVisible: Boolean,
    val issueDescription: String?,
    val currentSubscription: SubscriptionInfo?,
    val currentProduct: SubscriptionProduct?,
    val saveOfferProduct: SubscriptionProduct?,
    val endDate: String?,
    val changePlanState: ChangePlanState?,
    val isSwitchInProgress: Boolean,
    val switchError: Boolean,
) {
    // Screen state derived from the step on top of the stack.
    val state: CancelConfirmation = when (val current = stack.last()) {
        // Reason selection needs only the chosen reason, which may be null.
        SelectReasonStep -> SelectReason(SelectReasonState(selectedReason))
        TellUsMoreStep -> {
            TellUsMore(
                TellUsMoreState(
                    selectedIssues = selectedIssues,
                    isDescriptionVisible = isDescriptionVisible,
                    issueDescription = issueDescription,
                )
            )
        }

        is ChangePlanStep -> {
            // Without a stored ChangePlanState, a fresh one carries this step's telemetry source.
            ChangePlan(
                changePlanState = changePlanState
                    ?: ChangePlanState(telemetryUtmSource = current.telemetryUtmSource)
            )
        }

        // The active flag reads only currentSubscription, so it has a value while state is
        // computed, though declared later.
        CancelConfirmStep -> CancelConfirm(
            cancelState = CancelState(
                isSubscriptionActive = isCurrentSubscriptionActive,
                planType = currentProduct.resolvePlanType(),
                subscriptionEndDate = endDate,
            )
        )

        CompletedStep -> Completed
    }

    val currentProductId: String?
        get() = currentProduct?.findActivePlan()?.planId

    val currentProductTier: String?
        get() = currentProduct?.findActivePlan()?.tier

    val subscriptionId: String?
        get() = currentSubscription?.subscriptionId

    /**
     * A missing subscription counts as inactive.
     */
    val isCurrentSubscriptionActive: Boolean
        get() = currentSubscription?.isSubscriptionActive ?: false
}
