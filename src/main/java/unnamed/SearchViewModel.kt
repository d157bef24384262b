/*
 * Drives a screen where the user types an email address and invites it, with state held in State
 * and one-shot navigation sent as Event. Each Action goes through handleEvent, which either copies
 * state with new fields or sends an event. Submit checks the trimmed text, looks it up in the
 * first list from sourceProvider, calls apiBundle.invite and sets loading, error or the failure
 * dialog flag from the result. An analytics channel is set up once in init, and any send made
 * before it exists is dropped.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.cyrirel.words.R.string as Strings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SearchViewModel(
    initialQuery: String,
    private val apiBundle: ApiBundle,
    private val validator: QueryValidator,
    private val sourceProvider: SourceProvider,
    private val jobLauncher: JobLauncher,
    private val errorHandler: ErrorReporter
) : BaseViewModel<SearchViewModel.State, SearchViewModel.Action>(
    SearchViewModel.State(query = initialQuery, isLoading = false, text = "", error = null, hasFailed = false)
) {

    /**
     * Stays null until trackInviteScreen sets it, and every send uses ?. so analytics events sent
     * before then are skipped.
     */
    private var uiEvents: UiEventChannel<TealiumUiEvent>? = null

    init {
        viewModelScope.launch {
            trackInviteScreen()
        }
    }

    override suspend fun handleEvent(action: Action) {
        when (action) {
            Action.Back -> events.send(Event.Back)
            // The event carries the stored query, not the typed text.
            Action.Search -> events.send(Event.Search(state.value.query))
            is Action.UpdateText -> updateText(action.text)
            Action.ClearText -> clearText()
            Action.Submit -> submit()
            Action.DismissDialog -> dismissDialog()
        }
    }

    private suspend fun updateText(text: String) {
        // Any edit clears a shown error.
        updateState(state.value.copy(text = text, error = null))
    }

    private suspend fun clearText() {
        updateState(state.value.copy(text = "", error = null))
    }

    /**
     * Reads only the first emission, matches emails exactly and case-sensitively, and returns
     * false when that emission is null.
     */
    private suspend fun isInList(email: String): Boolean {
        val selected = sourceProvider.provide().first()?.toSelectionState()
        return selected?.items?.any { it.email == email } == true
    }

    /**
     * Validates the entered text and sends an invite to it.
     */
    private suspend fun submit() {
        val email = state.value.text.trim().toString()

        if (!validator.isValid(email)) {
            updateState(state.value.copy(error = ErrorMessage(Strings.family_invite_send_fail_enter_email)))
            uiEvents?.send(FamilyInviteFailed(FAILURETYPE_INVALID_EMAIL))
            return
        }

        // An address already listed gets no API call, and loading is never switched on.
        if (isInList(email)) {
            uiEvents?.send(FamilyInviteFailed(FAILURETYPE_ALREADY_IN_PLAN))
            events.send(Event.AlreadyMember(email))
            return
        }

        // Every branch of the result below sets isLoading back to false.
        updateState(state.value.copy(isLoading = true))

        val result = apiBundle.invite(email)
        result.onFailure { error ->
            // Failure auto-tag representing plan full
            if ((error as? AccountStateException)?.accountState == AccountState.PlanFull) {
                uiEvents?.send(FamilyInviteFailed(FAILURETYPE_PLAN_FULL))
            }
            // A mappable error is shown inline; otherwise the .also on the elvis branch sets
            // hasFailed and reports the error, so only unmapped errors are reported.
            error.toErrorMessage()?.also { message ->
                updateState(state.value.copy(isLoading = false, error = message))
            } ?: updateState(state.value.copy(isLoading = false, hasFailed = true))
                .also { errorHandler.report(error) }
        }.onSuccess {
            updateState(state.value.copy(isLoading = false))
            uiEvents?.send(TealiumUiEvent.InviteSent)
            events.send(Event.InviteSucceeded(email))
        }
    }

    private suspend fun trackInviteScreen() {
        // Keeps the channel from being created twice.
        if (uiEvents != null) return

        val productId = sourceProvider.provide().firstOrNull()?.productId
        uiEvents = jobLauncher.launch(
            MyFamilyAnalyticsState(productId, PlanType.InviteMembers),
            viewModelScope
        )
    }

    private suspend fun dismissDialog() {
        // Clears the flag set by an unmapped invite failure.
        updateState(state.value.copy(hasFailed = false))
    }

    // The screen's state, actions and events (gaps, written from this class).
    data class State(val query: String, val isLoading: Boolean, val text: String, val error: ErrorMessage?, val hasFailed: Boolean)

    sealed interface Action {
        data object Back : Action
        data object Search : Action
        data class UpdateText(val text: String) : Action
        data object ClearText : Action
        data object Submit : Action
        data object DismissDialog : Action
    }

    sealed interface Event {
        data object Back : Event
        data class Search(val query: String) : Event
        data class AlreadyMember(val email: String) : Event
        data class InviteSucceeded(val email: String) : Event
    }
}
