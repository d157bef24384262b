/*
 * Drives a purchase-setup screen. The initial page config is picked from the settings passed in,
 * then a viewModelScope coroutine mirrors the event source's readiness into isLoading. handleEvent
 * maps each setup event to a result object and sends it through events, while the resume event
 * only reports the current screen name to the logger.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PurchaseSetupViewModel(
    pageResult: ParcelableSettings,
    private val eventSource: ApiBundle,
    private val navigator: AnalyticsLogger,
) : BaseViewModel<ScreenState, Any>(
    initialState = ScreenState(
        isLoading = false,
        pageConfig = when (pageResult)
        {
            is PaymentFlow -> NamedTarget("purchase_setup")
            is SettingsInviteToFamily -> InviteTarget(pageResult.codeToJoin)
            // DefaultSettings: ParcelableSettings is open (a Java class, PaymentFlow, implements it).
            else -> NamedTarget("default")
        }
    )
)
{
    init
    {
        viewModelScope.launch {
            // Repeated equal readiness values are dropped, and isLoading is set to the negation,
            // so ready=false shows loading.
            eventSource.readyState()
                .distinctUntilChanged()
                .collect { ready -> stateFlow.update { it.copy(isLoading = !ready) } }
        }
    }

    override suspend fun handleEvent(action: Any)
    {
        // Casting throws ClassCastException for any other action type.
        action as PurchaseSetupAction
        when (action)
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
                events.send(DesignHighlight(result))
            }
            ResumeEvent ->
            {
                navigator.setCurrentScreen("non_inapp_screen")
                Unit
            }
        }
    }
}
