package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// The home's sheets (HomeViewModel2's state, actions and sheet view models), written from
// HomeViewModel2's calls; the first commit has no body for them.

/** The sheet shown over the home. */
enum class HomeSheet { Achievement, SetDailyGoal, DailyGoal, Streak, StreakShield, NextLearning, NextFlashcards }

/** How the user learns: the AI tutor's lessons, or (null) the course's. */
enum class LearningMode { AITutor }

/** The home's sheets: the one shown ([sheet], none while null) and what they show and are picked by. */
data class HomeSheetState(
    val sheet: HomeSheet? = null,
    val achievement: Achievement? = null,
    val goalSetup: DailyGoalState? = null,
    val dailyGoal: ReachedDailyGoal? = null,
    val streak: StreakInfo? = null,
    val streakShield: ShieldGrant? = null,
    val nextLearning: NextLesson? = null,
    val mode: LearningMode? = null,
    val sessionCount: Int = 0,
)

/** An achievement just earned. */
data class Achievement(val title: String)

/** Today's daily goal, in minutes, reached. */
data class ReachedDailyGoal(val minutes: Int) {
    fun withMinutes(minutes: Int) = copy(minutes = minutes)
}

/** The streak (the server's) with the days of its week, each completed or not. */
data class StreakInfo(val current: StreakState2, val days: List<Boolean> = emptyList())

/** The week's days (Monday first) with the completed ones, from the server's day numbers (1 is Monday). */
fun toDayStates(week: List<Int>?): List<Boolean> = (1..7).map { week?.contains(it) == true }

/** A shield granted at the streak [lastGrantedStreak]. */
data class ShieldGrant(val lastGrantedStreak: Int)

/** The paywall the home opens after its sheets: [request] null when the user is not to see it. */
data class OpenPaywall(val request: PaywallConfig?)

val HomePaywallSource = PaywallPlace.HOME

/** Whether the home's paywall is for this user: it is while nothing is bought. */
class HomePaywallConfigs(private val billing: BillingRepository) {
    data class Config(val isEligible: Boolean)

    suspend fun fetchConfig(place: PaywallPlace): Result<Config> = runCatching {
        billing.refreshPurchases()
        Config(!billing.premium.value)
    }
}

/** What the home's sheets keep on the device: whether next flashcards were offered; which shield grant is shown. */
class HomeSheetPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("HomeSheetPrefs", Context.MODE_PRIVATE)

    var nextFlashcardsShown: Boolean
        get() = prefs.getBoolean("nextFlashcardsShown", false)
        set(value) = prefs.edit().putBoolean("nextFlashcardsShown", value).apply()

    /** A shield granted at the streak the user is on now is shown. */
    fun shouldShowShield(lastGrantedStreak: Int?, streakCount: Int?): Boolean = lastGrantedStreak != null && lastGrantedStreak == streakCount
}

/** The home sheets' state from the server: its streak and lessons learnt, and the daily goal reached today. */
internal class HomeSheetStateLoader(
    private val streaks: StreakSettingsStore,
    private val dailyGoal: DailyGoalDataSource,
    private val courses: CourseRepository,
) {
    suspend fun load(): HomeSheetState {
        val goal = dailyGoal.getDailyGoalChosen()
        val streak = runCatching { streaks.fetch() }.getOrNull()?.takeIf { !it.isEmpty() }
        return HomeSheetState(
            dailyGoal = goal?.takeIf { dailyGoal.getCompletedCount() >= it }?.let(::ReachedDailyGoal),
            streak = streak?.let { StreakInfo(it) },
            sessionCount = courses.getLearningStats().getOrNull()?.lessonsLearned ?: 0,
        )
    }
}

// --- actions: each wraps the action of its sheet's view model

sealed interface HomeSheetAction

/** A sheet's continue and close. */
enum class SheetAction { Continue, Close }

data object DailyGoalContinueClicked

data object StreakShieldContinueClicked

/** The shield sheet's continue, as its view model is told it. */
data object StreakShieldClosed

data class AchievementAction(val action: SheetAction) : HomeSheetAction

data class SetDailyGoalAction(val action: DailyGoalAction) : HomeSheetAction

data class DailyGoalSheetAction(val action: DailyGoalContinueClicked) : HomeSheetAction

data class StreakAction(val action: SheetAction) : HomeSheetAction

data class StreakShieldAction(val action: StreakShieldContinueClicked) : HomeSheetAction

data class NextLearningAction(val action: SheetAction) : HomeSheetAction

data class NextFlashcardsAction(val action: SheetAction) : HomeSheetAction

/** Next learning's continue: open the lesson. */
data class OpenNextLearning(val lesson: NextLesson)

/** Next flashcards' continue: open the flashcards of the words due. */
data object OpenNextFlashcards

// --- the sheets' view models: continue (after the click's haptic) closes a sheet; the next steps' continue opens them

/** A sheet that only shows [initialState]: continue and close dismiss it. */
abstract class InfoSheetViewModel<S>(initialState: S, scope: CoroutineScope, private val haptics: ActionHandler3) :
    AnswerChannel<S, SheetAction, Any>(initialState, scope) {
    override suspend fun onAction(action: SheetAction) {
        if (action == SheetAction.Continue) haptics.handle(ActionType.CLICK)
        dismiss()
    }
}

class AchievementViewModel(achievement: Achievement, scope: CoroutineScope, haptics: ActionHandler3) :
    InfoSheetViewModel<Achievement>(achievement, scope, haptics)

class StreakViewModel(streak: StreakInfo, scope: CoroutineScope, haptics: ActionHandler3) :
    InfoSheetViewModel<StreakInfo>(streak, scope, haptics)

class DailyGoalSheetViewModel(goal: ReachedDailyGoal, scope: CoroutineScope, private val haptics: ActionHandler3) :
    AnswerChannel<ReachedDailyGoal, DailyGoalContinueClicked, Any>(goal, scope) {
    override suspend fun onAction(action: DailyGoalContinueClicked) = onContinueClicked()

    suspend fun onContinueClicked() {
        haptics.handle(ActionType.CLICK)
        dismiss()
    }
}

/** The shield granted: its continue is told as [StreakShieldClosed], on which the host dismisses it. */
class ShieldGrantedViewModel(initialState: Unit, scope: CoroutineScope) : AnswerChannel<Unit, Nothing, Any>(initialState, scope) {
    override suspend fun onAction(action: Nothing) = Unit
}

val StreakShieldInitialState = Unit

class NextLearningViewModel(nextLearning: NextLesson, scope: CoroutineScope, private val haptics: ActionHandler3) :
    AnswerChannel<NextLesson, SheetAction, Any>(nextLearning, scope) {
    override suspend fun onAction(action: SheetAction) {
        if (action == SheetAction.Close) return dismiss()
        haptics.handle(ActionType.CLICK)
        events.send(OpenNextLearning(state.value))
    }
}

class NextFlashcardsViewModel(scope: CoroutineScope, private val haptics: ActionHandler3) :
    AnswerChannel<Unit, SheetAction, Any>(Unit, scope) {
    override suspend fun onAction(action: SheetAction) {
        if (action == SheetAction.Close) return dismiss()
        haptics.handle(ActionType.CLICK)
        events.send(OpenNextFlashcards)
    }
}

// --- factories: the graph's objects each sheet's view model is made with

/** The graph's objects a sheet's view model is made with, handed out when the sheet is made. */
class SheetProviders<A, B, C>(val first: () -> A, val second: () -> B, val third: () -> C)

/** The graph's one object a sheet's view model is made with. */
class SheetProvider<A>(val first: () -> A)

class AchievementViewModelFactory(val providers: SheetProvider<ActionHandler3>)
class SetDailyGoalViewModelFactory(val providers: SheetProviders<AnalyticsHolder, GoalSaver, ActionHandler3>)
class DailyGoalViewModelFactory(val providers: SheetProvider<ActionHandler3>)
class StreakViewModelFactory(val providers: SheetProvider<ActionHandler3>)
class StreakShieldViewModelFactory(val providers: SheetProvider<AnalyticsHolder>)
class NextLearningViewModelFactory(val providers: SheetProvider<ActionHandler3>)
class NextFlashcardsViewModelFactory(val providers: SheetProvider<ActionHandler3>)
