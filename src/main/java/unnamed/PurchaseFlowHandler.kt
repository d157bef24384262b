/*
 * Launches Play Billing purchase flows through BillingRepository and returns the outcome as a
 * Result of PurchaseState. Each method works in two phases. First it queries product details on
 * Dispatchers.IO, builds BillingFlowParams and launches the flow, turning any error other than
 * cancellation into a failure. Then it waits for the first purchaseUpdates value and maps it with
 * toPurchaseState. The upgrade path adds SubscriptionUpdateParams; the plain path accepts only
 * "inapp" or "subs".
 */
package unnamed

import android.app.Activity as ActivityHost
import android.text.TextUtils
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class PurchaseFlowHandler(private val billingRepository: BillingRepository) {

    /**
     * Replaces an existing subscription with productIdToBuy and suspends until the first purchase
     * update after the launch, returning it, or a failure if the query, the checks or the launch
     * throw.
     */
    suspend fun launchPurchaseFlow(
        activityHost: ActivityHost,
        oldProductIdToUpgrade: String,
        productIdToBuy: String,
        prorationMode: ReplacementMode
    ): Result<PurchaseState> {
        // Cancellation is rethrown instead of being wrapped into the result
        val launchResult: Result<Unit> =
            try {
                // Details are always requested with the "subs" type here.
                val originalSkuDetailsList: List<BillingFlowParams.ProductDetailsParams> =
                    withContext(Dispatchers.IO) {
                        billingRepository.queryProductDetailsParams(productIdToBuy, "subs")
                    }
                // One-to-one mapping onto the Play Billing replacement modes; for example,
                // IMMEDIATE_WITH_TIME_PRORATION becomes WITH_TIME_PRORATION.
                val mappedProrationMode =
                    when (prorationMode) {
                        ReplacementMode.IMMEDIATE_WITH_TIME_PRORATION -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                        ReplacementMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                        ReplacementMode.IMMEDIATE_WITHOUT_PRORATION -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                        ReplacementMode.DEFERRED -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                        ReplacementMode.IMMEDIATE_AND_CHARGE_FULL_PRICE -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                    }

                // TextUtils.isEmpty(null) returns true, so this is true exactly when
                // oldProductIdToUpgrade is empty.
                val isSkuBlank = TextUtils.isEmpty(oldProductIdToUpgrade) && TextUtils.isEmpty(null)
                // Tests null, so this flag is always true.
                val isExternalTransactionIdBlank = TextUtils.isEmpty(null)

                if (!isSkuBlank && !isExternalTransactionIdBlank) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                // With the flag above always true, an empty old id such as "" reaches this throw
                // and ends as a failure result.
                if (isSkuBlank && isExternalTransactionIdBlank) {
                    throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                }
                // The old id is passed as the purchase token of the subscription being replaced.
                val subscriptionUpdateParams =
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldProductIdToUpgrade)
                        .setSubscriptionReplacementMode(mappedProrationMode)
                        .build()
                val billingParams: BillingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(originalSkuDetailsList)
                        .setSubscriptionUpdateParams(subscriptionUpdateParams)
                        .build()
                billingRepository.withBillingClient {
                    billingRepository.launchBillingFlow(activityHost, billingParams)
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

        // exceptionOrNull is non-null for a failure; the fallback only satisfies the nullable
        // type.
        if (launchResult.isFailure) {
            return Result.failure(launchResult.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        return try {
            launchResult.getOrThrow()
            // onStart calls resetPurchaseResult before collecting. first() then suspends for one
            // update, cancels the collection and maps the value, and any exception becomes a
            // failure.
            Result.success(
                billingRepository.purchaseUpdates
                    .onStart { billingRepository.resetPurchaseResult() }
                    .first()
                    .toPurchaseState()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Starts a purchase flow for one product of the given type, without subscription update
     * params, and waits for the first purchase update as launchPurchaseFlow does.
     */
    suspend fun fetchPurchases(
        activityHost: ActivityHost,
        productId: String,
        productType: String
    ): Result<PurchaseState> {
        // Cancellation is rethrown instead of being wrapped into the result
        val launchResult: Result<Unit> =
            try {
                // Any other type, such as "sub", throws IllegalArgumentException before the query
                // and ends as a failure result.
                require(productType == "inapp" || productType == "subs")
                val originalSkuDetailsList: List<BillingFlowParams.ProductDetailsParams> =
                    withContext(Dispatchers.IO) {
                        billingRepository.queryProductDetailsParams(productId, productType)
                    }
                val params: BillingFlowParams =
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(originalSkuDetailsList)
                        .build()
                billingRepository.withBillingClient {
                    billingRepository.launchBillingFlow(activityHost, params)
                }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

        if (launchResult.isFailure) {
            return Result.failure(launchResult.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
        return try {
            launchResult.getOrThrow()
            // Same wait as in launchPurchaseFlow: reset on start, then the first update mapped to
            // PurchaseState.
            Result.success(
                billingRepository.purchaseUpdates
                    .onStart { billingRepository.resetPurchaseResult() }
                    .first()
                    .toPurchaseState()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
