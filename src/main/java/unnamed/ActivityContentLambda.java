package unnamed;

import androidx.compose.runtime.Composer;

import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PaymentFlowActivity's content (kind 21, handed to setContent): the payment flow's screen for its
 * view model's state.
 */
public final class ActivityContentLambda implements Function2 {
    public final PaymentFlowActivity activity;
    public final int kind;

    public ActivityContentLambda(PaymentFlowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Skipped only when the caller reports nothing changed (bits 0b11 read 2).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppMaterialThemeKt.AppMaterialTheme((c, ch) -> {
                PaymentFlowContentKt.PaymentFlowContent(activity, c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
