package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class PurchaseSetupViewModel(
    pageResult: ParcelableSettings,
    private val eventSource: UserRepository,
    private val navigator: CustomerIoClient,
) : BaseViewModel<ScreenState>(
    initialState = ScreenState(
        isLoading = false,
        pageConfig = when (pageResult)
        {
            /**
             * The page target is fixed from pageResult at construction; only invites carry a join
             * code.
             */
            PaymentFlow -> NamedTarget("purchase_setup")
            DefaultSettings -> NamedTarget("default")
            is SettingsInviteToFamily -> InviteTarget(pageResult.codeToJoin)
        }
    )
)
{
    init
    {
        // distinctUntilChanged skips repeated readiness values; loading shows while the source is
        // not ready.
        viewModelScope.launch {
            eventSource.readyState()
                .distinctUntilChanged()
                .collect { state.update { copy(isLoading = !it) } }
        }
    }

    override suspend fun handleAction(action: Any): Any?
    {
        // Any action that is not a PurchaseSetupAction throws ClassCastException here.
        return when (action as PurchaseSetupAction)
        {
            is PurchaseSetupEvent ->
            {
                val result = when(action)
                {
                    is AddMember -> PortableWriter(action.codeToJoin)
                    CloseRequest -> HqMode
                    RestoreRequest -> SaleRequest
                    is ContinueRequest -> PageControlWidget(action.codeToJoin)
                    BackRequest -> BackResult
                    ClaimRequest -> ColorDescriptor
                    is SkipRequest -> AutoPlayResult(action.codeToJoin)
                    is ConfirmRequest -> ConfirmResult(action.codeToJoin)
                }
                // Every UI event maps to one result, always wrapped in DesignHighlight.
                DesignHighlight(result)
            }
            // Only identifies the screen to navigator and returns Unit instead of a result.
            NonInappScreenShown ->
            {
                navigator.identify("non_inapp_screen")
                Unit
            }
        }
    }
}
