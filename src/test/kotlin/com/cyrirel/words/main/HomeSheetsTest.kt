package com.cyrirel.words.main

import android.app.Activity
import android.content.Intent
import com.cyrirel.words.App
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import billing.PlayStoreBilling
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.onboardedLauncherIntent
import robolectric.idleUntil
import robolectric.screenTexts
import robolectric.startedPaywall
import unnamed.DeepLink
import unnamed.ScreenArgs

/** The sheets over the home of an onboarded user, as the launcher opens it, picked for the server's state. */
@RunWith(RobolectricTestRunner::class)
class HomeSheetsTest : LocalServerTest(LocalApiServer().apply {
    addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
    (1L..5L).forEach { addLesson(LocalApiServer.Lesson("en-de", it, "Lesson $it", "A2")) }
}) {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        PlayStoreBilling.setPurchase(null)
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    /** The home as the launcher opens it for a user who finished onboarding. */
    private fun launchHome(link: String = "vocabapp://for-you"): Activity =
        Robolectric.buildActivity(MainActivity::class.java, onboardedLauncherIntent(server, link)).setup().get()

    private fun chooseGoal(minutes: Int) = runBlocking { app.component.dailyGoalDataSource.value.setDailyGoalChosen(minutes) }

    @Test
    fun aNewUsersHomeAsksForTheDailyGoalWhichThePlanReadsAndThenOpensThePaywall() {
        val activity = launchHome()
        awaitText(activity, "Set your daily goal")
        awaitText(activity, "10 min (selected)")
        click(activity, "15 min")
        awaitText(activity, "15 min (selected)")
        click(activity, "Save")
        awaitGone(activity, "Set your daily goal")
        assertEquals(15, runBlocking { app.component.dailyGoalDataSource.value.getDailyGoalChosen() })
        // no lessons learnt and no next lesson: the next step is the home's paywall, for a user who bought nothing
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "home"), startedPaywall(activity))

        // the plan reads the goal back
        val plan = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://dailyPlan"))).setup().get()
        awaitText(plan, "Daily goal: 15")
    }

    @Test
    fun theDailyGoalPickerStaysWithItsChoiceOverARecreatedHome() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, onboardedLauncherIntent(server, "vocabapp://for-you")).setup()
        awaitText(controller.get(), "Set your daily goal")
        click(controller.get(), "15 min")
        awaitText(controller.get(), "15 min (selected)")
        // a rotation: the same home, made again
        controller.recreate()
        awaitText(controller.get(), "15 min (selected)")
        click(controller.get(), "Save")
        awaitGone(controller.get(), "Set your daily goal")
        assertEquals(15, runBlocking { app.component.dailyGoalDataSource.value.getDailyGoalChosen() })
    }

    @Test
    fun afterFiveLessonsNextFlashcardsOpenTheServersWordsOnceOnly() {
        chooseGoal(10)
        server.learnLessons("en-de", 1, 2, 3, 4, 5)
        (1..5).forEach { server.addRevisionWord(LocalApiServer.RevisionWord("w$it", "en-de", "word $it", "Wort $it", null)) }
        val activity = launchHome()
        awaitText(activity, "Review your words with flashcards")
        click(activity, "Continue")
        awaitText(activity, "word 1")
        click(activity, "Show translation")
        awaitText(activity, "Wort 1")
        assertTrue("I know it" in screenTexts(activity))
        assertTrue("Review your words with flashcards" !in screenTexts(activity))
        click(activity, "I know it")
        awaitText(activity, "word 2")

        // offered once: the next home goes on to the paywall, with no sheet
        val again = launchHome()
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "home"), startedPaywall(again))
        assertTrue("Review your words with flashcards" !in screenTexts(again))
    }

    @Test
    fun theServersStreakIsShownAndItsContinueGoesOnToTheNextStep() {
        chooseGoal(10)
        server.learnLessons("en-de", 1, 2, 3, 4, 5)
        server.setStreakCount(3)
        val activity = launchHome()
        awaitText(activity, "3 days streak")
        click(activity, "Continue")
        awaitText(activity, "Review your words with flashcards")
        click(activity, "Close")
        awaitGone(activity, "Review your words with flashcards")
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "home"), startedPaywall(activity))
    }

    @Test
    fun aPremiumUserWithAGoalAndNoStreakNorLessonsGetsNoSheetAndNoPaywall() {
        PlayStoreBilling.setPurchase("premium_annual")
        chooseGoal(10)
        val activity = launchHome()
        awaitText(activity, "Lesson 1")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        assertTrue(listOf("Set your daily goal", "Continue", "Close").none { it in screenTexts(activity) })
    }

    @Test
    fun theGoalIsReachedByTheDaysMinutesOfFinishedLessonsAndNotOnTheNextDay() {
        val zone = TimeZone.getDefault()
        try {
            // West of the date line: the day the lessons are learnt.
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
            chooseGoal(5)
            // four minutes and 59 seconds of lessons earlier today
            runBlocking { app.component.dailyGoalDataSource.value.addCompletedCount(299) }
            server.setLessonSteps("en-de", 1, """[{"id":10,"quizzes":[{"id":1,"type":"true_or_false","practice_type":"new","sentence":"Quiz 1","true_false":true}]}]""")
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://course/en-de/lesson/1"))).setup()
            awaitText(controller.get(), "Quiz 1")
            // the lesson takes a second at least: the day's learning reaches five minutes
            val shown = System.currentTimeMillis()
            await { System.currentTimeMillis() - shown >= 1_000 }
            click(controller.get(), "True")
            awaitText(controller.get(), "Lesson finished")
            click(controller.get(), "Finish")
            await { runBlocking { app.component.dailyGoalDataSource.value.getCompletedCount() } == 5 }
            // Gone before the home: the app's channel reaches every open home. The paywall its own home opened is not followed.
            controller.pause().stop().destroy()
            shadowOf(controller.get()).clearNextStartedActivities()
            awaitText(launchHome(), "Daily goal reached: 5 min")

            // East of the date line, at the same moment: the next day, with no lesson learnt yet
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"))
            val nextDay = launchHome()
            assertEquals(ScreenArgs("andr_rabbit_subs_v3", "home"), startedPaywall(nextDay))
            assertTrue("Daily goal reached: 5 min" !in screenTexts(nextDay))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
