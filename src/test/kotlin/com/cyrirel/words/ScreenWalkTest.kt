/*
 * Walks the app's screens under Robolectric against a local API server that holds one selected
 * course and three lessons, following each started activity by hand. Each test opens an activity
 * from an intent, waits for texts to appear or vanish, touches controls by their text, and checks
 * named screens along the way. The helpers chain: open builds and sets up an activity, next waits
 * for the intent that activity starts and opens it, and check fails on any fault in the screen's
 * report. Teardown clears the signed-in user and closes the database, so the next test starts
 * fresh.
 */
package com.cyrirel.words

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.cyrirel.words.splash_presentation.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import localserver.LocalApiServer
import localserver.LocalApiServer.Offer
import localserver.LocalApiServer.PaywallConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.faults
import robolectric.onboardedLauncherIntent
import robolectric.placed
import robolectric.report
import robolectric.touch

/**
 * The walk from the app's start by touch, on a phone of 360 by 740 dp: each screen on the way has no text or control
 * that is 0 px, off the screen or under the bar, and each touch at a control's place reaches it. Each screen's
 * picture is saved in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : LocalServerTest(LocalApiServer(streakCount = 0, lostStreakCount = 6).apply {
    /**
     * Lesson 2 is the only one that is not free, which is why the plan test later finds it shown
     * as "Lesson 2 (premium)".
     */
    addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
    (1L..3L).forEach { addLesson(LocalApiServer.Lesson("en-de", it, "Lesson $it", "A2", free = it != 2L)) }
}) {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().currentUser = null
        // Each test gets its own application, so the database held by this app's component is
        // closed before the next one is built.
        app.component.database.value.close()
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume, so its screen is laid out
        // before any check or touch.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The activity that [activity] started, opened with its intent. */
    private fun next(activity: Activity): Activity {
        var started: Intent? = null
        // Polls until the activity has started another one, keeping that intent in started for the
        // open below.
        await { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return open(started!!)
    }

    // The saved report of the screen is checked for faults, and any fault fails the test with the
    // screen's name as its message.
    private fun check(activity: Activity, name: String) = assertEquals(name, emptyList<String>(), faults(activity, report(activity, name)))

    /** A fresh install from the launcher: the onboarding's first screen. */
    private fun onboarding(): Activity {
        FirebaseAuth.getInstance().signOut()
        // The host sets no ANDROID_ID, so one is put in before the splash screen starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // The splash screen is opened as the launcher would open it, and next follows it to the
        // first onboarding screen.
        return next(open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)))
    }

    @Test
    fun fromTheLauncherToSignIn() {
        val onboarding = onboarding()
        check(onboarding, "onboarding")
        touch(onboarding, "Continue with e-mail")
        val signIn = next(onboarding)
        check(signIn, "sign-in")
        touch(signIn, "Continue with e-mail")
        check(signIn, "sign-in-form")
        touch(signIn, "I already have an account")
        check(signIn, "sign-in-form-login")
    }

    @Test
    fun throughTheOnboardingToTheHome() {
        val onboarding = onboarding()
        // The answers follow the order of the onboarding's questions; a wrong order stalls on
        // awaitText for a text that never appears.
        val answers = listOf("Continue without signing in", "aspect_vocab", "Continue", "Evening", "Deutsch", "Intermediate", "goal_fun", "Continue", "Yes", "Yes", "No", "Morning")
        // Screen onboarding-N is checked after its answer has appeared but before that answer is
        // touched.
        for ((step, answer) in answers.withIndex()) {
            awaitText(onboarding, answer)
            check(onboarding, "onboarding-$step")
            touch(onboarding, answer)
        }
        // After the last answer, the onboarding starts the home, which is opened and checked.
        check(next(onboarding), "home")
    }

    @Test
    fun theHomeItsTabsAndThePaywall() {
        server.addPaywall("andr_rabbit_subs_v3", PaywallConfig("cfg-1", "rabbit", "Learn with premium", listOf(Offer("premium_annual"))))
        server.setVideoFeed("en-de", true)
        server.addVideo(LocalApiServer.FeedVideo("v1", courseId = "en-de", title = "Street food tour"))
        server.addVideo(LocalApiServer.FeedVideo("v2", courseId = "en-de", title = "Night market"))
        val home = open(onboardedLauncherIntent(server, null))
        awaitText(home, "Set your daily goal")
        check(home, "home-goal")
        touch(home, "15 min")
        touch(home, "Save")
        // The goal set, the home offers premium: the paywall, bought (unpaid here) and closed.
        val paywall = next(home)
        // The paywall's title comes from the server's config, so the test waits until it is placed
        // on the screen.
        await { "Learn with premium" in placed(paywall).joinToString() }
        check(paywall, "paywall")
        touch(paywall, "premium_annual")
        await { "The purchase failed" in placed(paywall).joinToString() }
        check(paywall, "paywall-failed")
        touch(paywall, "Close")
        // The home is only checked once the paywall is finishing, so that its texts are not read
        // under the paywall.
        await { paywall.isFinishing }
        // Lesson 3 is the last of the three lessons added to the server.
        awaitText(home, "Lesson 3")
        check(home, "home-lessons")
        touch(home, "Videos")
        awaitText(home, "Street food tour")
        check(home, "videos")
        // The videos come in the order they were added, so the next video after v1 is v2, "Night
        // market".
        touch(home, "Next video")
        awaitText(home, "Night market")
        touch(home, "For You")
        awaitText(home, "Learn with songs")
        check(home, "for-you")
    }

    @Test
    fun theProfileAndItsSettings() {
        val home = open(onboardedLauncherIntent(server, null, anonymous = true))
        awaitText(home, "Set your daily goal")
        touch(home, "Save")
        // Waiting for the goal prompt to go makes sure the tab touches below reach the home rather
        // than the dialog.
        awaitGone(home, "Set your daily goal")
        touch(home, "Profile")
        awaitText(home, "Edit profile")
        check(home, "profile")
        touch(home, "Edit profile")
        check(home, "profile-edit")
        touch(home, "Cancel")
        touch(home, "Settings")
        check(home, "settings")
        touch(home, "Device info")
        check(home, "settings-device-info")
    }

    @Test
    fun thePlanFromItsLink() {
        // Two shields are set on the server for the streak screen's Restore step.
        server.setStreakShields(2)
        val plan = open(onboardedLauncherIntent(server, "vocabapp://dailyPlan"))
        awaitText(plan, "Lesson 3")
        check(plan, "plan")
        // Touching the premium lesson brings up a prompt, which is closed with "Not now".
        touch(plan, "Lesson 2 (premium)")
        awaitText(plan, "Not now")
        check(plan, "plan-premium")
        touch(plan, "Not now")
        // The label reads 0 days because the server was built with streakCount = 0.
        touch(plan, "0 days streak")
        check(plan, "streak")
        touch(plan, "Restore")
        check(plan, "streak-shield")
    }

    @Test
    fun aLessonFromTheLessonsTab() {
        server.addLesson(LocalApiServer.Lesson("en-de", 4, "Lesson 4", "A2"))
        // One step with two quizzes: first the missing letters, then the matching pairs.
        server.setLessonSteps("en-de", 4, """[{"id":40,"quizzes":[
            {"id":3,"type":"constructor_spaced","practice_type":"new","card":{"id":9,"text":"Katze"},"missing_letters_indexes":[2,5],"cards":[{"id":10,"text":"Hund"}]},
            {"id":5,"type":"matching_pairs","practice_type":"new","pairs_column":{"left":[{"text":"to apologise for something"},{"text":"dog"}],
              "right":[{"text":"sich entschuldigen"},{"text":"Hund"}],"truePairs":[{"text":"to apologise for something=sich entschuldigen"},{"text":"dog=Hund"}]}}]}]""")
        val home = open(onboardedLauncherIntent(server, null))
        awaitText(home, "Set your daily goal")
        touch(home, "Save")
        awaitGone(home, "Set your daily goal")
        touch(home, "Lesson 4")
        // With missing_letters_indexes [2,5], the second and fifth letters of "Katze" are blank,
        // giving "K_tz_", which touching a and then e completes.
        awaitText(home, "K_tz_")
        check(home, "lesson-letters")
        touch(home, "a")
        touch(home, "e")
        awaitText(home, "Katze")
        touch(home, "Continue")
        awaitText(home, "Shuffle")
        check(home, "lesson-pairs")
        // Each left text is touched before its right partner, in the order of truePairs, so both
        // pairs are matched before "Right" appears.
        for (option in listOf("to apologise", "sich entschuldigen", "dog", "Hund")) touch(home, option)
        awaitText(home, "Right")
        touch(home, "Continue")
        awaitText(home, "Lesson finished")
        check(home, "lesson-finished")
    }

    @Test
    fun theTutorFromThePracticeTab() {
        server.addTutorLesson(LocalApiServer.TutorLesson("en", 5, "Ordering coffee"))
        val home = open(onboardedLauncherIntent(server, null))
        awaitText(home, "Set your daily goal")
        touch(home, "Save")
        awaitGone(home, "Set your daily goal")
        touch(home, "Practice")
        awaitText(home, "Ordering coffee")
        check(home, "tutor-lessons")
        touch(home, "Ordering coffee")
        awaitText(home, "Type a message")
        check(home, "tutor")
        // Touching the message field is expected to bring up the "Expand" control, which is
        // awaited before the last check.
        touch(home, "Type a message")
        awaitText(home, "Expand")
        check(home, "tutor-typing")
    }
}
