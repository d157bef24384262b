package unnamed

/** What the test-billing screen sends its view model ([TestBillingViewModel]). */
sealed interface ViewAction

data object ClearAction : ViewAction

data class CopyAction(val text: String) : ViewAction

/** The password typed at the gate. */
data class TextAction3(val input: String) : ViewAction

data object RefreshAction : ViewAction

data object TestBillingAction : ViewAction

data object ResetAction3 : ViewAction
