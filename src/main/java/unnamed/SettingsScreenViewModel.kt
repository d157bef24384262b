/*
 * Keeps one immutable screen state, starting from NoDialog with false and null values, and
 * replaces it only through setState copies. The init block starts five collectors that mirror the
 * signed-in user and four stored switches into that state. handleEvent maps each screen event to
 * analytics calls, navigation through router, toggle writes run on the IO dispatcher, or one-shot
 * effects sent on events. Every successful sign-in path (already signed in, email, sign-up, Google
 * token) ends in fetchAndReport, which loads the account, requests a link based on whether the
 * account has premium, and navigates to the link or to an error route.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the screen's events: navigation, preference toggles, sign-in, sign-out
 * and purchase restoring.
 */
class SettingsScreenViewModel(
    val router: AchievementsPresenter,
    private val repository: SessionRepository,
    private val sessionStore: AccountSession,
    private val deviceInfoLoader: DeviceInfoLoader,
    private val navigator: Checker,
    private val tracker: AnalyticsEventTracker,
    private val signOutUseCase: SignOutUseCase,
    private val authRepository: AuthRepositoryImpl,
    private val config: RemoteConfig,
    private val profileFactory: EventFactory,
    private val settings: SettingsStore,
    private val syncer: BillingRepository,
    private val mapper: SourceProvider,
    private val accountLinkProvider: AccountLinkProvider,
    private val tabSelector: TabSelector,
) : BaseViewModel<Dispatchers2, Session>(
    initialState = Dispatchers2(
        NoDialog, false, false, false, false, false, false, null, false, false, false, null, null, false,
    ),
) {

    init {
        // Each collector runs in its own viewModelScope coroutine until the view model is cleared,
        // and copies the current state changing only its own field, so updates from one source
        // keep the fields set by the others.
        viewModelScope.launch {
            // A null user means signed out; the user is also kept in state because ContactUsClick
            // reads its email and account from there.
            sessionStore.userFlow.collect { user ->
                setState(state.value.copy(isSignedIn = user != null, user = user))
            }
        }
        viewModelScope.launch {
            repository.dataSharingEnabled.collect { enabled ->
                setState(state.value.copy(isDataSharingEnabled = enabled))
            }
        }
        viewModelScope.launch {
            repository.emailNotificationsEnabled.collect { enabled ->
                setState(state.value.copy(isEmailNotificationsEnabled = enabled))
            }
        }
        viewModelScope.launch {
            settings.pushNotificationsEnabled.collect { enabled ->
                setState(state.value.copy(isPushNotificationsEnabled = enabled))
            }
        }
        viewModelScope.launch {
            profileFactory().isEnabled.collect { enabled ->
                setState(state.value.copy(isReminderEnabled = enabled))
            }
        }
    }

    override suspend fun handleEvent(event: Session) {
        when (event) {
            Session.BackClick -> router.back()

            Session.SubscriptionClick -> {
                tracker.trackers.logEventWithParams(SubscriptionClicked)
                router.navigate(SubscriptionRoute)
            }

            Session.ContactUsClick -> {
                tracker.trackers.logEventWithParams(ContactUsClicked)
                // A missing user or account falls back to empty strings, so the route always gets
                // non-null arguments; a user with no account gives their email plus an empty id
                // and name.
                val email = state.value.user?.email ?: ""
                val accountId = state.value.user?.account?.id ?: ""
                val accountName = state.value.user?.account?.name ?: ""
                router.navigate(ContactUsRoute(ContactUsArgs(email, ContactAccount(accountId, accountName))))
            }

            Session.LegalClick -> {
                tracker.trackers.logEventWithParams(LegalClicked)
                tracker.trackers.logEventWithParams(LegalOpened)
                router.navigate(LegalRoute)
            }

            Session.FeedbackClick -> {
                tracker.trackChangePersonalDataClicked()
                router.navigate(FeedbackRoute)
            }

            Session.SignInClick -> {
                tracker.trackers.logEventWithParams(SignInClicked)
                // Signed-out users get the auth dialog; signed-in users skip it and go straight to
                // the account link flow.
                if (!state.value.isSignedIn) {
                    tracker.trackGenAuthorizationPopupViewed()
                    setState(state.value.copy(isAuthDialogVisible = true))
                } else {
                    fetchAndReport()
                }
            }

            Session.SignOutClick -> {
                tracker.trackers.logEventWithParams(SignOutClicked)
                setSignOutDialogVisible(true)
            }

            // handleEvent suspends through signOut, so the dialog stays visible until signOut
            // returns, and SignedOutEffect is sent only after the dialog is hidden.
            Session.SignOutConfirm -> {
                tracker.trackers.logEventWithParams(SignOutConfirmed)
                signOutUseCase.signOut()
                setSignOutDialogVisible(false)
                events.send(SignedOutEffect)
            }

            Session.AccountClick -> {
                tracker.trackers.logEventWithParams(AccountClicked)
                router.navigate(AccountRoute)
            }

            is Session.DataSharingToggle -> {
                // Turning data sharing off applies at once, but turning it on only opens
                // DataSharingDialog and waits for DataSharingConfirm or DialogDismiss.
                if (state.value.isDataSharingEnabled) {
                    setDataSharingEnabled(false)
                } else {
                    // Enabling needs a confirmation first
                    setState(state.value.copy(dialog = DataSharingDialog))
                }
            }

            Session.DataSharingConfirm -> {
                // The value is saved before the dialog is cleared, so the dialog stays up until
                // the write returns.
                setDataSharingEnabled(true)
                setState(state.value.copy(dialog = NoDialog))
            }

            Session.DialogDismiss -> setState(state.value.copy(dialog = NoDialog))

            Session.SignOutDismiss -> setSignOutDialogVisible(false)

            Session.DeviceInfoClick -> {
                // Navigation is requested first; the device info load and its debug log run
                // afterwards in the same handler.
                router.navigate(DeviceInfoRoute)
                val info = deviceInfoLoader.loadDeviceInfo()
                tracker.trackDebugWarning(DeviceInfoFormatter.format(info))
            }

            is Session.EmailNotificationsToggle -> {
                tracker.trackFeatureToggled(EmailNotificationsToggled(), event.enabled)
                // The save runs before the state update, so if it throws, the handler exits and
                // the shown switch keeps its old value.
                withContext(Dispatchers.IO) { repository.saveEmailNotificationsEnabled(event.enabled) }
                setState(state.value.copy(isEmailNotificationsEnabled = event.enabled))
            }

            is Session.PushNotificationsToggle -> {
                tracker.trackFeatureToggled(PushNotificationsToggled(), event.enabled)
                withContext(Dispatchers.IO) { settings.savePushNotificationsEnabled(event.enabled) }
                setState(state.value.copy(isPushNotificationsEnabled = event.enabled))
            }

            is Session.ReminderToggle -> {
                tracker.trackFeatureToggled(RemindersToggled(), event.enabled)
                // Unlike the other toggles, the reminder calls are not moved to Dispatchers.IO
                // here.
                if (event.enabled) {
                    profileFactory().enable()
                } else {
                    profileFactory().disable()
                }
                setState(state.value.copy(isReminderEnabled = event.enabled))
            }

            Session.AuthDialogDismiss -> setState(state.value.copy(isAuthDialogVisible = false))

            Session.EmailSignInClick -> {
                setState(state.value.copy(isAuthDialogVisible = false))
                events.send(OpenEmailSignInEffect)
            }

            Session.GoogleSignInClick -> {
                tracker.trackGoogleSocialAuthInitiated()
                setState(state.value.copy(isAuthDialogVisible = false))
                events.send(StartGoogleSignInEffect)
            }

            Session.GoogleSignInCancel -> tracker.trackGoogleSocialAuthCanceled()

            Session.GoogleSignInUnexpectedError -> {
                tracker.trackGoogleSocialAuthFailed("Unexpected: Google Auth Error")
                events.send(AuthErrorEffect)
            }

            is Session.SignInSuccess -> {
                setState(state.value.copy(isAuthDialogVisible = false))
                fetchAndReport()
            }

            Session.SignUpSuccess -> {
                setState(state.value.copy(isAuthDialogVisible = false))
                fetchAndReport()
            }

            is Session.GoogleTokenReceived -> {
                // The auth dialog closes and isSigningIn is raised in one copy, so the screen
                // never shows both at once.
                setState(state.value.copy(isAuthDialogVisible = false, isSigningIn = true))
                // The success and failure lambdas run fetchAndReport or send the error effect
                // inside this handler, so isSigningIn stays true until they finish.
                authRepository.signIn(event.idToken)
                    .onSuccess { isNewUser ->
                        if (isNewUser) {
                            tracker.trackGoogleSignedUp()
                        } else {
                            tracker.trackGoogleSignedIn()
                        }
                        fetchAndReport()
                    }
                    .onFailure { error ->
                        tracker.trackGoogleSocialAuthFailed(error.message.toString())
                        events.send(AuthErrorEffect)
                    }
                // The reset runs after whichever branch ran, success or failure.
                setState(state.value.copy(isSigningIn = false))
            }

            Session.ShareClick -> events.send(ShareEffect(ShareContent(DefaultShareText)))

            is Session.ShareTextClick -> events.send(ShareEffect(ShareContent(CustomShareText(event.text))))

            Session.RestorePurchasesClick -> {
                // isRestoring is true only while refreshPurchases is suspended and is cleared
                // right after it returns.
                setState(state.value.copy(isRestoring = true))
                syncer.refreshPurchases()
                setState(state.value.copy(isRestoring = false))
            }

            Session.FaqClick -> router.navigate(FaqRoute)

            // Switching to the Profile tab goes through tabSelector's command channel instead of
            // router.
            Session.ProfileClick -> tabSelector.commands.send(SelectTab(MainTab.Profile))

            Session.PromoBannerShow -> tracker.trackers.logEventWithParams(PromoBannerShown)

            Session.PromoBannerClick -> {
                tracker.trackers.logEventWithParams(PromoBannerClicked)
                events.send(OpenPromoEffect)
            }
        }
    }

    /**
     * Both the direct toggle-off path and the confirm path use this, so each change logs, saves on
     * IO, then updates state in the same order.
     */
    private suspend fun setDataSharingEnabled(enabled: Boolean) {
        tracker.trackFeatureToggled(DataSharingToggled(), enabled)
        withContext(Dispatchers.IO) { repository.saveDataSharingEnabled(enabled) }
        setState(state.value.copy(isDataSharingEnabled = enabled))
    }

    private suspend fun setSignOutDialogVisible(visible: Boolean) {
        setState(state.value.copy(isSignOutDialogVisible = visible))
    }

    private suspend fun fetchAndReport() {
        val account = withContext(Dispatchers.IO) { sessionStore.loadAccount() }
        // Only the first item is checked: items [PremiumItem, other] gives true, [other,
        // PremiumItem] gives false, and an empty list gives null from firstOrNull, which fails the
        // is check and gives false.
        val hasPremium = account.items.firstOrNull() is PremiumItem
        accountLinkProvider.createLink(hasPremium)
            .onSuccess { link ->
                sessionStore.saveAccount(account)
                router.navigate(AccountLinkRoute(link))
            }
            .onFailure {
                router.navigate(AccountLinkErrorRoute)
            }
    }
}
