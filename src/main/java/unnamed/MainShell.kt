package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesStep
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import android.content.Intent
import com.cyrirel.words.R
import com.cyrirel.words.authorization_presentation.AuthorizationActivity
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** The main navigation graph's start: the home with its tabs. */
const val HOME_ROUTE = "home"

/**
 * The main screen (MainContentLambda's body): the main navigation graph, whose start is the home
 * ([HomeViewModel3]), under a scaffold with the snackbar host. A deep link the main view model was
 * sent goes to [HomeRouter.dispatchRoute]; the screens it sends on open in the graph.
 */
@Composable
internal fun MainShell(uiState: State<MainState>, activity: MainActivity, hostState: SnackbarHostState, controller: MessageController) {
    val home = remember(activity) { ViewModelProvider(activity)[HomeViewModel3::class.java] }
    val router = remember(activity) { ViewModelProvider(activity)[HomeRouter::class.java] }
    val navController = rememberNavController()
    // --- home: the gift offer shown (the home waits for it back), the course switch a lesson link waits on
    val shellScope = rememberCoroutineScope()
    var giftOffer by remember { mutableStateOf<GiftOffer?>(null) }
    val offerFlow = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        giftOffer?.let { offer -> shellScope.launch { home.screenResults.emit(offer) } }
    }
    var switchJob by remember { mutableStateOf<kotlinx.coroutines.Job?>(null) }
    // --- learning: the rating prompt a closed lesson sends (LessonScreen), shown where the lesson returns to
    var ratingSheet by remember { mutableStateOf(false) }
    Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
        NavHost(navController, startDestination = HOME_ROUTE, modifier = Modifier.padding(padding)) {
            composable(HOME_ROUTE) { HomeScreen(home, router, activity, navController) }
            mainDestinations(activity, navController)
        }
    }
    if (ratingSheet) LessonRatingSheet { ratingSheet = false }
    val state = uiState.value
    LaunchedEffect(state.deepLink) {
        state.route?.let { router.dispatchRoute(it) }
    }
    LaunchedEffect(router) {
        router.navigationEvents.collect { target ->
            mainRouteOf(target)?.let { navController.navigate(it) }
        }
    }
    // What the home sends the user: a screen, a message, a link to open outside the app.
    LaunchedEffect(home) {
        home.events.collect { event ->
            when (event) {
                is NavigateEvent -> when (val destination = event.destination) {
                    // The gift offer: the payment flow of the home's place; closed, its offer goes back to the home.
                    is GiftOfferRoute -> {
                        giftOffer = destination.offer
                        offerFlow.launch(paywallIntentOf(activity, OpenPaywallAction(PaywallConfig(PaywallPlace.HOME))))
                    }
                    else -> (destination as? BookKey)?.let(::mainRouteOf)?.let { navController.navigate(it) }
                }
                is ShowSnackbarEvent -> hostState.showSnackbar(event.text)
                is ShowToastEvent -> android.widget.Toast.makeText(activity, event.text, android.widget.Toast.LENGTH_SHORT).show()
                is ShowDialogEvent -> hostState.showSnackbar(event.title + "\n" + event.message)
                is OpenExternalLink -> activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(event.url)))
            }
        }
    }
    // The app's event channel: what the screens' view models send the main navigation (a screen, or back).
    LaunchedEffect(navController) {
        (activity.application as com.cyrirel.words.App).component.eventChannel.value.events.collect { event ->
            when (event) {
                AchievementsPresenter.Back -> if (navController.previousBackStackEntry != null) navController.popBackStack()
                is VideoLessonRenderer -> navController.navigate(lessonRouteOf(event.key))
                is TextLessonRenderer -> navController.navigate(lessonRouteOf(event.key))
                // --- home: the home's screens on the channel
                // A lesson link of another course: the course picker; once the link's course is the home's, the link again.
                is SwitchCourseScreen -> {
                    val link = uiState.value.route ?: DeepLinkParser.parseDeepLinkOrNull((home.launchMode as? DeepLink)?.uri)
                    navController.navigate(myCoursesRouteOf(MyCoursesStep.Course))
                    switchJob?.cancel()
                    switchJob = launch {
                        val courseId = (link as? RouteTarget.CourseLesson)?.courseId ?: return@launch
                        // Back on the home from the picker: the link, once the home's course is the link's (not later).
                        navController.currentBackStackEntryFlow.first { it.destination.route == HOME_ROUTE }
                        withTimeoutOrNull(10_000) { home.state.first { (it as? HomeContent)?.course?.id == courseId } } ?: return@launch
                        router.dispatchRoute(link)
                    }
                }
                // A lesson's exit when the streak is due (LearningViewModel.checkReadiness): the streak screen takes the lesson's place.
                is StreakDestination -> {
                    if (navController.currentDestination?.route == LESSON_ROUTE) navController.popBackStack()
                    navController.navigate(streakRouteOf(Streak(event.args.days, event.args.extended, StreakSourceLesson)))
                }
                NotificationSettingsScreen -> activity.startActivity(
                    Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.packageName),
                )
                // The onboarding's end: its message; its continue (or not) is the screen's result the home waits for.
                is OnboardingCompleteScreen -> launch {
                    val result = hostState.showSnackbar(activity.getString(R.string.home_onboarding_complete), activity.getString(R.string.home_continue))
                    home.screenResults.emit(PopupResult(result == SnackbarResult.ActionPerformed))
                }
                // The subscription link: the payment flow of the home's place.
                RouteTarget.LongValue -> activity.startActivity(paywallIntentOf(activity, OpenPaywallAction(PaywallConfig(PaywallPlace.HOME))))
                is BookKey -> mainRouteOf(event)?.let { navController.navigate(it) }
                // The lesson's paywall (its own access check, LearningViewModel.checkConnection) takes the lesson's place.
                is PaywallDestination -> if (event.args.origin == LessonPaywallOrigin) {
                    activity.startActivity(lessonPaywallIntent(activity))
                    if (navController.previousBackStackEntry != null) navController.popBackStack()
                }
                // --- learning: a closed lesson's rating prompt
                is ShowSheet -> ratingSheet = event.sheet.kind == RatingSheet
                // --- tutor: the lesson's feedback and result, in place of its conversation
                is AiTutorFeedback -> navController.navigateInPlaceOfLesson(aiTutorFeedbackRouteOf(event.input))
                is ResultRoute -> navController.navigateInPlaceOfLesson(aiTutorResultRouteOf(event.args))
            }
        }
    }
    // --- profile: the tab that settings selects (its profile click)
    LaunchedEffect(home) {
        for (command in (activity.application as com.cyrirel.words.App).component.tabSelector.value.commands) {
            if (command.tab == MainTab.Profile) home.selectTab(home.tabFor(TabType.Profile), false)
        }
    }
}

/**
 * The main graph's screens besides the home, each part adding its own (with the graph's controller, to close them).
 */
internal fun NavGraphBuilder.mainDestinations(activity: MainActivity, navController: NavController) {
    // --- ebook: the book reader, with the view model of the activity's graph for the linked book
    composable(BOOK_ROUTE) { entry ->
        val book = OpenBook(entry.arguments?.getString("courseId") ?: "-1", entry.arguments?.getString("bookId")?.toLongOrNull())
        val viewModel = remember(entry) {
            val extras = MutableCreationExtras(entry.defaultViewModelCreationExtras).apply { set(BookReaderViewModel.BOOK_KEY, book) }
            ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, extras)[BookReaderViewModel::class.java]
        }
        BookReaderScreen(viewModel) { navController.popBackStack() }
    }
    // --- profile: settings, with the view model of the activity's graph
    composable(SETTINGS_ROUTE) { entry ->
        val viewModel = remember(entry) {
            ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[SettingsScreenViewModel::class.java]
        }
        SettingsScreen(viewModel) { navController.popBackStack() }
    }
    // --- games: the Letter Hunt hub, with the view model of the activity's graph
    composable(LETTER_HUNT_HUB_ROUTE) { entry ->
        val viewModel = remember(entry) {
            val extras = MutableCreationExtras(entry.defaultViewModelCreationExtras).apply { set(LetterHuntHubViewModel.SOURCE_KEY, "deeplink") }
            ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, extras)[LetterHuntHubViewModel::class.java]
        }
        LetterHuntHubScreen(viewModel, navController)
    }
    // --- learning: destinations
    composable(LESSON_ROUTE) { entry -> LessonDestination(entry, activity) }

    // --- sections: destinations
    composable(SECTION_FEED_ROUTE) { entry ->
        val navigator = remember(entry) { AchievementsPresenter() }
        val viewModel = remember(entry) {
            viewModelOf(entry, activity, CategoryFeedViewModel::class.java) {
                set(SECTION_KEY, entry.arguments?.getString("section").orEmpty())
                set(SECTION_NAVIGATOR_KEY, navigator)
            }
        }
        SectionFeedScreen(viewModel, navigator) { navController.popBackStack() }
    }

    // --- tutor: destinations
    composable(AI_TUTOR_ROUTE) { AiTutorLessonsEntry(activity, navController) }
    composable(AI_TUTOR_CONVERSATION_ROUTE) { entry -> AiTutorConversationEntry(activity, entry) }
    composable(LEVEL_ASSESSMENT_ROUTE) { entry -> SpeakingAssessmentEntry(activity, entry, navController) }
    composable(AI_TUTOR_FEEDBACK_ROUTE) { entry -> AiTutorFeedbackEntry(activity, entry, navController) }
    composable(AI_TUTOR_RESULT_ROUTE) { entry -> AiTutorResultEntry(entry, navController) }

    // --- plan: destinations
    composable(PLAN_ROUTE) { PlanDestination(it, activity, navController) }
    composable(DAILY_GOAL_ROUTE) { DailyGoalDestination(it, activity, navController) }
    composable(STREAK_ROUTE) { StreakDestination(it, activity, navController) }
    composable(STREAK_SHIELD_ROUTE) { StreakShieldDestination(it, activity, navController) }
    composable(STREAK_RECOVERY_ROUTE) { StreakRecoveryDestination(it, activity, navController) }
    composable(MY_COURSES_ROUTE) { MyCoursesDestination(it, activity, navController) }

    // --- games: destinations
    composable(LETTER_HUNT_GAME_ROUTE) { entry -> LetterHuntPuzzleDestination(activity, entry, navController) }
    composable(LETTER_HUNT_ARCHIVE_ROUTE) { entry -> LetterHuntArchiveDestination(activity, entry, navController) }
    letterHuntResultDialog(activity, navController)
}

/** The view model of [type] from the activity's factory, for the route's [entry], with [values] as creation extras. */
internal fun <T : androidx.lifecycle.ViewModel> viewModelOf(
    entry: androidx.navigation.NavBackStackEntry, activity: androidx.activity.ComponentActivity, type: Class<T>, values: MutableCreationExtras.() -> Unit = {},
): T {
    val extras = MutableCreationExtras(entry.defaultViewModelCreationExtras).apply(values)
    return ViewModelProvider(entry.viewModelStore, activity.defaultViewModelProviderFactory, extras)[type]
}

/**
 * The route of the main graph's screen that a deep link's target opens, where that screen is in
 * the build (see [mainDestinations]); null while it is not.
 */
internal fun mainRouteOf(target: BookKey): String? = when (target) {
    is OpenBook -> bookRouteOf(target)
    RouteTarget.ProfileSettings -> SETTINGS_ROUTE
    // --- home: the support link opens settings, where contact us and the FAQ are
    RouteTarget.ProfileSupport -> SETTINGS_ROUTE
    RouteTarget.LetterHunt -> LETTER_HUNT_HUB_ROUTE
    // --- learning: routes
    is RouteTarget.CourseLesson -> courseLessonKey(target)?.let(::lessonRouteOf)
    is LessonRoute -> lessonRouteOf(target.key)

    // --- sections: routes
    is RouteTarget.NullValue -> sectionFeedRouteOf(target)

    // --- tutor: routes
    RouteTarget.DoubleValue -> AI_TUTOR_ROUTE
    RouteTarget.LevelAssessment, RouteTarget.LevelAssessmentEntry -> LEVEL_ASSESSMENT_ROUTE

    // --- plan: routes
    is RouteTarget.ArrayValue, RouteTarget.CurrentLesson -> planRouteOf(target)
    else -> null
}

/**
 * The home: the selected tab's content above the tab bar, and the home's notice when a course a link
 * names can't be opened. Nothing shows before the tabs are built.
 */
@Composable
internal fun HomeScreen(home: HomeViewModel3, router: HomeRouter, activity: MainActivity, navController: NavController) {
    val state by home.state.collectAsState()
    // Before the tabs: the home's loading, offline or failed.
    (state as? HomeLoading)?.let { loading ->
        if (loading.isOffline) Text(stringResource(R.string.home_offline))
        if (loading.error != null) Text(stringResource(R.string.home_error))
    }
    val current = state as? HomeContent ?: return
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        if (current.showCourseUnavailable) {
            Text(stringResource(R.string.home_course_unavailable))
        }
        // The gift pop-up the home shows: its answer is the screen result the home waits for; then the offer loads.
        if (current.giftPopupPlace != null) {
            Text(stringResource(R.string.home_gift))
            Button(onClick = { scope.launch { home.screenResults.emit(PopupResult(true)) } }) { Text(stringResource(R.string.home_gift_open)) }
            Button(onClick = { scope.launch { home.screenResults.emit(PopupResult(false)) } }) { Text(stringResource(R.string.home_gift_later)) }
        }
        if (current.isGiftLoading) Text(stringResource(R.string.home_gift_loading))
        Column(Modifier.weight(1f)) {
            HomeTabContent(current.selectedTab, router, activity, navController)
        }
        NavigationBar {
            for (tab in current.tabs) {
                NavigationBarItem(
                    selected = tab.route == current.selectedTab.route,
                    onClick = { scope.launch { home.selectTab(tab, false) } },
                    icon = { Icon(tab.vector, contentDescription = null) },
                    label = { Text(stringResource(tab.titleRes)) },
                )
            }
        }
    }
    HomeSheets()
}

/** A tab's content: each tab's screen (the sign-up tab opens the sign-in screen). */
@Composable
internal fun HomeTabContent(tab: BottomNavTab, router: HomeRouter, activity: MainActivity, navController: NavController) {
    when (tab) {
        is ForYouTab -> ForYouContent()
        is VideoFeedTab -> VideoFeedScreen()
        is PracticeTab -> AiTutorLessonsEntry(activity, navController)
        is SignUpTab -> LaunchedEffect(tab) {
            activity.startActivity(Intent(activity, AuthorizationActivity::class.java).putExtra("source", AuthorizationSource("home", SignupVariant)))
        }
        // --- learning: tab content
        is LessonsTab -> LessonsTabContent()

        // --- profile: tab content
        is ProfileTab, is GuestProfileTab -> ProfileTabContent(navController)

        else -> Unit
    }
}
