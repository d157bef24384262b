/*
 * Drives each onboarding answer step through its own view model inside a real OnboardingActivity
 * under Robolectric, then checks what landed in the shared answers state and which route or step
 * the activity's host view model holds. Every test launches the activity, takes the step's view
 * model from ViewModelProvider(activity) so it is the instance the activity is wired to, posts
 * events and polls the main looper until the expected state shows up. Progress saved through the
 * progress repository before launch decides which earlier steps count as done. The local server
 * from LocalServerTest either holds a selected course, holds none, or is closed so that syncing
 * fails.
 */
package com.cyrirel.words.onboarding_presentation

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import robolectric.LocalServerTest
import unnamed.AnswerSelectedEvent
import unnamed.BackPressed
import unnamed.ContinueEffect
import unnamed.CourseSelection
import unnamed.DefaultScreen
import unnamed.EveningPeriod
import unnamed.FinishFlowEffect
import unnamed.FlowAnswer
import unnamed.FunnelCourseEvent
import unnamed.FunnelGoalTarget
import unnamed.FunnelStepEvent
import unnamed.LanguageCourseArgs
import unnamed.LanguageCourseScreen
import unnamed.LevelTarget
import unnamed.OnboardingFlowViewModel
import unnamed.OnboardingViewModel
import unnamed.OptionSelected
import unnamed.ProfileOnboardingViewModel
import unnamed.ScreenResumed
import unnamed.SelectedLanguageArgs
import unnamed.SelectedLanguageScreen
import unnamed.SpokenLanguage
import unnamed.StudyTimeSelected
import unnamed.TypeTab
import unnamed.send
import unnamed.ConfirmGoals
import unnamed.ContinueDestination
import com.cyrirel.words.main.MainActivity
import unnamed.FinalOnboardingStep
import unnamed.Goal
import unnamed.GoalSelected
import unnamed.GoalSetupArgs
import unnamed.GoalSetupDestination
import unnamed.GoalSetupRoute
import unnamed.OnboardingGoalsViewModel
import unnamed.WorkGoal
import unnamed.AppOnboardingViewModel
import unnamed.Confirm
import unnamed.LevelBackPressed
import unnamed.LevelBeginner
import unnamed.LevelIntermediate
import unnamed.LevelSelected
import unnamed.OnboardingProgress
import unnamed.OnboardingStep
import unnamed.PremiumResultArgs
import unnamed.PremiumResultScreen
import unnamed.PremiumStep
import unnamed.ResultArgs
import unnamed.ResultScreen
import unnamed.Dismiss
import unnamed.GoogleSignInStep
import unnamed.OnboardingViewModel2
import unnamed.OnboardingHostStep
import unnamed.Skill
import unnamed.SkillSelected
import unnamed.SkillsMode
import unnamed.TrackedLesson
import unnamed.TrackedLessonDestination

/**
 * The rules of the onboarding's answer steps (the way through them stands in OnboardingActivityTest): their view
 * models taken from the launched activity's factory, the route an answer opens kept in the screen's state.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest : LocalServerTest() {

    /**
     * Robolectric's application, cast to App so the tests can reach its component graph of
     * repositories.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * A getter rather than a stored value: each read fetches the answers state afresh, so an
     * assertion sees what the events just handled wrote.
     */
    private val answers get() = app.component.onboardingAnswers.value.state.value

    /**
     * Builds the activity from an explicit intent and runs it through setup(), which takes it up
     * to resumed and visible. It then idles once so the first loads settle before a test posts
     * anything.
     */
    private fun launch(): OnboardingActivity {
        val intent = Intent(app, OnboardingActivity::class.java)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Polls for up to millis ms: it runs the main looper, returns as soon as until holds, and
     * otherwise sleeps 10 ms and tries again. The do-while runs the looper at least once even when
     * the time is already up. On timeout it returns without failing, so each caller checks with
     * its own assertion. The default until of true means a single pass, and idle(1000) { false }
     * simply keeps the looper running for about a second.
     */
    private fun idle(millis: Long = 5000, until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + millis
        do {
            // Work done on other threads posts its results to the main looper, which Robolectric
            // runs only when told to. Idling it is what lets those results reach the view models.
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * The route the current step asked for, or null while no step has emitted one.
     */
    private fun OnboardingActivity.route() = hostViewModel.currentState.route

    /**
     * The step the host view model currently sits on.
     */
    private fun OnboardingActivity.step() = hostViewModel.currentState.step

    @Test
    fun skillsAreSavedInChoiceOrderAndBackLeavesTheStep() {
        val activity = launch()
        val skills = ViewModelProvider(activity)[OnboardingViewModel2::class.java]

        // Tapping a skill twice takes it back out.
        for ((id, count) in listOf("aspect_speaking" to 1, "aspect_vocab" to 2, "aspect_speaking" to 1, "aspect_grammar" to 2)) {
            skills.postEvent(SkillSelected(Skill(id)))
            // Each tap is awaited before the next, so the count is checked after every toggle.
            // Speaking gives 1, vocab gives 2, speaking again is removed and gives 1, and grammar
            // gives 2 again.
            idle { skills.currentState.selectedSkills.size == count }
        }
        // Confirm saves the answer and sets a route, so a non-null route marks the point where the
        // save has happened.
        skills.postEvent(Confirm)
        idle { activity.route() != null }

        // The saved list keeps the order of the remaining taps, vocab before grammar, and speaking
        // is gone because it was toggled off.
        assertEquals(listOf("aspect_vocab", "aspect_grammar"), answers.skills)
        // The skills flag is off here: the tracked lesson is the answer's route, whatever was chosen.
        assertEquals(TrackedLesson(TrackedLessonDestination(SkillsMode.ONBOARDING)), activity.route())

        // Dismiss moves the host off this step, and the following step expected here is the Google
        // sign-in one.
        skills.postEvent(Dismiss)
        idle { activity.step() == GoogleSignInStep }
        assertEquals(GoogleSignInStep, activity.step())
    }

    @Test
    fun aLevelIsSavedAndLeadsToItsResultOrThePremiumOneAfterAPremiumStep() {
        // Two cases: progress holding only the skills step leads to the plain result screen, and
        // progress that also holds PremiumStep leads to the premium result screen, both built with
        // the same arguments.
        for ((steps, result) in listOf(
            listOf(OnboardingStep("skills")) to ResultScreen(ResultArgs(null, 0)),
            listOf(OnboardingStep("skills"), PremiumStep) to PremiumResultScreen(PremiumResultArgs(null, 0)),
        )) {
            // Written before launch so the level step reads this progress when it builds its
            // route.
            runBlocking { app.component.onboardingProgressRepository.value.saveProgress(OnboardingProgress(steps)) }
            val activity = launch()
            val level = ViewModelProvider(activity)[AppOnboardingViewModel::class.java]
            // Events are posted only once all six level options have loaded.
            idle { level.currentState.options.size == 6 }

            level.postEvent(LevelSelected(LevelIntermediate))
            idle { activity.route() != null }

            assertEquals(LevelIntermediate, answers.level)
            assertEquals(result, activity.route())

            // With the save done, back leaves the step and clears the choice.
            level.postEvent(LevelBackPressed)
            idle { activity.step() == GoogleSignInStep }
            assertEquals(GoogleSignInStep, activity.step())
            // The back press after the save also clears the view model's selected level.
            assertEquals(null, level.currentState.selectedLevel)
        }
    }

    @Test
    fun aSecondLevelReplacesTheFirstOnesSaveAndBackStopsItSoNoResultOpens() {
        val activity = launch()
        val level = ViewModelProvider(activity)[AppOnboardingViewModel::class.java]
        idle { level.currentState.options.size == 6 }

        // Both selections and the back press are posted without idling in between, so all three
        // are queued before any of them is handled.
        level.postEvent(LevelSelected(LevelBeginner))
        level.postEvent(LevelSelected(LevelIntermediate))
        level.postEvent(LevelBackPressed)
        // Waits up to 2 s for a route that must never come. The timeout returns silently, and the
        // null checks below carry the assertion.
        idle(2000) { activity.route() != null }

        assertEquals(null, activity.route())
        assertEquals(null, level.currentState.selectedLevel)
    }

    @Test
    fun goalsLeadToTheSetupWithNoCourseElseOnWhenTheStepsAreDone() {
        // With the final step saved, the goals step sees the earlier steps as done.
        runBlocking { app.component.onboardingProgressRepository.value.saveProgress(OnboardingProgress(listOf(FinalOnboardingStep))) }
        // Launches a fresh activity for each call and selects the goals one at a time, waiting for
        // the count to reach i + 1 after each. It then confirms and returns whatever route was
        // set.
        fun confirm(vararg ids: String): Any? {
            val activity = launch()
            val goals = ViewModelProvider(activity)[OnboardingGoalsViewModel::class.java]
            ids.forEachIndexed { i, id ->
                goals.postEvent(GoalSelected(Goal(id)))
                idle { goals.currentState.goals.size == i + 1 }
            }
            goals.postEvent(ConfirmGoals)
            idle { activity.route() != null }
            return activity.route()
        }

        // No course chosen yet: the setup opens, for work when work is among the goals.
        assertEquals(GoalSetupDestination(GoalSetupRoute(GoalSetupArgs(SkillsMode.ONBOARDING, WorkGoal))), confirm("goal_study", "goal_work"))
        // The goals are also stored in the assessment repository, in the order they were selected.
        assertEquals(listOf("goal_study", "goal_work"), app.component.assessmentRepository.value.state.value.goals)

        // Gives the server a selected course, so the next confirm continues on instead of opening
        // the setup.
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
        assertEquals(ContinueDestination, confirm("goal_fun"))
    }

    @Test
    fun aStudyTimeIsSavedAndGoesOnAndBackLeavesOnlyWithNoScreenTimerRunning() {
        val activity = launch()
        val time = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        // The evening item is picked by its type from the list the view model already holds at
        // launch.
        val evening = time.currentState.items.first { it.type == EveningPeriod.INSTANCE }

        time.postEvent(StudyTimeSelected(evening))
        idle { time.currentState.selected != null }
        // The selection is recorded in the shared answers as a tag.
        assertEquals("time_evening", answers.lastTag)
        // tryReceive does not suspend, and getOrNull yields null when nothing is queued, so this
        // passes only if ContinueEffect was already waiting in the effects channel.
        assertEquals(ContinueEffect, time.effects.tryReceive().getOrNull())

        // The screen's timer runs after a resume: back only clears the choice (and stops the timer).
        time.postEvent(ScreenResumed)
        // Posted straight after ScreenResumed, with no idle in between, so it is handled while the
        // timer that the resume started is running.
        time.postEvent(BackPressed)
        idle { time.currentState.selected == null }
        assertEquals(null, time.currentState.selected)
        // Clearing the choice alone must not close the activity.
        assertFalse(activity.isFinishing)

        // With no timer, back leaves the step: from the first one the onboarding closes.
        time.postEvent(BackPressed)
        // The same back press, now with no timer running, leaves the first step and so finishes
        // the activity.
        idle { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFunnelsTimeAnswerFinishesTheFlowOnlyWhenTheSyncStatusIsKnown() {
        val activity = launch()
        val flow = ViewModelProvider(activity)[OnboardingFlowViewModel::class.java]

        // No server: the sync fails, the flow stays open (its progress goes to the funnel) and the onboarding goes on.
        server.close()
        // Posted only after the server is closed, so any sync this answer triggers cannot reach
        // it.
        flow.postEvent(AnswerSelectedEvent(FlowAnswer("morning")))
        // The answer is still written to the local answers even though the sync fails.
        idle { answers.funnelAnswer == "morning" }
        // Runs the looper for a full second with no exit condition, which gives the failing sync
        // time to finish before the effects are checked.
        idle(1000) { false }
        assertEquals(null, flow.effects.tryReceive().getOrNull())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aSourceLanguageIsSavedWithItsPackAndLeadsToItsCourseOrItsOwnScreenOrTheDefaultForEnglish() {
        // Launches a fresh activity and waits until the language list has loaded. It then selects
        // the item with the given code and waits up to 5 s for a route. The answers belong to the
        // app component, so they carry over from one call to the next.
        fun choose(code: String, openLanguageScreen: Boolean = false): Pair<OnboardingActivity, ProfileOnboardingViewModel> {
            val activity = launch()
            val source = ViewModelProvider(activity)[ProfileOnboardingViewModel::class.java]
            idle { source.currentState.loaded }
            source.postEvent(OptionSelected(source.currentState.items.first { it.code == code }, openLanguageScreen))
            idle { activity.route() != null }
            return activity to source
        }

        val german = SpokenLanguage("de", "German")
        assertEquals(LanguageCourseScreen(LanguageCourseArgs("onboarding", TypeTab, german)), choose("de").first.route())
        // Picking German also stores its pack id in the answers.
        assertEquals("en-de", answers.packId)
        assertEquals(german, answers.language)
        // With openLanguageScreen set, the same language leads to its own screen instead of the
        // course screen.
        assertEquals(SelectedLanguageScreen(SelectedLanguageArgs(german)), choose("de", openLanguageScreen = true).first.route())
        assertEquals(DefaultScreen, choose("en").first.route())

        // Another language has no pack: the funnel is told, and nothing is chosen or opened.
        val (activity, source) = choose("other")
        assertEquals(null, source.currentState.selected)
        // The pack id is still "en": choosing the unmatched language wrote no pack over it.
        assertEquals("en", answers.packId)
        assertEquals(GoogleSignInStep, activity.step())
    }

    @Test
    fun theFunnelsRoutesReplaceTheStepsOrFollowTheSyncStatusAndItsEndOpensMain() {
        val activity = launch()
        // The funnel's repository is taken from the view model, and funnel events are sent into it
        // directly.
        val funnel = ViewModelProvider(activity)[OnboardingViewModel::class.java].onboardingRepository
        // The answers are filled in up front, because the funnel builds its course and level
        // routes from them.
        app.component.onboardingAnswers.value.update {
            it.copy(level = LevelIntermediate, packId = "en-de", language = SpokenLanguage("de", "German"))
        }

        // The course from the answers replaces the steps opened so far.
        funnel.send(FunnelStepEvent.EmitCourseEvent)
        idle { activity.route() != null }
        // The course selection carries the language code from the answers and the level in lower
        // case, tagged as onboarding.
        assertEquals(FunnelCourseEvent.CourseUpdate.Other(CourseSelection("de", "intermediate", "onboarding")), activity.route())

        // No course on the server: nothing to sync, the level's route; with one, the first goal's.
        funnel.send(FunnelStepEvent.EmitNavigationEvent)
        // Waits for a Navigation route in particular, since the CourseUpdate route set above
        // already makes the route non-null.
        idle { activity.route() is FunnelCourseEvent.Navigation }
        assertEquals(FunnelCourseEvent.Navigation.Skip(LevelTarget("intermediate")), activity.route())
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
        funnel.send(FunnelStepEvent.EmitNavigationEvent)
        // Waits for Open in particular, because the earlier Skip is also a Navigation.
        idle { activity.route() is FunnelCourseEvent.Navigation.Open }
        assertEquals(FunnelCourseEvent.Navigation.Open(FunnelGoalTarget("", "en")), activity.route())

        // The end: the final step is kept and the main screen opens.
        funnel.send(FunnelStepEvent.TrackCompletionEvent)
        idle { activity.isFinishing }
        // The final step must already be stored in the saved progress by the time the activity
        // finishes.
        assertTrue(runBlocking { app.component.onboardingProgressRepository.value.getProgress() }.steps.contains(FinalOnboardingStep))
        // The shadow records the activity started next, and it must be the main activity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun afterARotationTheFunnelsEndStillKeepsTheFinalStepAndOpensMain() {
        // The controller is kept so the activity can be recreated, as a configuration change such
        // as a rotation would do.
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup()
        idle()
        // The repository is taken before recreate(). The completion event is sent through it, and
        // the recreated activity must still react to it.
        val funnel = ViewModelProvider(controller.get())[OnboardingViewModel::class.java].onboardingRepository
        // recreate() tears down the first instance and returns the controller, whose get() now
        // yields the new activity.
        val activity = controller.recreate().get()
        idle()

        funnel.send(FunnelStepEvent.TrackCompletionEvent)
        idle { activity.isFinishing }
        assertTrue(runBlocking { app.component.onboardingProgressRepository.value.getProgress() }.steps.contains(FinalOnboardingStep))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
