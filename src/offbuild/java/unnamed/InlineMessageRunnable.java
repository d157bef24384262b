/*
 * Zero-argument function that passes the stored controller and callback to one of two static
 * methods of InlineInAppMessageViewController, chosen by action, and returns that method's result.
 */
package unnamed;

import io.customer.messaginginapp.ui.controller.InlineInAppMessageViewController;

import kotlin.jvm.functions.Function0;

public final class InlineMessageRunnable implements Function0 {
    public final InlineInAppMessageViewController controller;

    public final Function0 callback;
    // Selects which controller action runs.
    public final int action;

    public InlineMessageRunnable(InlineInAppMessageViewController controller, Function0 callback, int action) {
        super();
        this.action = action;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Function0 callback = this.callback;
        InlineInAppMessageViewController controller = this.controller;
        // Only action 0 calls c; every other value, negatives included, falls through to a.
        switch (action) {
            case (0x0): {
                return InlineInAppMessageViewController.c(controller, callback);
            }
            default: 
        }
        return InlineInAppMessageViewController.a(controller, callback);
    }
}
