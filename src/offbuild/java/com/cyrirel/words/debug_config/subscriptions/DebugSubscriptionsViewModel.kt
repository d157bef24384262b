/*
 * Backs a debug screen that lists billing products and purchases and can consume products.
 * Construction starts two independent loads. Each load queries in-app then subscription items
 * through RxBilling and writes a Loaded or Failed slot into one shared state flow. UI events pass
 * through a shared flow collected for the view model's lifetime. A consume request calls
 * Panda.consumeProductsRx and, on success, restarts both loads.
 */
package com.cyrirel.words.debug_config.subscriptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.RxBilling
import com.android.billingclient.api.BillingClient
import com.cyrirel.panda.sdk.Panda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import rx.RxSchedulers
import ui.DebugSubscriptionsViewMessage
import ui.DebugSubscriptionsViewState
import java.util.concurrent.CancellationException

class DebugSubscriptionsViewModel(
    private val rxBilling: RxBilling
) : ViewModel() {

    /**
     * Both slots start as Loading, and a reload does not reset them, so the previous result stays
     * visible until the new one arrives.
     */
    private val uiState = MutableStateFlow(
        DebugSubscriptionsViewState(
            products = ProductsState.Loading,
            purchases = PurchasesState.Loading
        )
    )
    val stateScope = uiState.asStateFlow()

    //events
    private val events = MutableSharedFlow<DebugSubscriptionsEvent>()

    //messages
    private val messages = MutableSharedFlow<DebugSubscriptionsViewMessage>()
    private val messageFlow = messages.asSharedFlow()

    init {
        loadProducts()
        loadPurchases()

        // The events flow has no replay or buffer, so each emit from sendEvent suspends until this
        // collector takes it. Events are handled one at a time: a second ConsumeProducts waits
        // until consumeProducts returns. Other event types are ignored.
        viewModelScope.launch {
            events.collect {
                if (it == DebugSubscriptionsEvent.ConsumeProducts) {
                    consumeProducts()
                }
            }
        }
    }

    fun sendEvent(event: DebugSubscriptionsEvent) {
        viewModelScope.launch { events.emit(event) }
    }

    private suspend fun consumeProducts(): Result<Unit> = withContext(xo.b1_2.b()) {
        val result = try {
            Panda.consumeProductsRx().await()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // On success both lists are reloaded, on failure a message is shown
        result.onSuccess {
            // The reloads launch their own coroutines and are not awaited. onSuccess and onFailure
            // return their receiver, so the function returns the caught result.
            loadProducts()
            loadPurchases()
        }.onFailure {
            messages.emit(DebugSubscriptionsViewMessage("Error"))
        }
    }

    private fun loadProducts() {
        viewModelScope.launch {
            // Elapsed time covers both queries run one after the other. For example, 120 ms for
            // in-app plus 80 ms for subscriptions reports about 200 ms in Loaded.
            val startTime = System.currentTimeMillis()
            val result = try {
                val inApp = rxBilling.queryProducts(BillingClient.ProductType.INAPP)
                    .subscribeOn(RxSchedulers.background())
                    .await()

                val subs = rxBilling.queryProducts(BillingClient.ProductType.SUBS)
                    .subscribeOn(RxSchedulers.background())
                    .await()
                // If either query fails, the whole load fails and no partial list is shown. In-app
                // items come before subscriptions.
                Result.success(inApp + subs)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { products ->
                uiState.update {
                    it.copy(products = ProductsState.Loaded(products, System.currentTimeMillis() - startTime))
                }
            }.onFailure { e ->
                uiState.update {
                    it.copy(products = ProductsState.Failed(e))
                }
            }
        }
    }

    /**
     * Same flow as loadProducts, applied to purchases and the purchases slot, with its own timing.
     */
    private fun loadPurchases() {
        viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            val result = try {
                val inApp = rxBilling.queryPurchases(BillingClient.ProductType.INAPP)
                    .subscribeOn(RxSchedulers.background())
                    .await()
                val subs = rxBilling.queryPurchases(BillingClient.ProductType.SUBS)
                    .subscribeOn(RxSchedulers.background())
                    .await()
                Result.success(inApp + subs)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { purchases ->
                uiState.update {
                    it.copy(purchases = PurchasesState.Loaded(purchases, System.currentTimeMillis() - startTime))
                }
            }.onFailure { e ->
                uiState.update {
                    it.copy(purchases = PurchasesState.Failed(e))
                }
            }
        }
    }
}
