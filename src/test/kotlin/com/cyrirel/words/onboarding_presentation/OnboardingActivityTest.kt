/*
 * Walks the onboarding activity, launched with a campaign source, through its steps by clicking
 * on-screen texts. After each click it waits for a text of the next step, then checks the answers
 * kept in the graph's repositories. answerUpToTheGoals and answer form the shared path. Sign-in
 * outcomes are fed in as activity results through the shadow, together with FirebaseAuth's current
 * user, which is reset to null in finally so later tests start signed out. The last goals test
 * closes the local server mid-flow so the sync check fails.
 */
package com.cyrirel.words.onboarding_presentation

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import robolectric.awaitGone
import robolectric.click
import robolectric.composeRoot
import robolectric.nodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyrirel.words.authorization_presentation.AuthorizationActivity
import robolectric.screenTexts
import unnamed.CampaignOnboarding
import unnamed.FinalOnboardingStep
import unnamed.OnboardingGoalsViewModel
import unnamed.OnboardingSource
import unnamed.OnboardingViewModel2

/** The onboarding as the launcher opens it: its steps drawn from the view models of the app's graph. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest : LocalServerTest() {

    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The same source object is later compared with the one held by the host view model.
     */
    private val source = OnboardingSource(CampaignOnboarding, null, false, false)

    private fun launch(): OnboardingActivity {
        val intent = Intent(app, OnboardingActivity::class.java).putExtra("onboarding_source", source)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get().also { await { true } }
    }

    /** Answers the steps before the goals (no sign-in, a skill, a time, the language, a level) up to the goals step. */
    private fun answerUpToTheGoals(activity: OnboardingActivity) {
        // Each step is answered by its label and left by waiting for a label of the next one; for
        // example, "Evening" on the time step leads to the language step showing "Deutsch".
        answer(activity, "Continue without signing in", "aspect_speaking")
        click(activity, "aspect_vocab")
        // Continue is pressed only once the view model holds the chosen skill.
        await { ViewModelProvider(activity)[OnboardingViewModel2::class.java].currentState.selectedSkills.isNotEmpty() }
        answer(activity, "Continue", "Morning")
        answer(activity, "Evening", "Deutsch")
        answer(activity, "Deutsch", "Beginner")
        answer(activity, "Intermediate", "goal_fun")
    }

    /** Clicks [answer] and waits for the next step's [next] text. */
    private fun answer(activity: Activity, answer: String, next: String) {
        click(activity, answer)
        awaitText(activity, next)
    }

    @Test
    fun eachAnswerMovesToTheNextStepAndTheFunnelsEndOpensMain() {
        val activity = launch()
        assertEquals(source, activity.hostViewModel.currentState.source)
        // The first step offers the three sign-in choices in this order.
        assertEquals(listOf("Continue with Google", "Continue without signing in", "Continue with e-mail"), screenTexts(activity))

        answerUpToTheGoals(activity)
        click(activity, "goal_fun")
        // The goal is chosen before Continue, which stays disabled until then.
        await { ViewModelProvider(activity)[OnboardingGoalsViewModel::class.java].currentState.goals.isNotEmpty() }
        answer(activity, "Continue", "Creating your plan")
        // The plan loader's popups, one after the other.
        for (reply in listOf("Yes", "Yes", "No")) {
            awaitText(activity, reply)
            click(activity, reply)
        }
        awaitText(activity, "Afternoon")
        // The funnel's last step offers three times of day.
        assertEquals(listOf("Morning", "Afternoon", "Evening"), screenTexts(activity))
        click(activity, "Morning")
        await { activity.isFinishing }

        // Finishing the funnel starts MainActivity as the next activity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val answers = app.component.onboardingAnswers.value.state.value
        assertEquals(listOf("aspect_vocab"), answers.skills)
        // lastTag comes from the "Evening" answer on the time step, not from the funnel's final
        // "Morning".
        assertEquals("time_evening", answers.lastTag)
        // The level id comes from the "Intermediate" click, and the pack id is en-de.
        assertEquals("intermediate" to "en-de", answers.level?.id to answers.packId)
        // The funnel's final "Morning" click is stored as its answer.
        assertEquals("morning", answers.funnelAnswer)
        assertEquals(listOf("goal_fun"), app.component.assessmentRepository.value.state.value.goals)
        // The funnel's end keeps the onboarding's final step.
        assertTrue(runBlocking { app.component.onboardingProgressRepository.value.getProgress() }.steps.contains(FinalOnboardingStep))
    }

    @Test
    fun backReturnsToTheStepBeforeAndOnTheFirstStepClosesTheOnboarding() {
        val activity = launch()
        answer(activity, "Continue without signing in", "aspect_speaking")

        // Back from the skill step returns to the sign-in step; a second back on that first step
        // finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Continue with Google")
        activity.onBackPressedDispatcher.onBackPressed()
        await { activity.isFinishing }

        // Closing by back starts no other activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun googleSignInWithNoAccountHereEndsInTheFailurePath() {
        // As a device does, the host starts only activities that the manifest declares.
        shadowOf(app).checkActivities(true)
        val activity = launch()

        click(activity, "Continue with Google")
        // The Google click starts the sign-in activity for result, and its intent is answered
        // below.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // No Google account on this device: the sign-in screen comes back with nothing.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        awaitText(activity, "Sign-in failed")

        // After the failure the wait has ended and the activity stays open.
        assertEquals(false, activity.hostViewModel.currentState.loading)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun cancellingGoogleSignInOnlyEndsTheWait() {
        val activity = launch()

        click(activity, "Continue with Google")
        // Waits for loading to start before answering, so the later wait really sees it end.
        await { activity.hostViewModel.currentState.loading }
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The cancel arrives as a SIGN_IN_CANCELLED status under the "googleSignInStatus" extra.
        val cancelled = Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, cancelled)
        await { !activity.hostViewModel.currentState.loading }

        // After a cancel the sign-in step is shown again, with the same three choices.
        assertEquals(listOf("Continue with Google", "Continue without signing in", "Continue with e-mail"), screenTexts(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anAccountAlreadySignedInPassesTheSignInStep() {
        // With a user already signed in, the launch goes straight to the skill step.
        FirebaseAuth.getInstance().setCurrentUser(FirebaseUser("user-1", false))
        try {
            val activity = launch()

            awaitText(activity, "aspect_speaking")
            assertFalse(activity.isFinishing)
        } finally {
            FirebaseAuth.getInstance().setCurrentUser(null)
        }
    }

    @Test
    fun goalsContinueWaitsForAGoalAndAFailedSyncCheckIsToldOnTheTimeStep() {
        val activity = launch()
        answerUpToTheGoals(activity)

        // No goal chosen: Continue is off and a tap on it does nothing (the view model reads the first goal).
        val goals = ViewModelProvider(activity)[OnboardingGoalsViewModel::class.java]
        // Finds the first node whose text includes "Continue" and reports whether it is marked
        // Disabled. It is recomputed on each call, so it follows the current tree.
        fun continueOff() = nodes(composeRoot(activity).semanticsOwner.rootSemanticsNode)
            .first { "Continue" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config.contains(SemanticsProperties.Disabled)
        assertTrue(continueOff())
        click(activity, "Continue")
        await { true }
        // The tap left the goals step on screen: the last goal_ text shown is still goal_fun.
        assertEquals("goal_fun", screenTexts(activity).last { it.startsWith("goal_") })
        // A goal chosen, then cleared: Continue is off again.
        click(activity, "goal_fun")
        await { !continueOff() }
        click(activity, "Clear")
        // Clear empties the goals and turns Continue off again.
        await { goals.currentState.goals.isEmpty() && continueOff() }
        click(activity, "goal_work")
        await { !continueOff() }
        answer(activity, "Continue", "Creating your plan")
        for (reply in listOf("Yes", "Yes", "No")) {
            awaitText(activity, reply)
            click(activity, reply)
        }
        awaitText(activity, "Afternoon")

        // The sync status can't be had (no server): the step tells of it, and the answer can be cleared.
        server.close()
        click(activity, "Morning")
        awaitText(activity, "Your progress could not be checked")
        // The error offers Continue, Try again and Clear, and the activity stays open.
        assertTrue(listOf("Continue", "Try again", "Clear").all { it in screenTexts(activity) })
        assertFalse(activity.isFinishing)
        click(activity, "Clear")
        awaitGone(activity, "Your progress could not be checked")
    }

    @Test
    fun theSignInStepsOtherWayOpensTheSignInScreenAndASessionFromItPassesTheStep() {
        val activity = launch()

        click(activity, "Continue with e-mail")
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The e-mail choice starts AuthorizationActivity for result.
        assertEquals(AuthorizationActivity::class.java.name, signIn.intent.component?.className)
        // The user is set before RESULT_OK is delivered, so the host finds a session when it
        // handles the result.
        FirebaseAuth.getInstance().setCurrentUser(FirebaseUser("user-1", false))
        try {
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null)
            awaitText(activity, "aspect_speaking")
        } finally {
            FirebaseAuth.getInstance().setCurrentUser(null)
        }
    }
}
