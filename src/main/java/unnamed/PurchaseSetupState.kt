package unnamed

/** The family screen's state ([PurchaseSetupViewModel]): loading, and the page it opens. */
data class ScreenState(val isLoading: Boolean, val pageConfig: PageConfig)

/** The page the family screen opens. */
sealed interface PageConfig

data class NamedTarget(val name: String) : PageConfig

/** An invite's page, with its join code. */
data class InviteTarget(val codeToJoin: String) : PageConfig
