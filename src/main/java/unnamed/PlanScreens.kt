package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cyrirel.words.R
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesBottomSheetViewModel
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesEvent
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesState
import com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet.MyCoursesStep
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// My plan, the daily-goal picker, the streak screen and a lost streak's restore (the shield sheet, then the
// recovery) in the main graph: the daily-plan links open my plan, whose streak and goal open the others.

/** My plan; `current` true: the plan's current lesson is started once the plan is loaded (`current-lesson` link). */
const val PLAN_ROUTE = "my_plan?current={current}"

/** The daily-goal picker, with the goal set (none: -1). */
const val DAILY_GOAL_ROUTE = "daily_goal?goal={goal}"

/** The streak screen; its argument is the [Streak] route as JSON. */
const val STREAK_ROUTE = "streak?streak={streak}"

/** The shield sheet of a lost streak: the streak it saves and the shields left. */
const val STREAK_SHIELD_ROUTE = "streak_shield/{count}/{shields}"

/** The recovery of a lost streak of `length` days. */
const val STREAK_RECOVERY_ROUTE = "streak_recovery/{length}"

/** The goal picker's options in minutes (the first commit's set-goal sheet offers 5, 10, 15 and 20). */
val DAILY_GOAL_MINUTES = listOf(5, 10, 15, 20)

/** The navigator a plan-part screen's view model is made with; the screen follows its commands. */
@JvmField
val PLAN_NAVIGATOR_KEY = object : CreationExtras.Key<AchievementsPresenter> {}

/** The streak screen's route, handed to its view model. */
@JvmField
val STREAK_KEY = object : CreationExtras.Key<Streak> {}

/** The shield sheet's streak and shields, handed to its view model. */
@JvmField
val STREAK_SHIELD_KEY = object : CreationExtras.Key<StreakShieldState> {}

/** The length of the lost streak the recovery restores, handed to its view model. */
@JvmField
val STREAK_LENGTH_KEY = object : CreationExtras.Key<Int> {}

/** The plan's route of a daily-plan link: the plan, or the plan that starts its current lesson; null for other targets. */
fun planRouteOf(target: BookKey): String? = when (target) {
    is RouteTarget.ArrayValue -> "my_plan?current=false"
    RouteTarget.CurrentLesson -> "my_plan?current=true"
    else -> null
}

/**
 * The lesson flow's route of a lesson the plan opens (its next lesson, a lesson of the day), in the plan's course; the
 * plan is a screen of the home, so the lesson opens as from the home. A lesson id that is not a number opens none.
 */
fun planLessonRoute(route: PlanRoute, courseId: String?): LessonRoute? {
    val id = when (route) {
        is PlanRoute.LessonLaunchRoute -> route.launch.lessonId
        is PlanRoute.LessonRoute -> route.args.id
        is PlanRoute.CourseLessonRoute -> route.args.id
        else -> null
    }
    return id?.toLongOrNull()?.let { LessonRoute(LessonKey(it, courseId, FromHome)) }
}

/**
 * The payment flow opened for a paywall of a place, as the payment flow is opened (its "source" extra): the place is
 * its placement; the code names no screen type for a place, so it is the rabbit subscription paywall.
 */
fun paywallIntentOf(context: Context, action: OpenPaywallAction): Intent =
    paywallIntentOf(context, (action.input as PaywallConfig).place.name.lowercase())

/** The payment flow opened for the paywall of [placement], a place that the code names as a string. */
fun paywallIntentOf(context: Context, placement: String): Intent =
    Intent(context, PaymentFlowActivity::class.java).putExtra("source", ScreenArgs(ScreenType.RabbitSubsV3.key, placement))

/** The streak screen's message of a text option. */
fun streakMessageOf(option: StreakTextOption): Int = when (option) {
    StreakTextOption.FIRST -> R.string.plan_streak_message_first
    StreakTextOption.SECOND -> R.string.plan_streak_message_second
    StreakTextOption.THIRD -> R.string.plan_streak_message_third
}

fun streakRouteOf(streak: Streak): String = "streak?streak=${Uri.encode(Json.encodeToString(streak))}"

/**
 * The learning buddy's feature, by its key, in its place of the home: books, flashcards (My Words), songs and the
 * assessment in For You, the shorts in the video feed; the AI tutor's lessons. A key with no place opens nothing.
 */
private suspend fun openBuddyPlace(key: String, activity: ComponentActivity, navController: NavController) {
    val section = when (key) {
        "books" -> ForYouSectionTab.MY_BOOKS
        "flashcards" -> ForYouSectionTab.MY_WORDS
        "songs" -> ForYouSectionTab.LEARN_WITH_SONGS
        "assessment" -> ForYouSectionTab.LEVEL_ASSESSMENT
        "shorts" -> null
        "ai_tutor" -> return navController.navigate(AI_TUTOR_ROUTE)
        else -> return
    }
    val home = ViewModelProvider(activity)[HomeViewModel3::class.java]
    val tab = if (section == null) VideoFeedTab(false) else ForYouTab()
    // Once the home's tabs are built (they may still be loading); a home without the feature's tab has no place for it.
    if (home.awaitContent()?.tabs.orEmpty().none { it.route == tab.route }) return
    navController.popBackStack(HOME_ROUTE, false)
    section?.let { ViewModelProvider(activity)[HomeViewModel::class.java].onAction(ForYouAction.OpenTab(it)) }
    home.viewModelScope.launch { home.selectTab(tab, false) }
}

/** A route's Int argument (the routes' arguments are strings). */
private fun NavBackStackEntry.intArg(name: String): Int = arguments?.getString(name)?.toIntOrNull() ?: 0

/**
 * My plan with the view model of the activity's graph. Its navigator's routes open here: the streak screen, the
 * goal picker, the learning buddy's feature; a lesson goes to the home's navigation (the lesson flow's [LessonRoute]).
 * Back on the plan it reloads (the goal may have changed) and opens a lesson kept for after the paywall.
 */
@Composable
internal fun PlanDestination(entry: NavBackStackEntry, activity: ComponentActivity, navController: NavController) {
    val navigator = remember(entry) { AchievementsPresenter() }
    val viewModel = remember(entry) { viewModelOf(entry, activity, PlanViewModel::class.java) { set(PLAN_NAVIGATOR_KEY, navigator) } }
    val home = remember(activity) { ViewModelProvider(activity)[HomeRouter::class.java] }
    var shown by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        if (shown) {
            viewModel.onAction(PlanAction.ScreenResumed)
            viewModel.onAction(PlanAction.RefreshClicked)
            // The streak may have changed meanwhile (a restore): the plan's header reads it again.
            home.loadStreak()
        } else if (entry.arguments?.getString("current") == "true") {
            viewModel.awaitState()
            viewModel.onAction(PlanAction.ContinueClicked)
        }
        shown = true
    }
    LaunchedEffect(viewModel) {
        viewModel.effectSender.commands.collect { command ->
            when (command) {
                is Streak -> navController.navigate(streakRouteOf(command))
                is PlanRoute.DailyGoalRoute -> navController.navigate("daily_goal?goal=${command.args.dailyGoal ?: -1}")
                AchievementsPresenter.Back -> navController.popBackStack()
                // The course picker of the build, at its course or level step; the games are Letter Hunt's; the
                // subscription is the payment flow of the plan's place.
                is PlanRoute.CoursesRoute -> navController.navigate(myCoursesRouteOf(MyCoursesStep.Course))
                is PlanRoute.LevelPickerRoute -> navController.navigate(myCoursesRouteOf(MyCoursesStep.Level))
                is PlanRoute.GamesRoute, PlanRoute.GameIntroRoute -> navController.navigate(LETTER_HUNT_HUB_ROUTE) { launchSingleTop = true }
                is PlanRoute.SubscriptionRoute ->
                    activity.startActivity(paywallIntentOf(activity, destinationAction(Destination.PaywallDestination) as OpenPaywallAction))
                is PlanRoute.LessonLaunchRoute, is PlanRoute.LessonRoute, is PlanRoute.CourseLessonRoute ->
                    planLessonRoute(command, viewModel.state.value.courseId)?.let { home.navigation.send(it) }
                is BuddyFeature -> launch { openBuddyPlace(command.kind().key, activity, navController) }
                else -> home.navigation.send(command as? BookKey ?: return@collect)
            }
        }
    }
    val scroll = rememberScrollState()
    var stopHint by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.effects) {
            when (effect) {
                PlanEffect.ScrollToTomorrow -> launch { scroll.animateScrollTo(scroll.maxValue) }
                PlanEffect.ScrollToToday -> launch { scroll.animateScrollTo(0) }
                PlanEffect.WhiteNoiseStopHint -> stopHint = true
            }
            val action = (effect as? PlanEffect.NavigateEffect)?.action
            if (action is OpenPaywallAction) activity.startActivity(paywallIntentOf(activity, action))
        }
    }
    val streak by home.streak.collectAsState()
    // A locked lesson's offer lies over the plan's foot, in sight wherever the plan is scrolled to.
    Box(Modifier.fillMaxSize()) {
        PlanScreen(viewModel, streak, scroll, stopHint)
        PremiumLessonOffer(viewModel, Modifier.align(Alignment.BottomCenter))
    }
}

/** The plan: the streak, the daily goal, the day's lessons, continue, tomorrow's lessons. */
@Composable
internal fun PlanScreen(viewModel: PlanViewModel, streak: StreakModel?, scroll: ScrollState, stopHint: Boolean) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(scroll)) {
        // The plan's places: the courses, the level, the games, the subscription; white noise; today and tomorrow.
        Button(onClick = { viewModel.onAction(PlanAction.CourseClicked) }) { Text(stringResource(R.string.plan_courses)) }
        Button(onClick = { viewModel.onAction(PlanAction.LevelClicked) }) { Text(stringResource(R.string.plan_level)) }
        Button(onClick = { viewModel.onAction(PlanAction.GamesClicked) }) { Text(stringResource(R.string.plan_games)) }
        Button(onClick = { viewModel.onAction(PlanAction.AccountClicked) }) { Text(stringResource(R.string.plan_account)) }
        Button(onClick = { viewModel.onAction(PlanAction.WhiteNoiseClicked(state.whiteNoise)) }) {
            Text(stringResource(if (state.whiteNoise is WhiteNoiseState.WhiteNoisePlaying) R.string.plan_white_noise_stop else R.string.plan_white_noise_play))
        }
        if (stopHint) Text(stringResource(R.string.plan_white_noise_stop_hint))
        if (state.isHintVisible) {
            Text(stringResource(R.string.plan_hint))
            Button(onClick = { viewModel.onAction(PlanAction.HintDismissed) }) { Text(stringResource(R.string.plan_dismiss)) }
        }
        when (val buddy = state.buddy) {
            is BuddyState.BuddyShown -> {
                Text(stringResource(R.string.plan_buddy, buddy.feature.kind().key))
                Button(onClick = { viewModel.onAction(PlanAction.BuddyCtaClicked) }) { Text(stringResource(R.string.plan_buddy_open)) }
                Button(onClick = { viewModel.onAction(PlanAction.BuddyDismissed) }) { Text(stringResource(R.string.plan_dismiss)) }
            }
            BuddyState.BuddyPromptShown -> if (state.isBuddyPromptVisible) {
                Button(onClick = { viewModel.onAction(PlanAction.BuddyDismissed) }) { Text(stringResource(R.string.plan_dismiss)) }
            }
            BuddyState.NoBuddy -> Unit
        }
        if (streak != null) {
            Button(onClick = {
                viewModel.onAction(PlanAction.StreakClicked(StreakState2(streak.count, streak.count > 0, streak.daysCompleted.size, streak.daysCompleted, null, null)))
            }) { Text(pluralStringResource(R.plurals.plan_streak_days, streak.count, streak.count)) }
        }
        Button(onClick = { viewModel.onAction(PlanAction.DailyGoalClicked) }) {
            Text(state.dailyGoal?.let { stringResource(R.string.plan_daily_goal, it) } ?: stringResource(R.string.plan_daily_goal_none))
        }
        Text(stringResource(R.string.plan_course_progress, state.courseProgress))
        when (state.content) {
            PlanContent.Failed -> {
                Text(stringResource(R.string.plan_failed))
                Button(onClick = { viewModel.onAction(PlanAction.RefreshClicked) }) { Text(stringResource(R.string.plan_retry)) }
                return@Column
            }
            PlanContent.PlanContentLoading -> return@Column
            is PlanContent.Loaded -> Unit
        }
        for (lesson in state.lessons) {
            Button(onClick = {
                viewModel.onAction(if (lesson.isLocked()) PlanAction.LockedLessonClicked(lesson) else PlanAction.LessonClicked(lesson))
            }) { Text(if (lesson.isLocked()) stringResource(R.string.plan_lesson_locked, lesson.title) else lesson.title) }
        }
        if (state.nextLesson != null) {
            Button(onClick = { viewModel.onAction(PlanAction.ContinueClicked) }) { Text(stringResource(R.string.plan_continue)) }
        }
        if (state.upcoming.isNotEmpty()) {
            Button(onClick = { viewModel.onAction(PlanAction.JumpToTomorrowClicked(PlanAction.JumpSource("button"))) }) {
                Text(stringResource(R.string.plan_jump_tomorrow))
            }
            Text(stringResource(R.string.plan_tomorrow))
            for (lesson in state.upcoming) Text(lesson.title)
            Button(onClick = { viewModel.onAction(PlanAction.TodayClicked) }) { Text(stringResource(R.string.plan_today)) }
        }
    }
}

/** A locked lesson's offer (the plan's premium lesson dialog): the upgrade, or not now. */
@Composable
private fun PremiumLessonOffer(viewModel: PlanViewModel, modifier: Modifier) {
    val dialog = viewModel.state.collectAsState().value.dialog as? PlanDialog.PremiumLessonDialog ?: return
    Surface(modifier.fillMaxWidth(), shadowElevation = 8.dp) {
        Column {
            Text(stringResource(R.string.plan_premium_lesson, dialog.lesson.title))
            Button(onClick = { viewModel.onAction(PlanAction.UpgradeClicked(dialog.lesson)) }) { Text(stringResource(R.string.plan_upgrade)) }
            Button(onClick = { viewModel.onAction(PlanAction.DialogDismissed) }) { Text(stringResource(R.string.plan_not_now)) }
        }
    }
}

/** The goal picker of the app's graph, in this screen's scope: the options, the goal set selected; saved, it closes. */
@Composable
internal fun DailyGoalDestination(entry: NavBackStackEntry, activity: ComponentActivity, navController: NavController) {
    val scope = rememberCoroutineScope()
    val picker = remember(entry) {
        val goal = entry.intArg("goal")
        (activity.application as com.cyrirel.words.App).component.dailyGoalViewModel(
            DailyGoalState(DAILY_GOAL_MINUTES.map { DailyGoalOption(it, it == goal) }), scope,
        )
    }
    LaunchedEffect(picker) {
        for (event in picker.events) if (event == DailyGoalEvent.Finished) navController.popBackStack()
    }
    val state by picker.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        for (option in state.items) {
            Button(onClick = { scope.launch { picker.onAction(DailyGoalAction.SelectAction(option)) } }) {
                Text(stringResource(if (option.isSelected) R.string.plan_goal_option_selected else R.string.plan_goal_option, option.code))
            }
        }
        Button(onClick = { scope.launch { picker.onAction(DailyGoalAction.SubmitAction) } }, enabled = !state.isLoading) {
            Text(stringResource(R.string.plan_goal_save))
        }
    }
}

/**
 * The streak screen of the activity's graph: the server's streak; a lost streak offers its restore (the shield
 * sheet). Back on it (after a restore) it reloads the streak.
 */
@Composable
internal fun StreakDestination(entry: NavBackStackEntry, activity: ComponentActivity, navController: NavController) {
    val viewModel = remember(entry) {
        val streak = Json.decodeFromString<Streak>(entry.arguments?.getString("streak").orEmpty())
        viewModelOf(entry, activity, StreaksViewModel::class.java) { set(PLAN_NAVIGATOR_KEY, AchievementsPresenter()); set(STREAK_KEY, streak) }
    }
    var shown by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        if (shown) viewModel.postEvent(StreaksReloadEvent)
        shown = true
    }
    LaunchedEffect(viewModel) {
        // The view model's own navigator: the screen comes back (after a restore) to the view model it left.
        viewModel.navigator.commands.collect { if (it == AchievementsPresenter.Back) navController.popBackStack() }
    }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.effects) if (effect is OpenPaywallAction) activity.startActivity(paywallIntentOf(activity, effect))
    }
    val state by viewModel.uiState.collectAsState()
    val streak = state.streak
    Column(Modifier.fillMaxSize()) {
        Text(pluralStringResource(R.plurals.plan_streak_days, streak.count, streak.count))
        state.textOption?.let { Text(stringResource(streakMessageOf(it))) }
        streak.shieldsRemaining?.let { Text(pluralStringResource(R.plurals.plan_shields_left, it, it)) }
        val lost = streak.streakLengthLost
        if (lost != null) {
            Text(pluralStringResource(R.plurals.plan_streak_lost, lost, lost))
            Button(onClick = { navController.navigate("streak_shield/$lost/${streak.shieldsRemaining ?: 0}") }) {
                Text(stringResource(R.string.plan_streak_restore))
            }
        }
        if (!state.isPremium) Button(onClick = { viewModel.postEvent(StreaksPaywallEvent) }) { Text(stringResource(R.string.plan_upgrade)) }
        Button(onClick = { viewModel.postEvent(StreaksCloseEvent) }) { Text(stringResource(R.string.plan_close)) }
    }
}

/** The shield sheet of a lost streak: continue goes on to its recovery, close and back (through the view model) leave. */
@Composable
internal fun StreakShieldDestination(entry: NavBackStackEntry, activity: ComponentActivity, navController: NavController) {
    val viewModel = remember(entry) {
        // A shield can be used while one is left.
        val shield = StreakShieldState(entry.intArg("count"), entry.intArg("shields"), entry.intArg("shields") > 0)
        viewModelOf(entry, activity, StreakShieldViewModel::class.java) { set(STREAK_SHIELD_KEY, shield) }
    }
    LaunchedEffect(viewModel) {
        for (effect in viewModel.effects) {
            when (effect) {
                ContinueNavigation -> navController.navigate("streak_recovery/${viewModel.state.value.streakCount}") {
                    popUpTo(STREAK_SHIELD_ROUTE) { inclusive = true }
                }
                CloseNavigation -> navController.popBackStack()
            }
        }
    }
    BackHandler { viewModel.postEvent(StreakShieldEvent.BackClicked) }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(pluralStringResource(R.plurals.plan_streak_lost, state.streakCount, state.streakCount))
        Text(pluralStringResource(R.plurals.plan_shields_left, state.streakShieldCount, state.streakShieldCount))
        Button(onClick = { viewModel.postEvent(StreakShieldEvent.ContinueClicked) }, enabled = state.isEnabled) {
            Text(stringResource(R.string.plan_shield_continue))
        }
        Button(onClick = { viewModel.postEvent(StreakShieldEvent.CloseClicked) }) { Text(stringResource(R.string.plan_close)) }
    }
}

/** The recovery of a lost streak: its restore on the server; restored, back to where it was opened from. */
@Composable
internal fun StreakRecoveryDestination(entry: NavBackStackEntry, activity: ComponentActivity, navController: NavController) {
    val viewModel = remember(entry) {
        viewModelOf(entry, activity, StreakRecoveryViewModel::class.java) { set(STREAK_LENGTH_KEY, entry.intArg("length")) }
    }
    LaunchedEffect(viewModel) {
        for (event in viewModel.events) if (event == StreakRestoredEvent) navController.popBackStack()
    }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(pluralStringResource(R.plurals.plan_streak_lost, state.streakLength, state.streakLength))
        Button(onClick = { viewModel.postEvent(StreakRecoveryAction.RestoreClicked) }, enabled = !state.isLoading) {
            Text(stringResource(R.string.plan_streak_restore))
        }
    }
}

/** The course picker (the build's [MyCoursesBottomSheetViewModel]) opened at a step: `course` or `level`. */
const val MY_COURSES_ROUTE = "my_courses?step={step}"

fun myCoursesRouteOf(step: MyCoursesStep): String = "my_courses?step=" + if (step == MyCoursesStep.Level) "level" else "course"

/**
 * The course picker of the app's graph at the route's step: the user's courses (a click switches to one), each
 * step's choices (target and native language, the pair's courses, the levels), add a course, close. A switch, no
 * change or the close leaves it.
 */
@Composable
internal fun MyCoursesDestination(entry: NavBackStackEntry, activity: ComponentActivity, navController: NavController) {
    val viewModel = remember(entry) {
        val component = (activity.application as com.cyrirel.words.App).component
        ViewModelProvider(entry, viewModelFactory { initializer { component.myCoursesBottomSheetViewModel() } })[MyCoursesBottomSheetViewModel::class.java]
    }
    LaunchedEffect(viewModel) {
        viewModel.onEvent(MyCoursesEvent.Load(if (entry.arguments?.getString("step") == "level") MyCoursesStep.Level else MyCoursesStep.Course))
        viewModel.effects.first()
        navController.popBackStack()
    }
    val state by viewModel.state.collectAsState()
    val loaded = state as? MyCoursesState.Loaded
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.plan_my_courses))
        if (loaded != null) {
            for (item in loaded.myCourses) {
                Button(onClick = { viewModel.onEvent(MyCoursesEvent.MyCourseClicked(item.course)) }) {
                    Text(if (item.isSelected) stringResource(R.string.plan_course_selected, item.course.id.value) else item.course.id.value)
                }
            }
            when (loaded.step) {
                MyCoursesStep.TargetLanguage -> for (language in loaded.targetLanguages) {
                    Button(onClick = { viewModel.onEvent(MyCoursesEvent.TargetLanguageSelected(language)) }) { Text(language.language.code) }
                }
                MyCoursesStep.NativeLanguage -> for (language in loaded.nativeLanguages) {
                    Button(onClick = { viewModel.onEvent(MyCoursesEvent.NativeLanguageSelected(language)) }) { Text(language.language.code) }
                }
                MyCoursesStep.Course -> for (course in loaded.coursesByLanguages[loaded.targetLanguage?.language to loaded.nativeLanguage?.language].orEmpty()) {
                    Button(onClick = { viewModel.onEvent(MyCoursesEvent.CourseSelected(course)) }) { Text(course.course.id.value) }
                }
                MyCoursesStep.Level -> {
                    Text(stringResource(R.string.plan_level))
                    for (level in loaded.levels) {
                        Button(onClick = { viewModel.onEvent(MyCoursesEvent.LevelSelected(level)) }) { Text(level.level.describe) }
                    }
                }
            }
            Button(onClick = { viewModel.onEvent(MyCoursesEvent.ConfirmClicked) }) { Text(stringResource(R.string.plan_add_course)) }
        }
        Button(onClick = { viewModel.onEvent(MyCoursesEvent.CloseClicked) }) { Text(stringResource(R.string.plan_close)) }
    }
}
