/*
 * Holds one cancellation state as a CancelConfirmation value.
 */
package unnamed

data class CancelConfirm(
    val state: CancelState
) : CancelConfirmation
