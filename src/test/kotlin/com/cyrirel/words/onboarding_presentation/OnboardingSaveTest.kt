/*
 * Checks what finishing the onboarding stores on the local server, and how SplashActivity routes
 * the next start. launcherNext starts the splash as the launcher would and returns the first
 * intent it starts. serverUser reads the user JSON straight over HTTP, so assertions see the
 * server's copy, and survey picks one survey entry's values by id. savedWith seeds the answers in
 * the graph's onboardingAnswers flow and waits for the funnel view model to report the save done.
 * tearDown signs out and closes the graph's database after each test.
 */
package com.cyrirel.words.onboarding_presentation

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.splash_presentation.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import java.net.URL
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import robolectric.awaitText
import robolectric.click
import unnamed.LevelIntermediate
import unnamed.OnboardingFunnelViewModel
import unnamed.OnboardingGoalsViewModel
import unnamed.OnboardingPreferences
import unnamed.OnboardingViewModel2

/** The onboarding's save: what the end of the onboarding keeps on the server, and how the launcher reads it back. */
@RunWith(RobolectricTestRunner::class)
class OnboardingSaveTest : LocalServerTest() {

    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().currentUser = null
        app.component.database.value.close()
    }

    /** Starts the launcher as Android does and returns the intent it starts next. */
    private fun launcherNext(): Intent {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next within the
        // condition itself.
        await { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    /** The user as the server keeps it (GET /v1/users/me). */
    private fun serverUser(): JsonObject =
        Json.parseToJsonElement(URL(server.baseUrl + "/v1/users/me").readText()).jsonObject

    /**
     * Returns null when no entry has the id; for example, survey("ft3_goal") gives ["goal_fun",
     * "goal_work"]. get("survey")!! throws if the user has no survey field.
     */
    private fun JsonObject.survey(id: String): List<String>? = get("survey")!!.jsonArray
        .map { it.jsonObject }.firstOrNull { it["id"]!!.jsonPrimitive.content == id }
        ?.get("values")?.jsonArray?.map { it.jsonPrimitive.content }

    private fun answer(activity: Activity, answer: String, next: String) {
        click(activity, answer)
        awaitText(activity, next)
    }

    @Test
    fun aNewUserWhoAnswersEveryStepIsSavedAndTheNextStartOpensMain() {
        val intent = launcherNext()
        // A new user's first start goes to the onboarding.
        assertEquals(OnboardingActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        answer(activity, "Continue without signing in", "aspect_speaking")
        click(activity, "aspect_speaking")
        click(activity, "aspect_vocab")
        // Both skills must be in the view model before Continue is pressed.
        await { ViewModelProvider(activity)[OnboardingViewModel2::class.java].currentState.selectedSkills.size == 2 }
        answer(activity, "Continue", "Morning")
        answer(activity, "Evening", "Deutsch")
        answer(activity, "Deutsch", "Beginner")
        answer(activity, "Intermediate", "goal_fun")
        click(activity, "goal_fun")
        click(activity, "goal_work")
        await { ViewModelProvider(activity)[OnboardingGoalsViewModel::class.java].currentState.goals.size == 2 }
        answer(activity, "Continue", "Creating your plan")
        // The plan loader's three popups, one after the other; the last answer goes on once the plan is saved.
        for (reply in listOf("Yes", "No", "Yes")) {
            awaitText(activity, reply)
            click(activity, reply)
        }
        awaitText(activity, "Afternoon")
        click(activity, "Morning")
        await { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        val user = serverUser()
        assertEquals(JsonPrimitive(true), user["onboardingPassed"])
        // The server keeps the lowercase level id together with the en-de course.
        assertEquals("intermediate" to "en-de", user["level"]!!.jsonPrimitive.content to user["courseId"]!!.jsonPrimitive.content)
        assertEquals(listOf("aspect_speaking", "aspect_vocab"), user.survey("ft7_aspect"))
        assertEquals(listOf("goal_fun", "goal_work"), user.survey("ft3_goal"))
        // ft8_lvl keeps the clicked label "Intermediate", while the level field holds the
        // lowercase id.
        assertEquals(listOf("Intermediate"), user.survey("ft8_lvl"))
        // ft2_source holds "German", although the language was picked by the label "Deutsch".
        assertEquals(listOf("German"), user.survey("ft2_source"))

        // The next start: the launcher reads the user back and opens the main screen.
        assertEquals(MainActivity::class.java.name, launcherNext().component?.className)
    }

    /** Launches the onboarding with [answers] given, and returns its plan loader once the save is done. */
    private fun savedWith(answers: (unnamed.OnboardingAnswers) -> unnamed.OnboardingAnswers): OnboardingFunnelViewModel {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get()
        // The answers are changed after the activity is set up. The fixed skills, level, pack and
        // goals are applied first, then the caller's lambda, so a caller can override any of them.
        app.component.onboardingAnswers.value.update {
            answers(it.copy(skills = listOf("aspect_vocab"), level = LevelIntermediate, packId = "en-de", goals = listOf("goal_fun")))
        }
        val loader = ViewModelProvider(activity)[OnboardingFunnelViewModel::class.java]
        // Returns only once the funnel view model reports savingCompleted.
        await { loader.currentState.savingCompleted }
        return loader
    }

    @Test
    fun aBlankNameSkipsTheNameUpdate() {
        savedWith { it.copy(userName = "  ") }

        val user = serverUser()
        // A blank name leaves the server's name null and sends no user_name survey, while the
        // local answer keeps the blanks.
        assertEquals(JsonNull, user["name"])
        assertEquals("  ", app.component.onboardingAnswers.value.state.value.userName)
        assertEquals(null, user.survey("user_name"))
    }

    @Test
    fun aRejectedNameBecomesStudent() {
        // The server refuses exactly this name, so the save has to replace it.
        server.refuseName("X Æ A-12")
        savedWith { it.copy(userName = "X Æ A-12") }

        assertEquals("Student", app.component.onboardingAnswers.value.state.value.userName)
        // The survey is sent after the name's update, with the name that replaced the rejected one.
        assertEquals(listOf("Student"), serverUser().survey("user_name"))
    }

    @Test
    fun aFailedSubmissionStillSetsTheUserProperties() {
        // The server is closed before the save, so the submission fails.
        server.close()
        val loader = savedWith { it }

        val properties = loader.saveUseCase.analyticsTracker.userProperties.values
        assertEquals("intermediate", properties["level"])
        assertEquals(listOf("aspect_vocab"), properties["skills"])
        // goals arrive as a string in list form while skills stay a list, and parent_course is an
        // empty string.
        assertEquals("[goal_fun]", properties["goals"])
        assertEquals("", properties["parent_course"])
        assertTrue("time" in properties)
    }

    @Test
    fun aSecondOnboardingPreferencesReadsTheTimeTheFirstSaved() = runBlocking {
        // A fresh OnboardingPreferences reads the time another instance saved, so the value is
        // stored, not held by the instance.
        val completedAt = Instant.fromEpochMilliseconds(1_700_000_000_000)
        OnboardingPreferences(app).saveOnboardingCompletedAt(completedAt)
        assertEquals(completedAt, OnboardingPreferences(app).loadOnboardingCompletedAt())
    }
}
