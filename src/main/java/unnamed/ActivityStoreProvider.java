/*
 * Supplies one of two values from a payment-flow activity on demand, picked by a fixed kind code,
 * so one class can serve as either callback.
 */
package unnamed;

import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider implements Function0 {
    public final int kind;
    public final PaymentFlowActivity activity;

    public ActivityStoreProvider(PaymentFlowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentFlowActivity activity = this.activity;
        // Kind 0 yields the activity's view-model store; any other kind, such as 1, yields its
        // default view-model creation extras.
        switch (this.kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
