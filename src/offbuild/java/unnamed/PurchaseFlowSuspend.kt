/*
 * Dispatches one purchase action on PurchaseSyncViewModel by checking the action's type or
 * identity, and sometimes the input's type, then updating the view model's purchase state. State
 * changes always copy pendingTransactions.value and pass the copy to updateState, so each step
 * starts from the latest state. Results leave through the events channel, analytics and logger
 * calls. The SdkVersionCheckAction branch settles a billing result and needs both the pending
 * error entry and a selected product before it tracks anything.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PurchaseSyncViewModel.runPurchaseFlow(
    action: PurchaseAction,
    input: PurchaseInput,
    scope: CoroutineScope,
) {
    // Conditions are checked from top to bottom and only the first match runs; an action that
    // matches no branch changes nothing.
    when {
        // Both the action and the input type must match, so a toggle action paired with another
        // input type falls through to the later checks.
        action is VerificationToggleAction && input is SubscriptionInput -> {
            handleToggle(action, input)
        }

        action is BottomSheetShowAction && input is BottomSheetInput -> {
            handleEvent(action, input)
        }

        // RetryAction and ConfirmAction2 are matched with equality, not with a type check.
        action == RetryAction -> {
            val product = input.product()
            completePurchase(product)
        }

        action is SdkVersionCheckAction -> {
            // isPurchasing is cleared before any early return, so every outcome of this branch
            // leaves it false.
            updateState(pendingTransactions.value.copy(isPurchasing = false))

            // If either the error entry or the selected product is null, the branch clears the
            // error, marks the flow dismissed and skips result handling and tracking.
            val error = pendingTransactions.value.error
            if (error == null) {
                updateState(pendingTransactions.value.copy(error = null, isDismissed = true))
                return
            }
            val selectedProduct = pendingTransactions.value.selectedProduct
            if (selectedProduct == null) {
                updateState(pendingTransactions.value.copy(error = null, isDismissed = true))
                return
            }
            // This productId is reused by every tracking call below and by the activation event.
            val productId = error.productId

            // action.result is a Kotlin Result: onSuccess branches on the three result types, and
            // onFailure handles a captured exception.
            action.result.onSuccess { result ->
                when (result) {
                    is PurchaseSuccess -> {
                        // Loading stays on while the tokens are acknowledged, and both branches
                        // below turn it off.
                        updateState(pendingTransactions.value.copy(isLoading = true))
                        // Every purchase token in the result is acknowledged together with userId.
                        purchaseAcknowledger.acknowledge(
                            result.purchases.map { it.purchaseToken },
                            userId,
                        )
                        analytics.trackPurchaseSuccess(
                            productId,
                            userId,
                            "andr_rabbit_subs_v2",
                            placement,
                            DefaultStore,
                            "subs",
                            sessionCounter.get(),
                            error.offerTags,
                            error.isFreeTrial,
                            error.isIntroOffer,
                            error.isAutoRenewing,
                            selectedProduct.trial,
                            error.price,
                        )

                        // The product is already covered by a known entitlement: refresh it instead of announcing it.
                        val alreadyEntitled = subscriptionManager != null &&
                            pendingTransactions.value.entitlements
                                ?.let { it.subscriptions.productIds.contains(productId) } == true

                        // For example, if the known entitlements list productId and
                        // subscriptionManager is set, the entitlement is refreshed and isPurchased
                        // is set; otherwise loading ends and an activation event carrying
                        // isFreeTrial is sent.
                        if (!alreadyEntitled) {
                            updateState(pendingTransactions.value.copy(isLoading = false))
                            events.send(
                                SubscriptionActivatedEvent(
                                    SubscriptionInfo(productId, "subs", error.isFreeTrial),
                                ),
                            )
                        } else {
                            // The refresh completes before isPurchased is written to the state.
                            subscriptionRepository.refresh()
                            updateState(
                                pendingTransactions.value.copy(isLoading = false, isPurchased = true),
                            )
                        }
                    }

                    is PurchaseFailure -> {
                        // The billing response code is tracked and logged, and the flow is
                        // dismissed; unlike the onFailure path, this path leaves error unchanged.
                        analytics.trackPurchaseError(
                            productId,
                            userId,
                            "andr_rabbit_subs_v2",
                            placement,
                            DefaultStore,
                            "subs",
                            sessionCounter.get(),
                            error.offerTags,
                            error.isFreeTrial,
                            error.isIntroOffer,
                            error.isAutoRenewing,
                            result.responseCode,
                            selectedProduct.trial,
                        )
                        logger.logBillingError(result.responseCode, "andr_rabbit_subs_v2", placement, userId)
                        updateState(pendingTransactions.value.copy(isDismissed = true))
                    }

                    is PurchasePending -> {
                        // A pending purchase is only tracked as canceled, and the state keeps just
                        // the isPurchasing = false set above.
                        analytics.trackPurchaseCanceled(
                            productId,
                            userId,
                            "andr_rabbit_subs_v2",
                            placement,
                            DefaultStore,
                            "subs",
                            sessionCounter.get(),
                            error.offerTags,
                            error.isFreeTrial,
                            error.isIntroOffer,
                            error.isAutoRenewing,
                            selectedProduct.trial,
                        )
                    }
                }
            }.onFailure { throwable ->
                analytics.trackPurchaseFailure(
                    productId,
                    userId,
                    "andr_rabbit_subs_v2",
                    placement,
                    DefaultStore,
                    "subs",
                    sessionCounter.get(),
                    error.offerTags,
                    error.isFreeTrial,
                    error.isIntroOffer,
                    error.isAutoRenewing,
                    throwable.message ?: "no error message",
                    selectedProduct.trial,
                )
                // The exception is recorded, then logged with its placement and user context,
                // before the error is cleared and the flow dismissed.
                logger.recordException(throwable)
                logger.logPurchaseException("andr_rabbit_subs_v2", placement, userId, throwable)
                updateState(pendingTransactions.value.copy(error = null, isDismissed = true))
            }
        }

        // Confirming without a selected product only dismisses the flow.
        action == ConfirmAction2 -> {
            val selectedProduct = pendingTransactions.value.selectedProduct
            if (selectedProduct == null) {
                updateState(pendingTransactions.value.copy(isDismissed = true))
                return
            }
            val bottomSheetEvent = input.bottomSheet()
            if (bottomSheetEvent != null) {
                // The stored index is zero-based, so offerId is one-based: index 0 becomes offerId
                // 1.
                val selectedIndex = pendingTransactions.value.selectedProductIndex + 1
                trackEvent(
                    offerId = selectedIndex,
                    screen = "bottom_sheet",
                    reason = selectedProduct.trial,
                    event = {},
                )
                // The shown flag is written before OpenBottomSheetEvent is sent.
                updateState(pendingTransactions.value.copy(isBottomSheetShown = true))
                events.send(OpenBottomSheetEvent)
            } else {
                // If the input has no bottom sheet, the flow stops loading and is dismissed
                // instead.
                updateState(pendingTransactions.value.copy(isLoading = false, isDismissed = true))
            }
        }

        action is ErrorAction -> {
            val bottomSheetEvent = input.bottomSheet()
            if (bottomSheetEvent != null) {
                // handleError runs in a new coroutine on viewModelScope, so runPurchaseFlow
                // returns without waiting for it; if the input has no bottom sheet, the error
                // action is dropped.
                viewModelScope.launch {
                    handleError(action, bottomSheetEvent, input)
                }
            }
        }
    }
}
