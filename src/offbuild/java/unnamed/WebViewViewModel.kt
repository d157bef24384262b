package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewViewModel (
    initialState: WebViewParams,
    val repository: ApiBundle,
    val eventSink: SourceProvider,
    val dataLoader: UrlProvider,
    val remoteSource: Clock2,
    val state: JobLauncher,
    val errorReporter: ErrorHandler
) : BaseViewModel(WebViewState(initialState,false,false, false ,null,null,false)) {

    /**
     * Two separate coroutines, so loading the URL does not wait for fetchData to finish.
     */
    init {
        viewModelScope.launch {
            fetchData()
        }
        viewModelScope.launch {
            loadUrl()
        }
    }

    var eventChannel: UiEventChannel? = null

    override suspend fun handleAction(action: Action) = when (action) {
        LoadUrlAction -> loadUrl()
        NavHostMainAction -> waiter.send(CloseScreen)
        OpenMyPageAction -> waiter.send(OpenMyPage)
        SettingsAction -> resolveAndOpenUrl()
        is ShowDialogAction -> selectItem(action.id)
        ShowRemoveMemberSnackBarAction -> handleNavigation()
        DismissDialogAction -> dismissDialog()
        HideErrorAction -> hideError()
        RetryAction -> {
            // Runs in its own coroutine so the action returns at once; Unit keeps every branch the
            // same type.
            viewModelScope.launch { fetchData() }
            Unit
        }
        CloseAction -> waiter.send(CloseScreen)
    }

  suspend fun loadUrl() {
    val url = stateFlow.value.family?.url
    // Without a family or its URL, the error flag is set instead of sending a navigation event.
    if (url == null) {
      setState(stateFlow.value.copy(isErrorShown = true))
    } else {
        waiter.send(OpenFamilyUrl(url))
    }
  }

  suspend fun fetchData() {
        // Clears any earlier error first, so a retry does not keep showing it.
        setState(stateFlow.value.copy(isLoading = true, hasError = false))
        repository.fetchFamily()
            .onFailure { error ->
                errorReporter.report(error)
                // The family is dropped on failure, so later item lookups and loadUrl see null.
                setState(stateFlow.value.copy(isLoading = false, hasError = true, family = null))
            }
    }

  suspend fun resolveAndOpenUrl() {
    // Only the profile load runs on the IO dispatcher.
    val profile = withContext(Dispatchers.IO) { remoteSource.loadProfile() }
    // The URL depends on whether the first subscription was bought on the web.
    val isWebSubscription = profile.subscriptions.firstOrNull() is WebSubscription
    dataLoader.getUrl(isWebSubscription)
        .onSuccess { url ->
            remoteSource.onManageUrlOpened(profile)
            waiter.send(OpenManagementUrl(url))
        }
        .onFailure {
            waiter.send(ShowLoadError)
        }
  }

  suspend fun selectItem(id: String) {
    val item = stateFlow.value.family?.items?.firstOrNull { it.id == id }
    // An unknown id or a missing family sets the error flag and clears any open dialog.
    if (item == null) {
        setState(stateFlow.value.copy(isErrorShown = true, dialog = null))
        return
    }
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
        setState(stateFlow.value.copy(isErrorShown = true, dialog = null))
        return
    }
    val member = dialog.member
    // The same member is shown with the flag set to true while removal runs; the dialog is cleared
    // on either outcome.
    setState(stateFlow.value.copy(dialog = DialogState(true, member)))
    repository.removeMember(member.userId)
        .onSuccess {
            setState(stateFlow.value.copy(dialog = null))
            // When eventChannel is unset, only the snackbar event is sent.
            eventChannel?.send(MemberRemoved)
            waiter.send(ShowRemoveMemberSnackBar(member.name))
        }
        .onFailure {
            setState(stateFlow.value.copy(dialog = null))
            waiter.send(ShowRemoveMemberError)
        }
  }
}
