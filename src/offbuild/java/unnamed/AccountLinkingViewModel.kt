/*
 * Drives an account-linking screen that starts from AccountLinkingState(true, false, LinkIdle),
 * where two init coroutines set isLinked from the current account and then clear isLoading. UI
 * events reach handleEvent, which dismisses through the presenter, tracks the start and sends
 * StartGoogleSignIn, or checks a finished sign-in against the current account's email and
 * validates its token before marking the account linked. Link status moves between idle, in
 * progress, mismatch and failed through setLinkStatus.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class AccountLinkingViewModel(
    private val achievementsPresenter: AchievementsPresenter,
    private val analyticsTracker: AnalyticsTracker2,
    private val emailValidator: EmailValidator,
    private val analyticsEventTracker: AnalyticsEventTracker
) : BaseViewModel<AccountLinkingState, AccountLinkingEvent>(AccountLinkingState(true, false, LinkIdle)) {
    init {
        // Kept as a Job so the next coroutine can wait for it; isLinked becomes true only for a
        // SignedInAccount.
        val accountLookup = viewModelScope.launch {
            // The cast requires analyticsTracker to be an AnalyticsTracker2Impl; any other
            // implementation throws here.
            val account = (analyticsTracker as AnalyticsTracker2Impl).currentAccount()
            stateFlow.update { it.copy(isLinked = account is SignedInAccount) }
        }
        // Separate coroutine that clears isLoading once the account lookup has finished.
        viewModelScope.launch {
            accountLookup.join()
            stateFlow.update { it.copy(isLoading = false) }
        }
    }

    override suspend fun handleEvent(evt: AccountLinkingEvent) {
        when (evt) {
            is BackClicked -> {
                achievementsPresenter.dismiss()
            }

            is LinkGoogleClicked -> {
                trackAccountLinking("settings_started_account_linking")
                effects.send(StartGoogleSignIn)
            }

            is GoogleSignInSucceeded -> {
                // Set before the checks, so a mismatch or failure replaces it, and only success
                // returns it to idle.
                setLinkStatus(LinkInProgress)
                val account = (analyticsTracker as AnalyticsTracker2Impl).currentAccount()
                // Only a signed-in account is compared by email; any other account goes straight
                // to token validation.
                if (account is SignedInAccount && account.email != evt.email) {
                    setLinkStatus(LinkEmailMismatch)
                    return
                }
                // On success the linked flag and idle status are set in one update; any failure
                // sets LinkFailed instead.
                val result = emailValidator.validate(evt.idToken)
                result.onSuccess {
                    trackAccountLinking("settings_account_linked")
                    stateFlow.update { it.copy(isLinked = true, linkStatus = LinkIdle) }
                }
                if (result.exceptionOrNull() != null) {
                    setLinkStatus(LinkFailed)
                }
            }

            is GoogleSignInFailed -> {
                setLinkStatus(LinkFailed)
            }

            is ErrorDismissed -> {
                setLinkStatus(LinkIdle)
            }
        }
    }

    // Sends the event to every provider; a failing provider does not stop the others
    private fun trackAccountLinking(event: String) {
        // Every linking event carries the same settings category and Google way.
        val params = mapOf("category" to "settings", "way" to "social-google")
        for (provider in analyticsEventTracker.registry.providers) {
            try {
                provider.track(event, params)
            } catch (e: Exception) {
                AppLog.logger.log("Analytics provider ${provider.name} failed")
            }
        }
    }

    /**
     * Changes only the link status, leaving the loading and linked flags as they are.
     */
    fun setLinkStatus(status: LinkStatus) {
        stateFlow.update { it.copy(linkStatus = status) }
    }
}
