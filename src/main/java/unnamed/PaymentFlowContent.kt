package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cyrirel.words.R
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The payment flow's screen while the paywall screens' own compositions are not in the build: the
 * loaded configuration's title and its offers. Choosing an offer starts its purchase through
 * Play Billing (PurchaseFlowHandler); a paid purchase, or a restore that finds one, closes the
 * paywall. The view model's Finished and Closed events end the activity.
 */
@Composable
fun PaymentFlowContent(activity: PaymentFlowActivity) {
    val viewModel = activity.getViewModel()
    val graph = activity.lazyDelegateA.value as AppComponent
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) {
        viewModel.events.receiveAsFlow().collect { event ->
            if (event is PaywallEvent.Finished || event is PaywallEvent.Closed) activity.finish()
        }
    }
    val screen = state.screen
    if (state.status != PaywallStatus.Paywall || screen == null) return
    val config = viewModel.configStore.config(screen) ?: return
    Column {
        Text(config.title)
        for (offer in config.properties["products"]?.jsonArray.orEmpty()) {
            val productId = offer.jsonObject.getValue("productId").jsonPrimitive.content
            val type = offer.jsonObject["type"]?.jsonPrimitive?.content ?: "subs"
            Text(productId, Modifier.clickable {
                scope.launch {
                    val result = graph.purchaseFlowHandler.value.fetchPurchases(activity, productId, type)
                    if (result.getOrNull() is PurchaseSuccess) viewModel.onEvent(PaywallAction.Close)
                }
            })
        }
        Text(stringResource(R.string.paywall_restore), Modifier.clickable {
            scope.launch {
                val billing = graph.billingRepository.value
                billing.refreshPurchases()
                if (billing.premium.value) viewModel.onEvent(PaywallAction.Close)
            }
        })
    }
}
