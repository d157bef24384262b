/*
 * Routes one event to two callbacks, and kind picks how the event is read. Kind 0 casts it to a
 * payment dialog event, and any other kind casts it to a showcase event. A mismatched event type
 * throws a cast exception.
 */
package unnamed

class EventDispatcher2(
    @JvmField val kind: Int,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val onAction: Function1<Any?, *>
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val event = o as PaymentDialogEvent
                when (event) {
                    CloseDialog -> onDismiss()
                    is ShowPaymentFlow2 -> {
                        // The payment input is handed on before the dialog is dismissed.
                        onAction(PaymentInput(event.input))
                        onDismiss()
                    }
                }
            }
            else -> {
                val event = o as ShowcaseEvent
                when (event) {
                    ShowcaseClosed -> onDismiss()
                    // Confirming only navigates to the default screen and does not call onDismiss.
                    ShowcaseConfirmed -> onAction(NavigationTarget(DefaultScreen))
                }
            }
        }
    }
}
