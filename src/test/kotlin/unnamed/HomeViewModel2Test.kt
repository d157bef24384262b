/*
 * Robolectric tests of the home sheets view model, which is taken from the app's component while a
 * local server reports a streak count of 4 with days 1 and 3 completed. Each test sets up
 * MainActivity first and may store a chosen daily goal. It then builds the view model with a given
 * HomeSheetState and waits until a sheet is chosen. Actions go in through post, and one-off
 * results come back on the view model's channel. Tear-down cancels the scope handed to the view
 * model and closes the database.
 */
package unnamed

import android.content.Intent
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.idleUntil

/** Which sheet the home's sheets view model (from the app's graph) shows first, and next. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModel2Test : LocalServerTest(LocalApiServer(streakCount = 4, daysCompleted = listOf(1, 3))) {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The view model runs in this scope on the main dispatcher, so its work moves forward only
     * while the test idles the main looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        // Nothing else ties this scope to a lifecycle, so it is cancelled here to stop view model
        // work from running into the next test.
        scope.cancel()
        app.component.database.value.close()
    }

    /**
     * The activity is set up before the graph is read, and the goal is written under runBlocking
     * so it is stored before the view model is built; a null goal leaves none chosen.
     */
    private fun sheets(state: HomeSheetState, goal: Int?): HomeViewModel2 {
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        if (goal != null) runBlocking { app.component.dailyGoalDataSource.value.setDailyGoalChosen(goal) }
        return app.component.homeViewModel2(state, scope)
    }

    private fun HomeViewModel2.shown(): HomeSheet? {
        // A null sheet means none has been chosen yet, so this waits for the first non-null one.
        idleUntil { state.value.sheet != null }
        return state.value.sheet
    }

    private val streak = StreakInfo(StreakState2(4, true, 0, null, null, null))

    @Test
    fun theGoalIsAskedForFirstUntilOneIsChosenWhateverElseTheStateHolds() {
        // The goal is reached and sessionCount is 9, yet with no goal chosen the goal setup is
        // still offered first, and it lists codes 5, 10, 15 and 20.
        val sheets = sheets(HomeSheetState(dailyGoal = ReachedDailyGoal(10), streak = streak, sessionCount = 9), goal = null)
        assertEquals(HomeSheet.SetDailyGoal, sheets.shown())
        assertEquals(listOf(5, 10, 15, 20), sheets.state.value.goalSetup?.items?.map { it.code })
    }

    @Test
    fun aReachedGoalComesBeforeTheStreakAndTakesTheChosenGoalsMinutes() {
        val sheets = sheets(HomeSheetState(dailyGoal = ReachedDailyGoal(10), streak = streak), goal = 20)
        assertEquals(HomeSheet.DailyGoal, sheets.shown())
        // The state holds 10 minutes, but the chosen goal of 20 replaces it.
        assertEquals(ReachedDailyGoal(20), sheets.state.value.dailyGoal)
    }

    @Test
    fun theStreakTakesTheDaysOfTheServersWeekAndItsContinueLeadsAnAiTutorLearnerToThePaywallNotTheFlashcards() {
        val sheets = sheets(HomeSheetState(streak = streak, mode = LearningMode.AITutor, sessionCount = 9), goal = 10)
        assertEquals(HomeSheet.Streak, sheets.shown())
        // The server's completed days 1 and 3 land at positions 0 and 2 of the seven-day list.
        assertEquals(listOf(true, false, true, false, false, false, false), sheets.state.value.streak?.days)

        sheets.post(StreakAction(SheetAction.Continue))
        var event: Any? = null
        // tryReceive does not suspend, so this polls while idling until one event arrives and
        // keeps it.
        idleUntil { sheets.channel.tryReceive().getOrNull()?.also { event = it } != null }
        assertEquals(OpenPaywall(PaywallConfig(PaywallPlace.HOME)), event)
        // The paywall is sent as an event; the streak sheet is not closed by it.
        assertEquals(HomeSheet.Streak, sheets.state.value.sheet)
    }

    @Test
    fun theShieldGrantedForTheStreakFollowsItAndItsContinueIsToldToTheHome() {
        val sheets = sheets(HomeSheetState(streak = streak, streakShield = ShieldGrant(4)), goal = 10)
        assertEquals(HomeSheet.Streak, sheets.shown())

        sheets.post(StreakAction(SheetAction.Continue))
        idleUntil { sheets.state.value.sheet == HomeSheet.StreakShield }
        sheets.post(StreakShieldAction(StreakShieldContinueClicked))
        var event: Any? = null
        idleUntil { sheets.channel.tryReceive().getOrNull()?.also { event = it } != null }
        assertEquals(StreakShieldClosed, event)
    }
}
