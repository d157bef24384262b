package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import kotlinx.coroutines.launch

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
    Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
        NavHost(navController, startDestination = HOME_ROUTE, modifier = Modifier.padding(padding)) {
            composable(HOME_ROUTE) { HomeScreen(home, router, activity, navController) }
            mainDestinations(activity, navController)
        }
    }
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
                is NavigateEvent -> (event.destination as? BookKey)?.let(::mainRouteOf)?.let { navController.navigate(it) }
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
                is BookKey -> mainRouteOf(event)?.let { navController.navigate(it) }
                // The lesson's paywall (its own access check, LearningViewModel.checkConnection) takes the lesson's place.
                is PaywallDestination -> if (event.args.origin == LessonPaywallOrigin) {
                    activity.startActivity(lessonPaywallIntent(activity))
                    if (navController.previousBackStackEntry != null) navController.popBackStack()
                }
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
    val current = state as? HomeContent ?: return
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        if (current.showCourseUnavailable) {
            Text(stringResource(R.string.home_course_unavailable))
        }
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
        is ProfileTab, is GuestProfileTab -> ProfileTabContent()

        else -> Unit
    }
}
