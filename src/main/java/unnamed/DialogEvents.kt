package unnamed

// Written from EventDispatcher2 (merged class): kind 0 reads the payment dialog's
// events, any other kind the showcase's, and each hands its action on as the value named here.

/** An event of the payment dialog: closed, or the payment flow shown ([ShowPaymentFlow2]). */
interface PaymentDialogEvent

/** The payment dialog was closed. */
data object CloseDialog : PaymentDialogEvent

/** The payment flow's input, handed on before the payment dialog closes. */
data class PaymentInput(val input: PaymentFlowInput)

/** An event of the showcase: closed or confirmed. */
sealed interface ShowcaseEvent

/** The showcase was closed. */
data object ShowcaseClosed : ShowcaseEvent

/** The showcase was confirmed: it navigates to a screen. */
data object ShowcaseConfirmed : ShowcaseEvent

/** Navigation to [screen]. */
data class NavigationTarget(val screen: Any)
