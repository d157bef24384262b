/*
 * Drives a screen that fetches a family, opens its URL and lets the user remove members, reacting
 * to each Action through handleEvent. Every method reads stateFlow.value and writes a copy through
 * setState, so fields it doesn't name keep their values. One-off effects go out on events, and a
 * successful removal also goes to eventChannel when it is set. At startup the URL only loads after
 * the fetch finishes, while a retry refetches without loading the URL. Removing a member needs a
 * dialog opened by selecting an item first.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The initial state wraps initialState with every flag false and both nullable fields null.
 */
class WebViewViewModel (
    initialState: WebViewParams,
    val repository: ApiBundle,
    val familySource: SourceProvider,
    val urlProvider: UrlProvider,
    val remoteSource: Clock2,
    val launcher: JobLauncher,
    val errorReporter: ErrorReporter
) : BaseViewModel<WebViewState, WebViewViewModel.Action>(WebViewState(initialState,false,false, false ,null,null,false)) {

    /**
     * Two separate coroutines; loading the URL waits for fetchData to finish, so it finds the fetched family.
     */
    init {
        val fetch = viewModelScope.launch {
            fetchData()
        }
        viewModelScope.launch {
            fetch.join()
            loadUrl()
        }
        // The family as the plan's requests leave it (an invite adds its pending members, a removal drops the
        // member), once it was fetched.
        viewModelScope.launch {
            // Null emissions are skipped, and so is every emission while the stored family is
            // null, for instance after a failed fetch, until a later fetch succeeds.
            familySource.provide().collect { family ->
                if (family != null && stateFlow.value.family != null) setState(stateFlow.value.copy(family = family))
            }
        }
    }

    /**
     * While this is null, a removal still closes the dialog and shows the snackbar but sends no
     * MemberRemoved.
     */
    var eventChannel: UiEventChannel<TealiumUiEvent>? = null

    override suspend fun handleEvent(action: Action) = when (action) {
        LoadUrlAction -> loadUrl()
        NavHostMainAction -> events.send(CloseScreen)
        OpenMyPageAction -> events.send(OpenMyPage)
        SettingsAction -> resolveAndOpenUrl()
        is ShowDialogAction -> selectItem(action.id)
        ShowRemoveMemberSnackBarAction -> handleNavigation()
        DismissDialogAction -> dismissDialog()
        HideErrorAction -> hideError()
        // The refetch runs in its own coroutine so handleEvent returns at once, and the explicit
        // Unit keeps this branch's result in line with the others.
        RetryAction -> {
            viewModelScope.launch { fetchData() }
            Unit
        }
        CloseAction -> events.send(CloseScreen)
    }

  suspend fun loadUrl() {
    // A family that is missing because the fetch failed or never finished shows the error flag
    // instead of opening anything.
    val url = stateFlow.value.family?.url
    if (url == null) {
      setState(stateFlow.value.copy(isErrorShown = true))
    } else {
        events.send(OpenFamilyUrl(url))
    }
  }

  suspend fun fetchData() {
        // hasError is cleared here so a retry hides the previous failure while it loads.
        setState(stateFlow.value.copy(isLoading = true, hasError = false))
        repository.fetchFamily()
            .onSuccess { family -> setState(stateFlow.value.copy(isLoading = false, family = family)) }
            .onFailure { error ->
                errorReporter.report(error)
                // Clearing the family also makes the init collector ignore later family emissions.
                setState(stateFlow.value.copy(isLoading = false, hasError = true, family = null))
            }
    }

  suspend fun resolveAndOpenUrl() {
    val profile = withContext(Dispatchers.IO) { remoteSource.loadProfile() }
    // The URL depends on whether the first subscription was bought on the web.
    val isWebSubscription = profile.subscriptions.firstOrNull() is WebSubscription
    urlProvider.getUrl(isWebSubscription)
        .onSuccess { url ->
            remoteSource.onManageUrlOpened(profile)
            events.send(OpenManagementUrl(url))
        }
        .onFailure {
            events.send(ShowLoadError)
        }
  }

  suspend fun selectItem(id: String) {
    // If the family, its items or a matching id is missing, the error flag is shown and any dialog
    // is closed, so with items "a" and "b", id "c" shows the error.
    val item = stateFlow.value.family?.items?.firstOrNull { it.id == id }
    if (item == null) {
        setState(stateFlow.value.copy(isErrorShown = true, dialog = null))
        return
    }
    // The false marks that no removal is running yet for this item.
    setState(
        stateFlow.value.copy(
            dialog = DialogState(false, item),
        )
    )
  }

  suspend fun dismissDialog() {
    setState(
        stateFlow.value.copy (
            dialog = null
        )
    )
  }

  suspend fun hideError() {
    setState(stateFlow.value.copy(isErrorShown = false))
  }

  suspend fun handleNavigation() {
    val dialog = stateFlow.value.dialog
    if (dialog == null) {
        // A removal without an open dialog has no member to remove, so it shows the error.
        setState(stateFlow.value.copy(isErrorShown = true, dialog = null))
        return
    }
    val member = dialog.member
    // The dialog switches to true while the request runs and keeps the same member.
    setState(stateFlow.value.copy(dialog = DialogState(true, member)))
    repository.removeMember(member.userId)
        .onSuccess {
            // Both outcomes close the dialog before sending their events.
            setState(stateFlow.value.copy(dialog = null))
            eventChannel?.send(MemberRemoved)
            events.send(ShowSuccessfulRemoveMemberSnackBar(member.name))
        }
        .onFailure {
            setState(stateFlow.value.copy(dialog = null))
            events.send(ShowRemoveMemberError)
        }
  }

    // The screen's actions (gaps, written from this class).
    sealed interface Action
    data object LoadUrlAction : Action
    data object NavHostMainAction : Action
    data object OpenMyPageAction : Action
    data object SettingsAction : Action
    data class ShowDialogAction(val id: String) : Action
    data object ShowRemoveMemberSnackBarAction : Action
    data object DismissDialogAction : Action
    data object HideErrorAction : Action
    data object RetryAction : Action
    data object CloseAction : Action
}
