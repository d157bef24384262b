package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
 * paywall, and a failed one shows what the purchase flow gives for it. The close control posts a
 * dismissal (the downsell or the close, as the view model decides); a follow-up link of the config
 * goes to the view model; a queued navigation (NavigationPending) offers its continue (ReloadAction).
 * The view model's Finished event ends the activity; Closed ends it with its route as the result
 * for the opener: RESULT_OK and the origin for a navigation, RESULT_CANCELED for a dismissal.
 */
@Composable
fun PaymentFlowContent(activity: PaymentFlowActivity) {
    val viewModel = activity.getViewModel()
    val graph = activity.lazyDelegateA.value as AppComponent
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    var pending by remember { mutableStateOf(false) }
    var failure by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.events.receiveAsFlow().collect { event ->
            if (event is PaywallEvent.NavigationPending) pending = true
            if (event is PaywallEvent.Closed) {
                val navigate = event.route as? PaywallOutcome.Navigate
                activity.setResult(
                    if (navigate != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                    Intent().putExtra("source", event.args).putExtra("origin", (navigate?.origin ?: event.origin).name),
                )
            }
            if (event is PaywallEvent.Finished || event is PaywallEvent.Closed) activity.finish()
        }
    }
    // The downsell and upsell show their follow-up's screen.
    val screen = if (state.status == PaywallStatus.Paywall) state.screen else state.followUp?.screen
    val config = screen?.let { viewModel.configStore.config(it) }
    Column {
        Text(stringResource(R.string.paywall_close), Modifier.clickable {
            viewModel.onEvent(PaywallAction.ScreenAction(PaywallOutcome.Dismissed))
        })
        if (pending) Text(stringResource(R.string.paywall_continue), Modifier.clickable { viewModel.onEvent(PaywallAction.ReloadAction) })
        if (state.status == PaywallStatus.Loading) Text(stringResource(R.string.paywall_loading))
        if (config == null) return@Column
        Text(config.title)
        failure?.let { Text(stringResource(R.string.paywall_purchase_failed, it)) }
        for (offer in config.properties["products"]?.jsonArray.orEmpty()) {
            val productId = offer.jsonObject.getValue("productId").jsonPrimitive.content
            val type = offer.jsonObject["type"]?.jsonPrimitive?.content ?: "subs"
            Text(productId, Modifier.clickable {
                scope.launch {
                    val result = graph.purchaseFlowHandler.value.fetchPurchases(activity, productId, type)
                    val purchase = result.getOrNull()
                    if (purchase is PurchaseSuccess) viewModel.onEvent(PaywallAction.Close)
                    failure = if (purchase is PurchaseFailure) purchase.message else result.exceptionOrNull()?.let { it.message ?: it.toString() }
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
