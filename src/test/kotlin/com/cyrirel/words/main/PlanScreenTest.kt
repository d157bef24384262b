/*
 * Runs MainActivity under Robolectric against a local API server whose streak starts at zero, with
 * a lost streak of six days, and checks the plan screen reached through the dailyPlan and my-plan
 * deep links. Each test seeds the server first, usually with selectCourse, and only then calls
 * open, so the data is in place when the activity is set up. It then waits for texts, clicks by
 * text and asserts on the screen texts or on the app component's stored goal, pending lesson and
 * selected course. After every test, tearDown clears the billing purchase and the Firebase user
 * and closes the database.
 */
package com.cyrirel.words.main

import android.content.Intent
import billing.PlayStoreBilling
import com.cyrirel.words.App
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.composeRoot
import robolectric.nodes
import robolectric.onboardedLauncherIntent
import robolectric.screenTexts
import robolectric.startedPaywall
import unnamed.DeepLink
import unnamed.ScreenArgs

/** My plan, opened by the daily-plan link in the main graph, with its goal picker, the streak screen and the restore. */
@RunWith(RobolectricTestRunner::class)
class PlanScreenTest : LocalServerTest(LocalApiServer(streakCount = 0, lostStreakCount = 6)) {
    /**
     * Cast to App to reach its component, through which the tests read the stored goal, the
     * pending lesson and the selected courses.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        // Clears the "premium" purchase that the flashcards test sets, so other tests run as a
        // free user.
        PlayStoreBilling.setPurchase(null)
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    /**
     * The DeepLink travels in the "source" extra, and setup() runs the activity through its
     * start-up before the screen is read.
     */
    private fun open(link: String) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", DeepLink(link))).setup().get()

    private fun selectCourse() {
        // The selected en-de course is what the plan loads from; without it the plan shows its
        // failure text, as thePlanWithoutACourseShowsTheFailure checks.
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
        (1L..4L).forEach { server.addLesson(LocalApiServer.Lesson("en-de", it, "Lesson $it", "A2", free = it != 2L)) }
    }

    @Test
    fun thePlanLinkShowsTheServersDayAndTheGoalPickedIsSavedAndShownByThePlan() {
        selectCourse()
        val activity = open("vocabapp://dailyPlan")
        // Lesson 4 is the last lesson added, so waiting for it lets the whole list load before all
        // texts are checked at once.
        awaitText(activity, "Lesson 4")
        assertTrue(screenTexts(activity).containsAll(listOf("Lesson 1", "Lesson 2 (premium)", "Lesson 3", "Tomorrow", "Daily goal: 3")))

        // the plan's goal is the server's until one is picked on the device
        click(activity, "Daily goal: 3")
        // "10 min" appearing shows that the goal picker has opened.
        awaitText(activity, "10 min")
        click(activity, "5 min")
        awaitText(activity, "5 min (selected)")
        click(activity, "10 min")
        awaitText(activity, "10 min (selected)")
        // Picking 10 after 5 moves the single selection, so the "(selected)" mark leaves 5.
        assertTrue("5 min (selected)" !in screenTexts(activity))
        click(activity, "Save")
        awaitText(activity, "Daily goal: 10")
        // After Save, the goal chosen on the device (10) is stored and replaces the server's 3 in
        // the plan.
        assertEquals(10, runBlocking { app.component.dailyGoalDataSource.value.getDailyGoalChosen() })
    }

    @Test
    fun aLockedLessonOffersTheUpgradeWhichOpensThePaywallOfThePlanAndKeepsTheLessonForAfterIt() {
        selectCourse()
        val activity = open("vocabapp://my-plan")
        awaitText(activity, "Lesson 2 (premium)")
        click(activity, "Lesson 2 (premium)")
        awaitText(activity, "Lesson 2 is a premium lesson")
        click(activity, "Upgrade")
        // Upgrade on the locked lesson starts the paywall with the "my_plan" placement.
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "my_plan"), startedPaywall(activity))
        // The locked lesson's id is kept as the string "2" in the pending lesson store.
        assertEquals("2", app.component.pendingLessonStore.value.pendingLessonId)
    }

    @Test
    fun theCurrentLessonLinkStartsThePlansNextLessonInTheLessonFlow() {
        selectCourse()
        // Steps are given only for lesson 1, the plan's first lesson, as one true_or_false quiz
        // whose sentence the lesson flow should show.
        server.setLessonSteps("en-de", 1, """[{"id":11,"quizzes":[{"id":1,"type":"true_or_false","practice_type":"new","sentence":"Hund means dog","true_false":true}]}]""")
        val activity = open("vocabapp://my-plan/current-lesson")
        awaitText(activity, "Hund means dog")
        // "Tomorrow" belongs to the plan screen, so its absence shows the lesson flow replaced the
        // plan rather than drawing over it.
        assertTrue("Tomorrow" !in screenTexts(activity))
    }

    @Test
    fun theBuddysOpenWithFlashcardsOpensTheMyWordsSession() {
        selectCourse()
        // A premium purchase plus five revision words (ids en-0 to en-4) give the buddy's
        // flashcards session words to show.
        PlayStoreBilling.setPurchase("premium")
        listOf("house", "tree", "door", "road", "bread").forEachIndexed { i, word -> server.addRevisionWord(LocalApiServer.RevisionWord("en-$i", "en-de", word, "$word-de")) }
        server.setLearningBuddy("flashcards")
        // Built from onboardedLauncherIntent with the server instead of open, so it does not use
        // open's plain DeepLink extra.
        val activity = Robolectric.buildActivity(MainActivity::class.java, onboardedLauncherIntent(server, "vocabapp://dailyPlan")).setup().get()
        awaitText(activity, "Learning buddy: flashcards")
        click(activity, "Open")
        awaitText(activity, "house")
        // "Show translation" shows the card is face up with the word "house".
        assertTrue("Show translation" in screenTexts(activity))
    }

    @Test
    fun thePlanWithoutACourseShowsTheFailure() {
        // No course is seeded, so loading the plan fails.
        awaitText(open("vocabapp://dailyPlan"), "My plan could not be loaded")
    }

    @Test
    fun theStreakScreenShowsTheServersStreakAndALostOneIsRestoredThroughTheShieldAndTheRecovery() {
        selectCourse()
        // Two shields, which both the streak screen and the restore dialog show.
        server.setStreakShields(2)
        val activity = open("vocabapp://dailyPlan")
        // "0 days streak" is the constructor's streakCount of 0, and the lost streak shown next is
        // its lostStreakCount of 6.
        awaitText(activity, "0 days streak")
        click(activity, "0 days streak")
        awaitText(activity, "Lost streak: 6 days")
        assertTrue("2 shields left" in screenTexts(activity))

        click(activity, "Restore")
        awaitText(activity, "Use a shield")
        assertTrue("2 shields left" in screenTexts(activity))
        click(activity, "Use a shield")
        // The first Restore only offers the shield; once it is used, the second Restore brings
        // back the lost 6 days.
        awaitGone(activity, "Use a shield")
        click(activity, "Restore")
        awaitText(activity, "6 days streak")
        assertTrue("Lost streak: 6 days" !in screenTexts(activity))

        // a free user's upgrade opens the paywall of the streak screen
        click(activity, "Upgrade")
        // The streak screen's Upgrade uses the "streaks" placement.
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "streaks"), startedPaywall(activity))

        // the restore used a shield
        awaitText(activity, "1 shield left")

        // back from the restore, Close still leaves the streak screen for the plan, whose streak is the restored one
        click(activity, "Close")
        // "Tomorrow" marks the plan, and its streak must be the restored 6 days.
        awaitText(activity, "Tomorrow")
        awaitText(activity, "6 days streak")
    }

    @Test
    fun theStreakScreenShowsItsMessageAndWithoutAShieldLeftTheShieldCannotBeUsed() {
        selectCourse()
        // No shields are set, so the screen shows "0 shields left".
        server.setStreakCount(3)
        val activity = open("vocabapp://dailyPlan")
        awaitText(activity, "3 days streak")
        click(activity, "3 days streak")
        awaitText(activity, "0 shields left")
        // The message is one of three texts and the test does not fix which one, so it accepts any
        // of them.
        assertTrue(screenTexts(activity).any { it in listOf("Keep it up!", "Every day counts.", "You are on a roll!") })

        click(activity, "Restore")
        awaitText(activity, "Use a shield")
        // The node is found in the merged tree and its Disabled flag is checked, because with no
        // shields left the button is shown but cannot be used.
        val useShield = nodes(composeRoot(activity).semanticsOwner.rootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Use a shield" }
        }
        assertTrue(SemanticsProperties.Disabled in useShield.config)
    }

    @Test
    fun thePlansCoursesAndLevelOpenTheCoursePickerWhereACourseIsSwitchedTo() {
        selectCourse()
        // A second course, es-de, is added unselected and becomes the target of the switch.
        server.addCourse(LocalApiServer.Course("es-de", "Spanish", native = "de", target = "es", level = "A1"))
        val activity = open("vocabapp://dailyPlan")
        awaitText(activity, "Lesson 4")

        // Level and Courses both open the "My courses" picker, which marks the current course
        // "(selected)".
        click(activity, "Level")
        awaitText(activity, "My courses")
        awaitText(activity, "en-de (selected)")
        click(activity, "Close")
        awaitText(activity, "Lesson 4")

        click(activity, "Courses")
        awaitText(activity, "es-de")
        click(activity, "es-de")
        // The picker closes by itself after a course is picked.
        awaitGone(activity, "My courses")
        assertTrue("Courses" in screenTexts(activity))
        // Reads the server's course list through coursesApi; exactly ["es-de"] selected shows the
        // switch also dropped en-de.
        val selected = runBlocking { app.component.coursesApi.value.myCourses().courses.filter { it.isSelect }.map { it.id } }
        assertEquals(listOf("es-de"), selected)
    }
}
