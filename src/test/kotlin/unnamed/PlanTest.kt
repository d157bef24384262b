/*
 * Tests the daily goal picker, the my plan and learning buddy repositories, the widget list and
 * PlanViewModel, each built from the app's graph against the local server. The repository tests
 * seed courses and lessons, record and sync lesson progress, and read the plan back. The view
 * model tests seed one course through selectCourse and build the plan with plan(). They then send
 * PlanActions and wait with idleUntil on state, effects or the navigator's channel. The database
 * is closed after each test.
 */
package unnamed

import com.cyrirel.words.App
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.idleUntil

/** The daily-goal picker, my plan and the learning buddy, from the app's graph over the local server. */
@RunWith(RobolectricTestRunner::class)
class PlanTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component

    @After
    fun tearDown() {
        component.database.value.close()
    }

    /**
     * Offers three goals, 5, 10 and 15; Dispatchers.Unconfined runs the picker's coroutines at
     * once in the caller.
     */
    private fun picker() = component.dailyGoalViewModel(
        DailyGoalState(listOf(DailyGoalOption(5), DailyGoalOption(10), DailyGoalOption(15))),
        CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun submittingWithNothingPickedSavesNothing() = runBlocking {
        val picker = picker()
        // Resetting first makes sure no goal is chosen when submit is pressed.
        component.dailyGoalDataSource.value.resetDailyGoal()
        picker.onAction(DailyGoalAction.SubmitAction)
        // Submit sends no event, and the next line checks that nothing is stored.
        assertTrue(picker.events.tryReceive().isFailure)
        assertNull(component.dailyGoalDataSource.value.getDailyGoalChosen())
    }

    @Test
    fun myPlanIsTheSelectedCoursesDayWhichMovesOnAsLessonsAreLearned() = runBlocking {
        // The course is selected, so my plan is built from it; four lessons are added with ids 1
        // to 4.
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
        (1L..4L).forEach { server.addLesson(LocalApiServer.Lesson("en-de", it, "Lesson $it", "A2")) }
        val repository = component.myPlanRepository.value

        val first = repository.fetchMyPlan("today", "anna")
        // The first day lists lessons 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), first.lessons.map { it.getValue("id").jsonPrimitive.int })
        // The tutor's avatar is the second argument of fetchMyPlan.
        assertEquals("anna", first.tutor.getValue("avatar").jsonPrimitive.content)

        // the lessons learned reach the server as the app syncs its progress
        for (id in 1L..3L) {
            component.progressRecorder.value.recordLesson(
                LessonProgressEvent("plan$id", "en-de", id, ProgressOutcome.Completed, Instant.fromEpochMilliseconds(1_000), "my_plan", 60)
            )
        }
        assertTrue(component.progressSyncer.value.syncAll().isSuccess)
        val second = repository.fetchMyPlan("today", "anna")
        // With lessons 1 to 3 learned the plan moves to day 2, which holds only lesson 4.
        assertEquals(2, second.day)
        assertEquals(listOf(4), second.lessons.map { it.getValue("id").jsonPrimitive.int })
        // 75 matches three of the four lessons learned.
        assertEquals(75, second.levelProgress)
    }

    @Test
    fun myPlanWithoutACourseIsAnError() {
        // With no course seeded the server answers 404, which the client throws as
        // ClientRequestException.
        val error = assertThrows(ClientRequestException::class.java) {
            runBlocking { component.myPlanRepository.value.fetchMyPlan("today", "anna") }
        }
        assertEquals(404, error.response.status.value)
    }

    @Test
    fun theBuddysOfferIsGoneOnceActedOn() = runBlocking {
        server.setLearningBuddy("flashcards")
        val buddy = component.learningBuddyRepository.value
        assertEquals("flashcards", buddy.getMyPlan().featureType)
        // The dismissal is sent to the server, after which the plan has no feature.
        buddy.submitAction(LearningBuddyActionRequest("flashcards", "dismissed"))
        assertNull(buddy.getMyPlan().featureType)
    }

    @Test
    fun theForYouWidgetListLoadsFromTheServer() = runBlocking {
        // The server holds no widgets, so the list is empty.
        assertEquals(WidgetListResponse(emptyList()), component.widgetListRepository.value.fetchWidgetList())
    }

    /**
     * Routes go to this presenter's channel; tests read it to see which lesson, if any, was
     * launched.
     */
    private val navigator = AchievementsPresenter()

    /** My plan as the graph makes it for a free user, once its first load ended. */
    private fun plan(): PlanViewModel = component.planViewModel(false, navigator).also { plan -> idleUntil { isPlanReady(plan.state.value) } }

    private fun PlanViewModel.nextEffect(): Any? {
        // Waits until an effect is queued, then takes it off the channel.
        idleUntil { !effects.isEmpty }
        return effects.tryReceive().getOrNull()
    }

    private fun selectCourse(vararg free: Boolean) {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
        // Lesson ids are 1-based in argument order, so selectCourse(true, false) makes lesson 1
        // free and lesson 2 paid.
        free.forEachIndexed { i, isFree -> server.addLesson(LocalApiServer.Lesson("en-de", i + 1L, "Lesson ${i + 1}", "A2", free = isFree)) }
    }

    @Test
    fun aLockedLessonOffersTheUpgradeWhichOpensThePaywallAndKeepsTheLessonUntilPaid() {
        selectCourse(true, false)
        val plan = plan()
        // Index 1 is lesson 2, the paid one.
        val locked = plan.state.value.lessons[1]
        assertTrue(locked.isLocked())

        plan.onAction(PlanAction.LockedLessonClicked(locked))
        idleUntil { plan.state.value.dialog is PlanDialog.PremiumLessonDialog }
        assertEquals(PlanDialog.PremiumLessonDialog(locked), plan.state.value.dialog)
        plan.onAction(PlanAction.UpgradeClicked(locked))
        idleUntil { plan.state.value.dialog == PlanDialog.NoPlanDialog }
        // The upgrade closes the dialog, opens the paywall for my plan and keeps lesson 2 pending
        // until it is paid for.
        assertEquals(PlanEffect.NavigateEffect(OpenPaywallAction(PaywallConfig(PaywallPlace.MY_PLAN))), plan.nextEffect())
        assertEquals("2", component.pendingLessonStore.value.pendingLessonId)

        // back unpaid: the lesson does not open, and is forgotten
        plan.onAction(PlanAction.ScreenResumed)
        // Resuming without a purchase clears the pending lesson.
        idleUntil { component.pendingLessonStore.value.pendingLessonId == null }
        assertNull(component.pendingLessonStore.value.pendingLessonId)
        // No route was sent, so the locked lesson did not open.
        assertTrue(navigator.channel.isEmpty)
    }

    @Test
    fun continueStartsTheNextLessonWhileFreeLessonsAreLeftAndThenOpensTheLimitsPaywall() {
        selectCourse(true, false)
        val plan = plan()
        plan.onAction(PlanAction.ContinueClicked)
        idleUntil { !navigator.channel.isEmpty }
        // The free lesson 1 is launched as a route through the navigator, not as an effect.
        val launch = (navigator.channel.tryReceive().getOrNull() as PlanRoute.LessonLaunchRoute).launch
        assertEquals("1", launch.lessonId)

        runBlocking {
            component.progressRecorder.value.recordLesson(
                LessonProgressEvent("plan1", "en-de", 1, ProgressOutcome.Completed, Instant.fromEpochMilliseconds(1_000), "my_plan", 60)
            )
            // Once lesson 1 is learned and synced, only the paid lesson 2 is left.
            assertTrue(component.progressSyncer.value.syncAll().isSuccess)
        }
        plan.onAction(PlanAction.RefreshClicked)
        // Refresh reloads the plan, after which the next lesson is 2.
        idleUntil { plan.state.value.nextLesson?.lessonRef?.id == "2" }
        plan.onAction(PlanAction.ContinueClicked)
        // With no free lesson left, continue sends the lesson limit paywall as an effect and no
        // route.
        assertEquals(PlanEffect.NavigateEffect(OpenPaywallAction(PaywallConfig(PaywallPlace.LESSON_LIMIT))), plan.nextEffect())
        assertTrue(navigator.channel.isEmpty)
    }

    @Test
    fun dismissingTheBuddysOfferHidesItAndTellsTheServer() {
        selectCourse(true)
        server.setLearningBuddy("flashcards")
        val plan = plan()
        idleUntil { plan.state.value.buddy is BuddyState.BuddyShown }
        plan.onAction(PlanAction.BuddyDismissed)
        // Waits until the server reports no feature, so the dismissal has reached it.
        idleUntil { runBlocking { component.learningBuddyRepository.value.getMyPlan().featureType } == null }
        // The buddy is hidden in the state as well.
        assertEquals(BuddyState.NoBuddy, plan.state.value.buddy)
        assertNull(runBlocking { component.learningBuddyRepository.value.getMyPlan().featureType })
    }
}
