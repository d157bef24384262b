package unnamed

/** What the family screen sends [PurchaseSetupViewModel]. */
sealed interface PurchaseSetupAction

/** The screen came back to the front (MyFamilyActivity.onResume). */
object ResumeEvent : PurchaseSetupAction

/** The page's own events; each is answered with one [DesignHighlight]. */
sealed interface PurchaseSetupEvent : PurchaseSetupAction

data object CloseRequest : PurchaseSetupEvent

data object RestoreRequest : PurchaseSetupEvent

data class ContinueRequest(val codeToJoin: String) : PurchaseSetupEvent

data object BackRequest : PurchaseSetupEvent

data object ClaimRequest : PurchaseSetupEvent

data class SkipRequest(val codeToJoin: String) : PurchaseSetupEvent

data class ConfirmRequest(val codeToJoin: String) : PurchaseSetupEvent
