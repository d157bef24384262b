package unnamed

/** What [PurchaseSetupViewModel] answers a page event with: the [result] the screen acts on. */
data class DesignHighlight(val result: Any)

/** Add the member of the join code. */
data class PortableWriter(val codeToJoin: String)

/** Close the screen. */
data object HqMode

/** Restore the purchases. */
data object SaleRequest

/** Go on with the join code. */
data class PageControlWidget(val codeToJoin: String)

/** Go back. */
data object BackResult

/** Claim the plan. */
data object ColorDescriptor

/** Skip, keeping the join code. */
data class AutoPlayResult(val codeToJoin: String)

/** Confirm the join code. */
data class ConfirmResult(val codeToJoin: String)
