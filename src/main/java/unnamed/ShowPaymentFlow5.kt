/*
 * Carries one PaymentFlowInput as an OverlayAction, taking equality and hash from that input; its
 * text form is labelled ShowPaymentFlow.
 */
package unnamed

class ShowPaymentFlow5(private val input: PaymentFlowInput) : OverlayAction {

    fun getInput(): PaymentFlowInput {
        return input
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ShowPaymentFlow5) {
                return input == other.input
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ShowPaymentFlow(input=" + input + ")"
    }

}
