/*
 * Reports AppsFlyer subscription validation results. Each failed entry goes to the initializer's
 * ErrorLogger with its key and failure data, each success only to DebugLog, and a failure of the
 * validation request itself is logged with its cause.
 */
package com.cyrirel.words.initializers

import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.SubscriptionValidationResult
import debug.DebugLog

class SubscriptionValidationListener(
    private val initializer: PurchaseClientInitializer
) : PurchaseClient.SubscriptionPurchaseValidationResultListener {

    override fun onResponse(result: Map<String, SubscriptionValidationResult>?) {
        // A null result map logs nothing, and logger must already be injected by
        // PurchaseClientInitializer.initialize.
        result?.entries?.forEach { entry ->
            val key = entry.key
            val value = entry.value
            if (!value.success) {
                initializer.logger.logError(
                    Throwable("[Sub]: Validation response fail: $key, ${value.failureData}")
                )
            } else {
                DebugLog.log("[Sub]: Validation response success: $key")
            }
        }
    }

    override fun onFailure(
        errorMsg: String,
        error: Throwable?
    ) {
        initializer.logger.logError(Throwable("[Sub]: Validation fail: $errorMsg", error))
    }
}
