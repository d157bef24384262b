/*
 * Decides where the app goes once it is launched and sends that choice as a NavigateEffect through
 * the inherited effects channel. The init block starts the launch coroutines. startLaunch checks
 * the auth state, runs the startup steps and waits for the pending startup job, then routes the
 * user to the main screen or to onboarding. processLaunchData handles launch data: it exchanges a
 * web-to-app token for a sign-in, or else picks an onboarding type. Both paths read the same
 * onboarding progress and auth repository. Analytics events go to every listener, one at a time,
 * and a failure in one listener doesn't stop the others.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.system.measureTimeMillis
import timber.log.Timber

class AppLaunchViewModel(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val settingsRepository: SettingsRepository,
    val remoteConfig: RemoteConfig,
    val onboardingProgressRepository: OnboardingProgressRepository,
    val billingRepository: BillingRepository,
    val launchAnalytics: LaunchAnalytics,
    val scope: CoroutineScope,
    val launchSource: LaunchSource,
    val notificationScheduler: NotificationScheduler,
    val featureFlags: FeatureFlags,
    val deepLinkHandler: DeepLinkHandler,
    val sessionCleaner: SessionCleaner,
    val paywallGate: PaywallGate,
    val eventTracker: EventTracker,
    val launchDataRepository: LaunchDataRepository,
    val webOnboardingRepository: WebOnboardingRepository,
    val analyticsLogger: AnalyticsLogger,
    val adsConfig: AdsConfig,
    val timeProvider: TimeProvider,
    val dispatcherIo: AppDispatcher,
    val dispatcherDefault: AppDispatcher,
    val dispatcherMain: AppDispatcher,
    val onboardingState: OnboardingState,
    val tokenExchanger: TokenExchanger,
    val authSyncer: AuthSyncer,
    val signInDataSource: SignInDataSource
) : BaseViewModel<Unit, AppLaunchIntent>(Unit) {

    /**
     * Three coroutines start at construction. The two on the injected scope live as long as that
     * scope. The one on viewModelScope is cancelled when the ViewModel is cleared.
     */
    init {
        scope.launch(block = AppLaunchJob(this, null, 0))
        scope.launch(block = ScopedJob(5, null, this))
        viewModelScope.launch(block = ViewModelJob(1, null, this))
    }

    override suspend fun handleEvent(event: AppLaunchIntent) {
        when (event) {
            is LanguageChangedIntent -> {
                val analytics = launchAnalytics.analytics
                val params = withParam(
                    "category",
                    "general",
                    mapOf("from" to event.from, "to" to event.to, "place" to "app_launch")
                )
                // A listener that throws is logged through Timber, and the loop goes on to the
                // remaining listeners; the same pattern is repeated for every event below.
                for (tracker in analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("gen_interface_language_changed", params)
                    } catch (e: Exception) {
                        tracker.name
                        Timber.e(e)
                    }
                }
            }
            // This intent only sets the current screen name and logs no event.
            NonInAppScreenIntent -> {
                analyticsLogger.setCurrentScreen("non_inapp_screen")
            }
        }
    }

    suspend fun processLaunchData() {
        val launchData = launchDataRepository.getLaunchData().getOrNull()
        // The when is used as a value and has no else branch, so it must cover every auth state:
        // signed-in and anonymous count as signed in, while not-signed-in and signed-out do not.
        val isSignedIn = when ((authRepository as AuthRepositoryImpl).getAuthState()) {
            AuthStateNotSignedIn, AuthStateSignedOut -> false
            is AuthStateSignedIn, is AuthStateAnonymous -> true
        }
        // When a token arrives but the user is already signed in, the token is not exchanged. The
        // skip is only recorded, and control falls through to the onboarding routing below.
        if (launchData is TokenLaunchData && isSignedIn) {
            launchAnalytics.setDeepLink(launchData.deepLink)
            val analytics = launchAnalytics.analytics
            val params = withParam("category", "general", mapOf("reason" to "gen_w2a_token_skipped"))
            for (tracker in analytics.listeners as List<EventSink3>) {
                try {
                    tracker.logEvent("gen_w2a_token_skipped", params)
                } catch (e: Exception) {
                    tracker.name
                    Timber.e(e)
                }
            }
        } else if (launchData is TokenLaunchData) {
            launchAnalytics.setDeepLink(launchData.deepLink)
            // If the exchange fails, the error text is logged and control falls through to
            // onboarding routing. If it succeeds, the else branch finishes sign-in and returns
            // early.
            val signInResult = tokenExchanger.signIn(launchData.token)
            if (signInResult.isFailure) {
                val error = signInResult.exceptionOrNull()
                if (error != null) {
                    val analytics = launchAnalytics.analytics
                    val params = withParam(
                        "category",
                        "general",
                        mapOf("reason" to error.toString(), "way" to "custom_w2a_token")
                    )
                    for (tracker in analytics.listeners as List<EventSink3>) {
                        try {
                            tracker.logEvent("gen_failed_sign_in", params)
                        } catch (e: Exception) {
                            tracker.name
                            Timber.e(e)
                        }
                    }
                }
            } else {
                val analytics = launchAnalytics.analytics
                val params = withParam(
                    "category",
                    "general",
                    mapOf("place" to "none", "way" to "custom_w2a_token")
                )
                for (tracker in analytics.listeners as List<EventSink3>) {
                    try {
                        tracker.logEvent("gen_signed_in", params)
                    } catch (e: Exception) {
                        tracker.name
                        Timber.e(e)
                    }
                }
                // The session must be stored before navigating, and the return skips the
                // onboarding routing entirely, so the user lands on the main screen with no deep
                // link.
                finishTokenSignIn()
                effects.send(NavigateEffect(MainDestination(NoDeepLink)))
                return
            }
        }

        val progress = onboardingProgressRepository.getProgress()
        val webOnboarding = webOnboardingRepository.getWebOnboarding()
        if (webOnboarding != null) {
            // The web onboarding is saved whether or not it is valid; only the profile below
            // depends on isValid.
            onboardingProgressRepository.saveWebOnboarding(webOnboarding)
        }
        // Only a valid web onboarding carries its profile into the onboarding screen
        val webProfile = webOnboarding
            ?.takeIf { it.isValid }
            ?.let { WebProfile(it.id, it.email, it.name, WebProfileKind.fromValue(it.kind)) }

        // For example, Web2AppLaunchData gives Web2AppOnboarding and sets a fixed deep link, and
        // CampaignLaunchData gives CampaignOnboarding. With no launch data, a DeepLink3 source
        // whose uri equals CampaignOnboarding.deepLink also gives CampaignOnboarding; any other
        // source gives DefaultOnboarding.
        val onboardingType: OnboardingType = when (launchData) {
            is Web2AppLaunchData -> {
                launchAnalytics.setDeepLink("exampleapp://web2app_app_launch")
                Web2AppOnboarding
            }
            is CampaignLaunchData -> CampaignOnboarding
            else -> {
                val source = launchSource
                if (source is DeepLink3) {
                    if (source.uri == CampaignOnboarding.deepLink) CampaignOnboarding else DefaultOnboarding
                } else {
                    DefaultOnboarding
                }
            }
        }
        // This is false when the steps are empty, because lastOrNull returns null and null is not
        // a FinalOnboardingStep.
        val isLastStepFinal = progress.steps.lastOrNull() is FinalOnboardingStep
        effects.send(
            NavigateEffect(OnboardingDestination(onboardingType, webProfile, isSignedIn, isLastStepFinal))
        )
    }

    suspend fun startLaunch() {
        // The startup job starts at once so that it runs alongside the checks below. It is awaited
        // only just before navigation in the normal path.
        val pendingStartup = viewModelScope.async(block = IndexedJob(12))
        val progress = onboardingProgressRepository.getProgress()
        val authState = (authRepository as AuthRepositoryImpl).getAuthState()
        // A signed-out user has the session cleared and is sent to default onboarding. This early
        // return never awaits pendingStartup.
        if (authState is AuthStateSignedOut) {
            sessionCleaner.clear()
            effects.send(
                NavigateEffect(
                    OnboardingDestination(DefaultOnboarding, progress.steps.lastOrNull() is FinalOnboardingStep)
                )
            )
            return
        }
        // A user who has never signed in is signed in anonymously before the background jobs start
        // and before the onboarding status is read.
        if (authState == AuthStateNotSignedIn) {
            (authRepository as AuthRepositoryImpl).signInAnonymously()
        }

        // These two jobs are fire-and-forget on the injected scope and are not awaited before
        // navigation.
        scope.launch(AppDispatchers.background(), block = AppLaunchJob(this, null, 7))
        scope.launch(AppDispatchers.background(), block = AppLaunchJob(this, null, 8))

        val status = userRepository.getOnboardingStatus()
        val onboardingPassed = status != null && status.passed
        // A null status counts as not passed. Crashlytics gets a non-fatal report, but the launch
        // continues and later routes to onboarding.
        if (!onboardingPassed) {
            FirebaseCrashlytics.getInstance()
                .recordException(IllegalStateException("onboarding passed = false. It's not ok in this place"))
        }
        measureTimeMillis {
            // coroutineScope suspends until LaunchStepJob and any children it starts have
            // finished.
            coroutineScope(LaunchStepJob(3, null, this))
        }
        Timber.d(null as String?)
        // await rethrows any exception the startup job ended with, so such a failure stops
        // startLaunch before any navigation is sent.
        pendingStartup.await()

        val destination: LaunchDestination = if (onboardingPassed) {
            val source = launchSource
            // A DeepLink3 source takes precedence over a push source. A push source also records
            // its push data, and any other source gives NoDeepLink.
            val deepLink: LaunchTarget = if (source is DeepLink3) {
                launchAnalytics.setDeepLink(source.uri)
                DeepLink(source.uri)
            } else if (source is PushLaunchSource) {
                launchAnalytics.setPushData(source.pushData)
                DeepLink(source.link)
            } else {
                NoDeepLink
            }
            MainDestination(deepLink)
        } else {
            OnboardingDestination(DefaultOnboarding, progress.steps.lastOrNull() is FinalOnboardingStep)
        }
        effects.send(NavigateEffect(destination))
    }

    /**
     * Called after a successful token exchange. It stores the user and the session, syncs the
     * profile and then everything else, applies the profile's language, and refreshes the user
     * last.
     */
    suspend fun finishTokenSignIn() {
        val signIn = signInDataSource.getSignIn()
        val profile = signIn.profile
        userRepository.saveUser(
            UserInfo(profile.displayName, profile.languageCode, signIn.user.id, signIn.profile.userId, false)
        )
        // The session is stored under the profile's userId, not under signIn.user.id.
        authSyncer.sessionStore.save(signIn.profile.userId, signIn.user)
        authSyncer.syncProfile(signIn.profile)
        authSyncer.syncAll()
        effects.send(LanguageEffect(AppLanguage.fromCode(signIn.profile.languageCode)))
        userRepository.refreshUser()
    }
}
