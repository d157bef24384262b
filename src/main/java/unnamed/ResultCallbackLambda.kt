package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity

/**
 * The payment flow's activity result (kind 28): the screen it launched has ended, which its view
 * model takes as an outside result that dismisses the paywall.
 */
class ResultCallbackLambda(private val activity: PaymentFlowActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.getViewModel().onEvent(PaywallAction.ExternalResult(PaywallOutcome.Dismissed))
    }
}
