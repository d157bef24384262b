package unnamed

/** A step of the subscription cancel flow that the user confirms or leaves (`TellUsMore`, `CancelConfirm`). */
interface CancelConfirmation
