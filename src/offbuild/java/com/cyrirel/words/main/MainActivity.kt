/*
 * Runs the app's single Compose host. It wires injected helpers and view models into composition
 * locals, builds the main back stack with every screen entry, and turns MainViewModel effects into
 * Android actions: ads, the splash, support requests, sign-in, payment and completing an update.
 * Most screen callbacks report to MainViewModel through onAction and then pop the stack, while
 * refresh events go to the authorization and settings view models. onCreate also asks Play for an
 * in-app update, choosing immediate, flexible or none from priority and staleness, and onResume
 * checks that update again. Two state flows track the top screen and tab, so the in-app message
 * handler is on only while a bottom tab is showing and the activity is resumed.
 */
package com.cyrirel.words.main

import adrequests.AppOpenAdRequest
import adrequests.LearningAdRequest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.core.app.LocaleManagerCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.ui.NavDisplay
import appopenads.AppOpenedAdController
import authorization.AuthorizationEvent
import authorization.AuthorizationViewModel
import com.cyrirel.words.core_presentation.R.anim
import com.cyrirel.words.core_presentation.R.drawable
import com.cyrirel.words.core_strings.R.string
import com.cyrirel.words.payment_flow_presentation.AuthContract
import com.cyrirel.words.payment_flow_presentation.PaymentContract
import com.cyrirel.words.payment_flow_presentation.PaymentSources
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import compositionlocals.LocalConnectionState
import compositionlocals.LocalSnackbarHostState
import connectivity.ConnectivityChecker
import content.ContentViewModel
import contactus.ContactUsData
import credentials.LocalCredentialsManager
import dagger.hilt.android.AndroidEntryPoint
import destinations.aboutEntry
import destinations.accountEntry
import destinations.achievementUnlockedEntry
import destinations.achievementsEntry
import destinations.challengeEntry
import destinations.courseEntry
import destinations.courseLevelsEntry
import destinations.courseUnitsEntry
import destinations.dailyGoalEntry
import destinations.freeLessonsOverEntry
import destinations.grammarEntry
import destinations.introEntries
import destinations.languageEntry
import destinations.leaderboardEntry
import destinations.leagueInfoEntry
import destinations.leagueResultEntry
import destinations.lessonListEntry
import destinations.lessonPreviewEntry
import destinations.licensesEntry
import destinations.listeningPracticeEntry
import destinations.loadingEntry
import destinations.notificationsEntry
import destinations.openListeningPractice
import destinations.openSpeakingPractice
import destinations.placementTestEntry
import destinations.practiceEntry
import destinations.practiceResultEntry
import destinations.privacyEntry
import destinations.profileEntry
import destinations.rateAppEntry
import destinations.reminderEntry
import destinations.rolePlayEntry
import destinations.rolePlayListEntry
import destinations.settingsEntry
import destinations.speakingPracticeEntry
import destinations.statisticsEntry
import destinations.streakEntry
import destinations.streakFreezeEntry
import destinations.streakRewardEntry
import destinations.subscriptionEntry
import destinations.subscriptionInfoEntry
import destinations.termsEntry
import destinations.topicEntry
import destinations.topicListEntry
import destinations.trialEndedEntry
import destinations.unitMapEntry
import destinations.upgradeEntry
import destinations.videoEntry
import destinations.webContentEntry
import destinations.widgetPromoEntry
import destinations.wordListEntry
import dialogs.InfoDialog
import features.dictionaryEntry
import features.lessonEntry
import features.reviewEntry
import features.speakingLessonEntry
import imageloading.LocalImageLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import learningads.LearningAdController
import lesson.LessonResult
import locale.LocalLocaleHandler
import locale.LocaleHandler
import localization.localizedString
import media.LocalMediaImageLoader
import messages.SnackbarMessage
import navhost.BottomSheetSceneStrategy
import navhost.MainNavHost
import navigation.NavRouter
import offline.NoConnectionDialog
import overlays.MessageSnackbarHost
import overlays.PopupHost
import paymentflow.LocalPaymentFlowCoordinator
import paymentflow.PaymentFlowCoordinator
import payments.LocalPaymentsClient
import permissions.PermissionChecker
import promo.PromoViewModel
import purchase.PurchaseEvent
import purchase.PurchaseViewModel
import rating.RateAppDialog
import results.LocalResultEventBus
import results.ResultEventBus
import reteno.RetenoInAppHandler
import rewardads.IronSourceRewardAdController
import rewardads.LocalIronSourceRewardAdController
import roleplay.LocalRolePlayPlayer
import roleplay.RolePlayPlayer
import routing.LaunchSource
import routing.RouteTargets
import routing.ScreenRouter
import screens.BottomTab
import screens.Screen
import session.SessionEvent
import session.SessionViewModel
import settings.SettingsAction
import settings.SettingsViewModel
import snackbar.SnackbarCloseButton
import speech.LocalSpeechRecognizerHelper
import speech.SpeechRecognizerHelper
import supportrequests.ZendeskRequestFactory
import systemui.applySystemBars
import tabs.TabsScreen
import theme.AppTheme
import transitions.overrideTransition
import tts.LocalTtsHelper
import tts.TtsHelper
import video.LocalVideoPlayerHelper
import video.VideoPlayerHelper
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Router given to MainNavHost for the main back stack and to entries that navigate on their
     * own, such as course, topic, lesson list and dictionary; subscriptionEntry also closes
     * through it rather than the host's router.
     */
    @Inject
    lateinit var navRouter: NavRouter

    /**
     * Second NavRouter, passed only to TabsScreen together with the tab back stack.
     */
    @Inject
    lateinit var tabRouter: NavRouter

    @Inject
    lateinit var resultEventBus: ResultEventBus

    /**
     * Receives every payment result before paymentLauncher does its own filtering, and is also
     * exposed to screens through LocalPaymentFlowCoordinator.
     */
    @Inject
    lateinit var paymentFlowCoordinator: PaymentFlowCoordinator

    /**
     * Switched on and off by setRetenoInAppEnabled, driven by the screen and tab tracking set up
     * in onCreate and forced off in onPause.
     */
    @Inject
    lateinit var retenoInAppHandler: RetenoInAppHandler

    /**
     * Created in onCreate; the nullable type makes the update calls in onResume and onDestroy do
     * nothing when it was never created.
     */
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Registered in onCreate rather than as a property, because its contract comes from the
     * injected router, and injection has not happened when property initializers run.
     */
    private lateinit var splashLauncher: ActivityResultLauncher<RouteTargets>

    /**
     * Update type picked by the first Play check in onCreate, or null when none qualified;
     * onResume re-checks the update only when this is set.
     */
    private var updateType: Int? = null

    /**
     * Combined with launchSource in the mainViewModel delegate so the view model knows how the
     * activity was opened.
     */
    @Inject
    lateinit var viewModelFactory: MainViewModel.Factory

    /**
     * Feeds the connection-state local, decides whether collected errors show as a generic
     * snackbar or a no-connection one, and is handed to the speaking lesson entry.
     */
    @Inject
    lateinit var connectivityChecker: ConnectivityChecker

    /**
     * Supplies the splash contract and the shortcut intents; inside the MainNavHost lambda the
     * name router means the lambda's own parameter, not this field.
     */
    @Inject
    lateinit var router: ScreenRouter

    @Inject
    lateinit var appOpenedAdController: AppOpenedAdController

    @Inject
    lateinit var learningAdController: LearningAdController

    @Inject
    lateinit var ironSourceRewardAdController: IronSourceRewardAdController

    /**
     * Builds, from ContactUsData, the configuration that both support request screens are opened
     * with.
     */
    @Inject
    lateinit var zendeskRequestFactory: ZendeskRequestFactory

    @Inject
    lateinit var rolePlayPlayer: RolePlayPlayer

    @Inject
    lateinit var speechRecognizerHelper: SpeechRecognizerHelper

    @Inject
    lateinit var ttsHelper: TtsHelper

    /**
     * Handed only to speakingLessonEntry.
     */
    @Inject
    lateinit var speakingMlHelper: nh0.a_2

    /**
     * Exposed to screens through LocalCredentialsManager.
     */
    @Inject
    lateinit var credentialsManager: nh0.a_2

    @Inject
    lateinit var videoPlayerHelper: VideoPlayerHelper

    @Inject
    lateinit var localeHandler: LocaleHandler

    /**
     * The delegate is lazy, so launchSource, and with it the intent extra, is read only on the
     * first access to mainViewModel.
     */
    private val mainViewModel: MainViewModel by viewModels {
        MainViewModel.provideFactory(viewModelFactory, launchSource)
    }

    private val authorizationViewModel: AuthorizationViewModel by viewModels()

    private val settingsViewModel: SettingsViewModel by viewModels()

    private val sessionViewModel: SessionViewModel by viewModels()

    private val purchaseViewModel: PurchaseViewModel by viewModels()

    private val promoViewModel: PromoViewModel by viewModels()

    private val contentViewModel: ContentViewModel by viewModels()

    /**
     * Reads the "source" extra that createIntent puts in; any intent without it, or with a
     * different Parcelable under that key, falls back to LaunchSource.Default.
     */
    private val launchSource: LaunchSource by lazy {
        // From API 33 the typed getParcelableExtra overload is used; older versions read an
        // untyped Parcelable and use a safe cast, so a wrong type gives null instead of throwing.
        val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("source", LaunchSource::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("source") as? LaunchSource
        }
        source ?: LaunchSource.Default
    }

    /**
     * Declared as a property initializer, so it is registered before the activity reaches STARTED,
     * as the Activity Result API requires.
     */
    private val authLauncher = registerForActivityResult(AuthContract()) { result ->
        mainViewModel.onAction(MainAction.AuthFlowFinished(result))
    }

    /**
     * The coordinator is told of every payment result first; the view model gets PurchaseCompleted
     * only for the filtered cases below.
     */
    private val paymentLauncher = registerForActivityResult(PaymentContract()) { result ->
        paymentFlowCoordinator.onPaymentResult(result)
        val purchase = result.purchase
        val source = result.source
        // A purchase counts only for the listed sources, with isPurchased true and a non-null
        // purchase; for example, an Onboarding result that was purchased but carries no purchase
        // object sends nothing to MainViewModel.
        if ((source is PaymentSources.Onboarding ||
                    source is PaymentSources.Lesson ||
                    source is PaymentSources.Streak ||
                    source is PaymentSources.Speaking ||
                    source is PaymentSources.RolePlay ||
                    source is PaymentSources.Review ||
                    source is PaymentSources.Profile ||
                    source is PaymentSources.Practice ||
                    source is PaymentSources.Vocabulary) && result.isPurchased && purchase != null
        ) {
            mainViewModel.onAction(MainAction.PurchaseCompleted(purchase))
        }
    }

    /**
     * Only a non-OK result code is reported, so a cancelled or failed update flow reaches the view
     * model as UpdateFlowFailed with that code, while RESULT_OK sends nothing.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                mainViewModel.onAction(MainAction.UpdateFlowFailed(result.resultCode))
            }
        }

    /**
     * Asks ActivityCompat against this activity, so screens can decide on a rationale without
     * holding the activity itself.
     */
    private val permissionChecker = object : PermissionChecker {
        override fun shouldShowRationale(permission: String): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(this@MainActivity, permission)
        }
    }

    /**
     * Registered in onCreate only for flexible updates; every status other than DOWNLOADED is
     * ignored.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            mainViewModel.onAction(MainAction.UpdateDownloaded)
        }
    }

    /**
     * The tabs on which in-app messages may show; compared against the tab back stack's top key in
     * onCreate.
     */
    private val bottomTabs = listOf(BottomTab.Home, BottomTab.Practice, BottomTab.Profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySystemBars(this)

        // Runs before setContent, so the replaced spec is in place before any bottom sheet
        // composes.
        overrideBottomSheetAnimation()

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // The update check is asynchronous; everything in this listener, including setting
        // updateType, happens after onCreate has returned.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
            val updateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val priority = info.updatePriority()
            val flexibleAllowed = updateAvailable && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            val immediateAllowed = updateAvailable && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            // A missing staleness becomes -1, which fails every staleness threshold below, so
            // priorities 1 to 3 then never start an update.
            val stalenessDays = info.clientVersionStalenessDays() ?: -1
            // Higher priorities update sooner; lower ones wait until the installed version is stale enough.
            val type = if (priority >= 5 && immediateAllowed) {
                AppUpdateType.IMMEDIATE
            } else if (priority >= 4 && flexibleAllowed ||
                priority == 3 && flexibleAllowed && stalenessDays >= 1 ||
                priority == 2 && flexibleAllowed && stalenessDays >= 3 ||
                priority == 1 && flexibleAllowed && stalenessDays >= 5
            ) {
                // Traced: priority 3 with 1 stale day and flexible allowed gives FLEXIBLE;
                // priority 2 with 2 stale days gives null; priority 5 when only flexible is
                // allowed fails the first test and still gets FLEXIBLE through priority >= 4;
                // priority 0 always gives null.
                AppUpdateType.FLEXIBLE
            } else {
                null
            }
            // Stored before the flow starts, so onResume can resume the same type later.
            updateType = type
            if (type != null) {
                // The view model hears of the start before the Play flow opens, using the same
                // type that is passed to the flow.
                mainViewModel.onAction(MainAction.UpdateFlowStarted(type))
                appUpdateManager?.startUpdateFlowForResult(
                    info,
                    updateLauncher,
                    AppUpdateOptions.defaultOptions(type)
                )
            }
            // Reads the stored type, which equals the type just chosen; only a flexible download
            // reports progress through the listener, so only then is it registered.
            if (updateType == AppUpdateType.FLEXIBLE) {
                appUpdateManager?.registerListener(installStateListener)
            }
        }

        // The splash result is ignored; this launcher exists only so OpenSplash effects can start
        // the splash with a route target.
        splashLauncher = registerForActivityResult(router.splashContract()) { }

        // Sends the session start once per onCreate, so again after every recreation of the
        // activity.
        lifecycleScope.launch {
            sessionViewModel.onEvent(SessionEvent.Started)
        }

        // Shortcuts are pushed on every creation; pushDynamicShortcut replaces any existing
        // shortcut with the same id instead of adding another.
        setDynamicShortcuts()
        // Written from composition whenever a back stack's top key changes; both start as null,
        // which keeps in-app messages off until the content state is shown.
        val currentScreen = MutableStateFlow<NavKey?>(null)
        val currentTab = MutableStateFlow<NavKey?>(null)
        lifecycleScope.launch {
            // Collection runs only while RESUMED and is cancelled when the activity leaves that
            // state; onPause turns the handler off explicitly, because cancelling the collection
            // does not reset it.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Enabled only when the main stack's top is Screen.Tabs and the tab stack's top is
                // one of bottomTabs; for example, opening a lesson over the tabs turns it off, and
                // going back turns it on again.
                combine(currentScreen, currentTab) { screen, tab ->
                    screen is Screen.Tabs && tab in bottomTabs
                }.collect { enabled ->
                    setRetenoInAppEnabled(enabled)
                }
            }
        }

        // One payments client per activity, using the production wallet environment, provided to
        // screens through LocalPaymentsClient.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
        val paymentsClient = Wallet.getPaymentsClient(this, walletOptions)
        setContent {
            // Connectivity is exposed as 1 for connected and 0 for not; the initial value 0 means
            // screens see offline until the first emission.
            val connectionState = connectivityChecker.observeConnectivity()
                .map { connected -> if (connected) 1 else 0 }
                .collectAsState(initial = 0)
            val context = LocalContext.current
            // Remembered, so one loader lives across recompositions and the same instance backs
            // both image-loader locals.
            val imageLoader = remember { yk0.d_2.a(context).a(bl0.a_2.h()).a(yk0.p.h()).build() }
            // Outer host provided as LocalSnackbarHostState; MessageSnackbarHost shows it, and
            // collected errors are posted to it.
            val snackbarHostState = remember { SnackbarHostState() }
            val state = mainViewModel.state.collectAsState()
            // Keyed on Unit, so effects are collected once for the life of this composition, and
            // launchers and helpers are called in the order the effects arrive.
            LaunchedEffect(Unit) {
                mainViewModel.effects.collect { effect ->
                    when (effect) {
                        is MainEffect.ShowAd -> showAd(effect)
                        is MainEffect.OpenSplash -> launchSplash(effect.target)
                        is MainEffect.ContactUs -> showZendeskRequest(effect.data)
                        is MainEffect.OpenRequestList -> showZendeskRequestList(effect.data)
                        is MainEffect.StartAuthFlow -> authLauncher.launch(effect.input)
                        is MainEffect.StartPayment -> paymentLauncher.launch(effect.input)
                        // Finishes installing a downloaded update; effect types not listed fall to
                        // else and are ignored here.
                        MainEffect.CompleteUpdate -> appUpdateManager?.completeUpdate()
                        else -> Unit
                    }
                }
            }

            // Every helper the activity holds is offered to all screens through these locals, so
            // entries read them instead of receiving them as parameters.
            CompositionLocalProvider(
                LocalConnectionState provides connectionState,
                LocalImageLoader provides imageLoader,
                LocalMediaImageLoader provides imageLoader,
                LocalSnackbarHostState provides snackbarHostState,
                LocalPaymentsClient provides paymentsClient,
                LocalCredentialsManager provides credentialsManager,
                LocalSpeechRecognizerHelper provides speechRecognizerHelper,
                LocalRolePlayPlayer provides rolePlayPlayer,
                LocalTtsHelper provides ttsHelper,
                LocalVideoPlayerHelper provides videoPlayerHelper,
                LocalLocaleHandler provides localeHandler,
                LocalIronSourceRewardAdController provides ironSourceRewardAdController,
                LocalResultEventBus provides resultEventBus,
                LocalPaymentFlowCoordinator provides paymentFlowCoordinator,
            ) {
                // Theme and text scale are read from the base state, so they apply in every state,
                // not only in Content.
                AppTheme(state.value.theme, state.value.textScale) {
                    // Three more hosts: a no-connection host drawn over everything below, a host
                    // passed to TabsScreen, and a message host fed by showMessage and also given
                    // to TabsScreen.
                    val noConnectionHostState = remember { SnackbarHostState() }
                    val tabsHostState = remember { SnackbarHostState() }
                    val messageHostState = remember { SnackbarHostState() }
                    val scope = rememberCoroutineScope()
                    Box(modifier = Modifier.fillMaxSize()) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(AppTheme.colors.background)
                        ) {
                            // Navigation exists only in the Content state; in any other state only
                            // the background and the message snackbar host are drawn.
                            if (state.value is MainState.Content) {
                                val content = state.value as MainState.Content
                                // The start screen only seeds the stack when it is first
                                // remembered; later Content values with another startScreen do not
                                // reset it.
                                val navBackStack = rememberNavBackStack(content.startScreen)
                                // Keyed on the top key, so the tracking flow is updated each time
                                // the top of the main stack changes.
                                LaunchedEffect(navBackStack.last()) {
                                    currentScreen.value = navBackStack.last()
                                }

                                // Same pattern for the tab stack, seeded from content.startTab and
                                // mirrored into currentTab.
                                val tabBackStack = rememberNavBackStack(content.startTab)
                                LaunchedEffect(tabBackStack.last()) {
                                    currentTab.value = tabBackStack.last()
                                }

                                // Posts an empty message to the no-connection host, whose close
                                // button below is what the user sees.
                                val showNoConnectionMessage: () -> Unit = {
                                    scope.launch { noConnectionHostState.showSnackbar("") }
                                }
                                val showMessage: (SnackbarMessage) -> Unit = { message ->
                                    scope.launch { messageHostState.showSnackbar(message.text) }
                                }

                                // Resolves to the outer snackbarHostState given to the provider
                                // above, so errors share the host drawn by MessageSnackbarHost.
                                val hostState = LocalSnackbarHostState.current
                                // Read during composition, since stringResource cannot be called
                                // from the coroutine that shows the error.
                                val errorText = stringResource(string.Zn)

                                // Each error emitted by the view model becomes exactly one
                                // snackbar, and the connection is checked when the error arrives,
                                // not when it was raised.
                                LaunchedEffect(Unit) {
                                    mainViewModel.errors.collect {
                                        if (connectivityChecker.isConnected()) {
                                            scope.launch { hostState.showSnackbar(errorText) }
                                        } else {
                                            showNoConnectionMessage()
                                        }
                                    }
                                }

                                // A newly added lifecycle observer is replayed the events up to
                                // the current state, so Created is sent when this Content branch
                                // first enters composition, not only when the activity is created.
                                LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
                                    mainViewModel.onAction(MainAction.Created)
                                }
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                ) {
                                    // The router named in this lambda shadows the activity's
                                    // ScreenRouter field, so the router.back() calls in the
                                    // entries use the one MainNavHost supplies. The decorators
                                    // give each entry its own saved state and ViewModel store. The
                                    // scene strategies are tried in order, bottom sheet first,
                                    // then dialog, with single-screen display when neither
                                    // applies.
                                    MainNavHost(navBackStack, navRouter) { backStack, onBack, router ->
                                        NavDisplay(
                                            backStack = backStack,
                                            modifier = Modifier.fillMaxSize(),
                                            onBack = onBack,
                                            entryDecorators = listOf(
                                                rememberSaveableStateHolderNavEntryDecorator(),
                                                rememberViewModelStoreNavEntryDecorator(),
                                            ),
                                            sceneStrategies = listOf(
                                                remember { BottomSheetSceneStrategy() },
                                                remember { DialogSceneStrategy() },
                                            ),
                                            entryProvider = entryProvider {
                                                // Entries of the intro flow, added before the rest;
                                                // their callbacks are defined with them.
                                                introEntries()
                                                // The tabs screen gets the tab router and stack, the
                                                // Content state, and the shared view models, so tab
                                                // screens and main-stack entries work on the same
                                                // view model instances.
                                                entry<Screen.Tabs> {
                                                    TabsScreen(
                                                        tabRouter,
                                                        tabBackStack,
                                                        content,
                                                        mainViewModel::onAction,
                                                        authorizationViewModel,
                                                        sessionViewModel,
                                                        tabsHostState,
                                                        messageHostState,
                                                        showMessage,
                                                        settingsViewModel,
                                                        purchaseViewModel,
                                                        promoViewModel,
                                                    )
                                                }
                                                // Plain entries such as this one only pop the main
                                                // stack when closed.
                                                languageEntry { router.back() }
                                                vocabularyEntry(
                                                    { router.back() },
                                                    showNoConnectionMessage,
                                                    showMessage,
                                                    mainViewModel::onAction,
                                                )
                                                grammarEntry(
                                                    { router.back() },
                                                    showNoConnectionMessage,
                                                    showMessage,
                                                    mainViewModel::onAction,
                                                )
                                                // Session events from web content go straight to the
                                                // session view model, and links open outside the app
                                                // through openUrl.
                                                webContentEntry(
                                                    sessionViewModel::onEvent,
                                                    { link -> openUrl(link) },
                                                    { router.back() },
                                                )
                                                notificationsEntry { router.back() }
                                                // Entries that close through the view model send
                                                // their Closed action before popping, so the view
                                                // model sees the close while this screen is still on
                                                // top.
                                                dailyGoalEntry {
                                                    mainViewModel.onAction(MainAction.DailyGoalClosed)
                                                    router.back()
                                                }
                                                // The first callback closes without rating; the
                                                // second opens the store page for this package,
                                                // pops, and sends RateAppClosed only after popping.
                                                rateAppEntry(
                                                    {
                                                        mainViewModel.onAction(MainAction.RateAppClosed)
                                                        router.back()
                                                    },
                                                    {
                                                        openUrl("http://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                                                        router.back()
                                                        mainViewModel.onAction(MainAction.RateAppClosed)
                                                    },
                                                )
                                                streakEntry { router.back() }
                                                streakRewardEntry {
                                                    mainViewModel.onAction(MainAction.StreakRewardClosed)
                                                    router.back()
                                                }
                                                streakFreezeEntry {
                                                    mainViewModel.onAction(MainAction.StreakFreezeClosed)
                                                    router.back()
                                                }
                                                widgetPromoEntry {
                                                    mainViewModel.onAction(MainAction.WidgetPromoClosed)
                                                    router.back()
                                                }
                                                // Along with the router, the dictionary callback
                                                // refreshes settings for the profile and the
                                                // authorization state.
                                                dictionaryEntry(navRouter) {
                                                    settingsViewModel.onAction(SettingsAction.ProfileOpened)
                                                    authorizationViewModel.onEvent(AuthorizationEvent.Refresh)
                                                }
                                                courseEntry(contentViewModel, navRouter, mainViewModel::onAction)
                                                courseUnitsEntry(navRouter)
                                                courseLevelsEntry(navRouter)
                                                topicEntry(contentViewModel, navRouter, mainViewModel::onAction)
                                                topicListEntry(contentViewModel, navRouter)
                                                wordListEntry(contentViewModel, navRouter)
                                                lessonListEntry(navRouter, mainViewModel::onAction)
                                                lessonPreviewEntry(navRouter, mainViewModel::onAction)
                                                placementTestEntry({ router.back() }, mainViewModel::onAction)
                                                videoEntry()
                                                // After a lesson: report the result, refresh
                                                // authorization and settings, pop the lesson, and
                                                // only then, if the lesson asked for it, send
                                                // ShowPaywall.
                                                lessonEntry(
                                                    { result, showPaywall ->
                                                        mainViewModel.onAction(MainAction.LessonCompleted(result))
                                                        authorizationViewModel.onEvent(AuthorizationEvent.Refresh)
                                                        settingsViewModel.onAction(SettingsAction.Refresh)
                                                        router.back()
                                                        if (showPaywall) {
                                                            mainViewModel.onAction(MainAction.ShowPaywall)
                                                        }
                                                    },
                                                    mainViewModel::onAction,
                                                )
                                                profileEntry(mainViewModel::onAction)
                                                achievementsEntry(mainViewModel::onAction, navRouter)
                                                statisticsEntry(navRouter, mainViewModel::onAction)
                                                settingsEntry(navRouter, mainViewModel::onAction)
                                                // Opening a unit on the map is reported to the
                                                // authorization view model with that unit.
                                                unitMapEntry(navRouter, mainViewModel::onAction) { unit ->
                                                    authorizationViewModel.onEvent(AuthorizationEvent.UnitOpened(unit))
                                                }
                                                aboutEntry()
                                                accountEntry()
                                                // Managing the subscription is handled by the
                                                // settings view model, not by navigation here.
                                                subscriptionInfoEntry {
                                                    settingsViewModel.onAction(SettingsAction.OpenSubscriptions)
                                                }
                                                // A finished speaking lesson goes through
                                                // onLessonFinished, which refreshes settings and
                                                // authorization before reporting the result.
                                                speakingLessonEntry(
                                                    speakingMlHelper,
                                                    permissionChecker,
                                                    connectivityChecker,
                                                    { result -> onLessonFinished(result) },
                                                    mainViewModel::onAction,
                                                )
                                                // Continuing returns home: the view model is told,
                                                // the offer is marked closed, and the stack is
                                                // cleared back to its root; the second callback only
                                                // asks for the paywall and leaves this screen in
                                                // place.
                                                freeLessonsOverEntry(
                                                    {
                                                        mainViewModel.onAction(MainAction.ContinueToHome)
                                                        purchaseViewModel.onEvent(PurchaseEvent.OfferClosed)
                                                        router.backToRoot()
                                                    },
                                                    { mainViewModel.onAction(MainAction.ShowPaywall) },
                                                )
                                                loadingEntry()
                                                // Same two paths as the free-lessons-over screen:
                                                // continue home to the root, or ask for the paywall.
                                                trialEndedEntry(
                                                    {
                                                        mainViewModel.onAction(MainAction.ContinueToHome)
                                                        purchaseViewModel.onEvent(PurchaseEvent.OfferClosed)
                                                        router.backToRoot()
                                                    },
                                                    { mainViewModel.onAction(MainAction.ShowPaywall) },
                                                )
                                                rolePlayEntry(
                                                    { router.back() },
                                                    mainViewModel::onAction,
                                                    showMessage,
                                                    { link -> openUrl(link) },
                                                )
                                                // These league entries get the host's router and
                                                // navigate on their own.
                                                leaderboardEntry(router)
                                                leagueInfoEntry()
                                                leagueResultEntry(router)
                                                // Also gets a callback that opens subscription
                                                // management through the settings view model.
                                                rolePlayListEntry(
                                                    { router.back() },
                                                    mainViewModel::onAction,
                                                    showMessage,
                                                    { link -> openUrl(link) },
                                                    { settingsViewModel.onAction(SettingsAction.OpenSubscriptions) },
                                                )
                                                practiceEntry({ router.back() }, mainViewModel::onAction)
                                                // The practice pickers open the chosen session
                                                // through navRouter, using the given input.
                                                speakingPracticeEntry({ router.back() }) { input ->
                                                    openSpeakingPractice(navRouter, input)
                                                }
                                                listeningPracticeEntry({ router.back() }) { input ->
                                                    openListeningPractice(navRouter, input)
                                                }
                                                // Both result arguments are ignored; finishing
                                                // practice only refreshes authorization and settings
                                                // and pops.
                                                practiceResultEntry { _, _ ->
                                                    authorizationViewModel.onEvent(AuthorizationEvent.Refresh)
                                                    settingsViewModel.onAction(SettingsAction.Refresh)
                                                    router.back()
                                                }
                                                reminderEntry { router.back() }
                                                challengeEntry {
                                                    mainViewModel.onAction(MainAction.ChallengeClosed)
                                                    router.back()
                                                }
                                                achievementUnlockedEntry(
                                                    {
                                                        mainViewModel.onAction(MainAction.AchievementClosed)
                                                        router.back()
                                                    },
                                                    mainViewModel::onAction,
                                                )
                                                // Closes through the injected navRouter, not the
                                                // host's router.
                                                subscriptionEntry({ navRouter.back() }, mainViewModel::onAction)
                                                // Both callbacks send UpgradeClosed first; the
                                                // upgrade path then records the click and opens the
                                                // subscription without popping this screen.
                                                upgradeEntry(
                                                    {
                                                        mainViewModel.onAction(MainAction.UpgradeClosed)
                                                        router.back()
                                                    },
                                                    {
                                                        mainViewModel.onAction(MainAction.UpgradeClosed)
                                                        purchaseViewModel.onEvent(PurchaseEvent.UpgradeClicked)
                                                        mainViewModel.onAction(MainAction.OpenSubscription)
                                                    },
                                                )
                                                // The review entry works on the host's back stack
                                                // directly, and its callback refreshes settings and
                                                // authorization.
                                                reviewEntry(backStack) {
                                                    settingsViewModel.onAction(SettingsAction.Refresh)
                                                    authorizationViewModel.onEvent(AuthorizationEvent.Refresh)
                                                }
                                                privacyEntry()
                                                termsEntry()
                                                licensesEntry()
                                            },
                                        )
                                    }

                                    // Popups are drawn over the navigation, in the same box, from
                                    // the Content state.
                                    PopupHost(content.popupState, mainViewModel::onAction)

                                    // The rate dialog is composed only while a rate request
                                    // exists; its visible flag and the answer are separate from
                                    // that, and each answer goes back as RateDialogAnswered.
                                    if (content.rateDialog != null) {
                                        RateAppDialog(
                                            content.isRateDialogVisible,
                                            { mainViewModel.onAction(MainAction.RateDialogAnswered(true)) },
                                            { mainViewModel.onAction(MainAction.RateDialogAnswered(false)) },
                                        )
                                    }

                                    // The info dialog is always composed, and its visible flag
                                    // decides whether it shows.
                                    InfoDialog(content.isInfoDialogVisible, stringResource(string.s1)) {
                                        mainViewModel.onAction(MainAction.InfoDialogDismissed)
                                    }

                                    if (content.isNoConnectionDialogVisible) {
                                        // Connectivity is read when this recomposes, not observed,
                                        // so the dialog sees the state from its last
                                        // recomposition.
                                        NoConnectionDialog(connectivityChecker.isConnected()) {
                                            mainViewModel.onAction(MainAction.NoConnectionDialogDismissed)
                                        }
                                    }
                                }
                            }

                            // Aligned to the bottom of the background box, so messages sit over
                            // navigation and dialogs that are drawn inside it.
                            MessageSnackbarHost(Modifier.align(Alignment.BottomCenter), snackbarHostState)
                        }
                    }

                    // Drawn after the content box inside the outer Box, so the no-connection
                    // snackbar appears above everything else.
                    SnackbarHost(noConnectionHostState) {
                        // The close button dismisses only the snackbar currently shown; any queued
                        // one then appears.
                        SnackbarCloseButton {
                            noConnectionHostState.currentSnackbarData?.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // setContent places a ComposeView as the first child of the content frame; when the
        // activity gets a configuration change itself rather than being recreated, the change is
        // forwarded to it by hand.
        val view = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView
        view?.dispatchConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Resumed is sent before the update re-check, which finishes asynchronously.
        mainViewModel.onAction(MainAction.Resumed)
        val type = updateType
        // The check runs only after the first update query has chosen a type; while that query is
        // still pending, this resume does nothing more.
        if (type != null) {
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager?.startUpdateFlowForResult(
                        info,
                        updateLauncher,
                        AppUpdateOptions.defaultOptions(type)
                    )
                }
                // A flexible download that finished while the listener was not heard from is
                // reported here as well.
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    mainViewModel.onAction(MainAction.UpdateDownloaded)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Messages are turned off before Paused is sent; the resumed collector in onCreate turns
        // them back on when the activity resumes.
        setRetenoInAppEnabled(false)
        mainViewModel.onAction(MainAction.Paused)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops flexible download updates from reaching this activity once it is gone.
        appUpdateManager?.unregisterListener(installStateListener)
    }

    // Replaces the material3 bottom sheet animation spec through reflection.
    fun overrideBottomSheetAnimation() {
        // Any failure, such as the class or field not existing or refusing the write, is
        // swallowed, and the default spec stays in place.
        runCatching {
            val field = Class.forName("androidx.compose.material3.SheetDefaultsKt")
                .getDeclaredField("BottomSheetAnimationSpec")
            field.isAccessible = true
            // The field is static, so the receiver passed to set is null; a default SpringSpec
            // replaces the value for every bottom sheet in the process.
            field.set(null, SpringSpec<Float>())
        }
    }

    private fun onLessonFinished(result: LessonResult) {
        // Settings and authorization are refreshed before the result is reported, the same pair of
        // refreshes the lesson entry sends.
        settingsViewModel.onAction(SettingsAction.Refresh)
        authorizationViewModel.onEvent(AuthorizationEvent.Refresh)
        mainViewModel.onAction(MainAction.LessonFinished(result))
    }

    private fun openUrl(link: String) {
        // Opens the link in whichever app handles a view intent, then applies the activity's
        // custom transition animations.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        overrideTransition(this, anim.b, anim.e)
    }

    private fun setDynamicShortcuts() {
        // Uses the first system locale, or English when the list is empty, so the shortcut labels
        // follow the device language rather than the app language.
        val locale = LocaleManagerCompat.getSystemLocales(this).get(0) ?: Locale.ENGLISH
        val practice = RouteTargets.Shortcut.Practice
        // The shortcut id is the route target's type, and the same type goes into the intent
        // extra, so pushing again updates the shortcut instead of adding another.
        val practiceShortcut = ShortcutInfoCompat.Builder(this, practice.type)
            .setShortLabel(localizedString(this, string.Z4, locale))
            .setIcon(IconCompat.createWithResource(this, drawable.i))
            .setIntent(router.createIntent(this).apply {
                // A shortcut intent must have an action, so ACTION_VIEW is set on the intent the
                // router creates.
                action = Intent.ACTION_VIEW
                putExtra("shortcut", practice.type)
            })
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(this, practiceShortcut)
        // Same steps for the learn shortcut, with its own label, icon and type.
        val learn = RouteTargets.Shortcut.Learn
        val learnShortcut = ShortcutInfoCompat.Builder(this, learn.type)
            .setShortLabel(localizedString(this, string.Y4, locale))
            .setIcon(IconCompat.createWithResource(this, drawable.g))
            .setIntent(router.createIntent(this).apply {
                action = Intent.ACTION_VIEW
                putExtra("shortcut", learn.type)
            })
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(this, learnShortcut)
    }

    private fun showAd(type: MainEffect.ShowAd) {
        // App-open ads use the fixed request; learning ads are rebuilt from the effect's placement
        // and trigger.
        when (type) {
            MainEffect.ShowAd.AppOpen -> {
                appOpenedAdController.show(this, AppOpenAdRequest)
            }

            is MainEffect.ShowAd.Learning -> {
                learningAdController.show(
                    this,
                    LearningAdRequest(type.request.placement, type.request.trigger)
                )
            }
        }
    }

    private fun launchSplash(target: RouteTargets) {
        // Uses the launcher registered in onCreate; effects only arrive after setContent, which
        // follows that registration.
        splashLauncher.launch(target)
    }

    private fun showZendeskRequest(contactUsData: ContactUsData) {
        // Opens a new support request with configuration built from the contact data.
        RequestActivity.builder().show(this, zendeskRequestFactory.create(contactUsData))
    }

    private fun showZendeskRequestList(contactUsData: ContactUsData) {
        // Opens the list of earlier support requests with the same kind of configuration.
        RequestListActivity.builder().show(this, zendeskRequestFactory.create(contactUsData))
    }

    private fun setRetenoInAppEnabled(enabled: Boolean) {
        retenoInAppHandler.setEnabled(enabled)
    }

    companion object {
        /**
         * The source is stored under the "source" key, which is where launchSource reads it back
         * when this activity starts.
         */
        fun createIntent(context: Context, source: LaunchSource): Intent {
            return Intent(context, MainActivity::class.java)
                .apply {
                    putExtra("source", source)
                }
        }
    }
}
