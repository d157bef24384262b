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
import unnamed.DailyGoalStepEffect
import unnamed.DefaultScreen
import unnamed.EveningPeriod
import unnamed.FinishFlowEffect
import unnamed.FlowAnswer
import unnamed.FlowProgress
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
import unnamed.RouteStep
import unnamed.Skill
import unnamed.SkillSelected
import unnamed.SkillsMode
import unnamed.TrackedLesson
import unnamed.TrackedLessonDestination

/** The onboarding's answer steps, their view models taken from the launched activity's factory. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest : LocalServerTest() {

    private val app = RuntimeEnvironment.getApplication() as App

    private val answers get() = app.component.onboardingAnswers.value.state.value

    private fun launch(): OnboardingActivity {
        val intent = Intent(app, OnboardingActivity::class.java)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle(until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun skillsAreSavedInChoiceOrderAndOpenTheNextStepAndBackReturns() {
        val activity = launch()
        val skills = ViewModelProvider(activity)[OnboardingViewModel2::class.java]

        // Tapping a skill twice takes it back out.
        for ((id, count) in listOf("aspect_speaking" to 1, "aspect_vocab" to 2, "aspect_speaking" to 1, "aspect_grammar" to 2)) {
            skills.postEvent(SkillSelected(Skill(id)))
            idle { skills.currentState.selectedSkills.size == count }
        }
        assertEquals(listOf(Skill("aspect_vocab"), Skill("aspect_grammar")), skills.currentState.selectedSkills)

        skills.postEvent(Confirm)
        idle { activity.hostViewModel.currentState.step is RouteStep }

        assertEquals(listOf("aspect_vocab", "aspect_grammar"), answers.skills)
        // The skills flag is off here: the tracked lesson comes next, whatever was chosen.
        assertEquals(RouteStep(TrackedLesson(TrackedLessonDestination(SkillsMode.ONBOARDING))), activity.hostViewModel.currentState.step)

        skills.postEvent(Dismiss)
        idle { activity.hostViewModel.currentState.step == GoogleSignInStep }
        assertEquals(GoogleSignInStep, activity.hostViewModel.currentState.step)
    }

    @Test
    fun aLevelIsSavedAndLeadsToItsResultOrThePremiumOneAfterAPremiumStep() {
        for ((steps, result) in listOf(
            listOf(OnboardingStep("skills")) to ResultScreen(ResultArgs(null, 0)),
            listOf(OnboardingStep("skills"), PremiumStep) to PremiumResultScreen(PremiumResultArgs(null, 0)),
        )) {
            runBlocking { app.component.onboardingProgressRepository.value.saveProgress(OnboardingProgress(steps)) }
            val activity = launch()
            val level = ViewModelProvider(activity)[AppOnboardingViewModel::class.java]
            idle { level.currentState.options.size == 6 }

            level.postEvent(LevelSelected(LevelIntermediate))
            idle { activity.hostViewModel.currentState.step is RouteStep }

            assertEquals(LevelIntermediate, level.currentState.selectedLevel)
            assertEquals("intermediate", answers.level)
            assertEquals(RouteStep(result), activity.hostViewModel.currentState.step)

            // With the save done, back leaves the step and clears the choice.
            level.postEvent(LevelBackPressed)
            idle { activity.hostViewModel.currentState.step == GoogleSignInStep }
            assertEquals(GoogleSignInStep, activity.hostViewModel.currentState.step)
            assertEquals(null, level.currentState.selectedLevel)
        }
    }

    @Test
    fun goalsAreSavedInChoiceOrderAndLeadToTheSetupWithNoCourseElseOnWhenTheStepsAreDone() {
        runBlocking { app.component.onboardingProgressRepository.value.saveProgress(OnboardingProgress(listOf(FinalOnboardingStep))) }
        fun confirm(vararg ids: String): Any {
            val activity = launch()
            val goals = ViewModelProvider(activity)[OnboardingGoalsViewModel::class.java]
            ids.forEachIndexed { i, id ->
                goals.postEvent(GoalSelected(Goal(id)))
                idle { goals.currentState.goals.size == i + 1 }
            }
            goals.postEvent(ConfirmGoals)
            idle { activity.hostViewModel.currentState.step is RouteStep }
            return (activity.hostViewModel.currentState.step as RouteStep).route
        }

        // No course chosen yet: the setup opens, for work when work is among the goals.
        assertEquals(GoalSetupDestination(GoalSetupRoute(GoalSetupArgs(SkillsMode.ONBOARDING, WorkGoal))), confirm("goal_study", "goal_work"))
        assertEquals(listOf("goal_study", "goal_work"), app.component.assessmentRepository.value.state.value.goals)

        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
        assertEquals(ContinueDestination, confirm("goal_fun"))
    }

    private fun OnboardingActivity.step() = hostViewModel.currentState.step

    @Test
    fun aStudyTimeIsSavedAndGoesOnAndBackLeavesOnlyWithNoScreenTimerRunning() {
        val activity = launch()
        val time = ViewModelProvider(activity)[OnboardingViewModel::class.java]
        val evening = time.currentState.items.first { it.type == EveningPeriod.INSTANCE }

        time.postEvent(StudyTimeSelected(evening))
        idle { time.currentState.selected != null }
        assertEquals(evening, time.currentState.selected)
        assertEquals("time_evening", answers.lastTag)
        assertEquals(ContinueEffect, time.effects.tryReceive().getOrNull())

        // The screen's timer runs after a resume: back only clears the choice (and stops the timer).
        time.postEvent(ScreenResumed)
        time.postEvent(BackPressed)
        idle { time.currentState.selected == null }
        assertEquals(null, time.currentState.selected)
        assertFalse(activity.isFinishing)

        // With no timer, back leaves the step: from the first one the onboarding closes.
        time.postEvent(BackPressed)
        idle { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFunnelsTimeAnswerIsSavedAndFinishesTheFlowElseAFailedSyncLoadsTheProgressForTheFunnel() {
        val activity = launch()
        val flow = ViewModelProvider(activity)[OnboardingFlowViewModel::class.java]
        val funnel = ViewModelProvider(activity)[OnboardingViewModel::class.java].onboardingRepository

        flow.postEvent(AnswerSelectedEvent(FlowAnswer("evening")))
        var effect: Any? = null
        idle { flow.effects.tryReceive().getOrNull()?.also { effect = it } != null }
        assertEquals(FinishFlowEffect, effect)
        assertEquals("evening", answers.funnelAnswer)
        assertEquals(FlowAnswer("evening"), flow.currentState.answer)

        // No server: the sync fails, the flow stays open and its progress goes to the funnel's screen.
        server.close()
        flow.postEvent(AnswerSelectedEvent(FlowAnswer("morning")))
        var shown: Any? = null
        idle { funnel.channel.tryReceive().getOrNull()?.also { shown = it } != null }
        assertTrue((shown as DailyGoalStepEffect.ShowValue).value is FlowProgress)
        assertEquals(null, flow.effects.tryReceive().getOrNull())
    }

    @Test
    fun aSourceLanguageIsSavedWithItsPackAndLeadsToItsCourseOrItsOwnScreenOrTheDefaultForEnglish() {
        fun choose(code: String, openLanguageScreen: Boolean = false): Pair<OnboardingActivity, ProfileOnboardingViewModel> {
            val activity = launch()
            val source = ViewModelProvider(activity)[ProfileOnboardingViewModel::class.java]
            idle { source.currentState.loaded }
            source.postEvent(OptionSelected(source.currentState.items.first { it.code == code }, openLanguageScreen))
            if (code != "other") idle { activity.step() is RouteStep }
            return activity to source
        }

        val german = SpokenLanguage("de", "German")
        assertEquals(RouteStep(LanguageCourseScreen(LanguageCourseArgs("onboarding", TypeTab, german))), choose("de").first.step())
        assertEquals("en-de", answers.packId)
        assertEquals(german, answers.language)
        assertEquals(RouteStep(SelectedLanguageScreen(SelectedLanguageArgs(german))), choose("de", openLanguageScreen = true).first.step())
        assertEquals(RouteStep(DefaultScreen), choose("en").first.step())

        // Another language has no pack: the funnel is told, and nothing is chosen or opened.
        val (activity, source) = choose("other")
        val funnel = ViewModelProvider(activity)[OnboardingViewModel::class.java].onboardingRepository
        var shown: Any? = null
        idle { funnel.channel.tryReceive().getOrNull()?.also { shown = it } != null }
        assertEquals(DailyGoalStepEffect.ShowValue("missing_pack"), shown)
        assertEquals(null, source.currentState.selected)
        assertEquals("en", answers.packId)
        assertEquals(GoogleSignInStep, activity.step())
    }

    @Test
    fun theFunnelOpensTheAnswersCourseAndRoutesByTheSyncStatusAndKeepsItsEnd() {
        val activity = launch()
        val funnel = ViewModelProvider(activity)[OnboardingViewModel::class.java].onboardingRepository
        app.component.onboardingAnswers.value.update {
            it.copy(level = "intermediate", packId = "en-de", language = SpokenLanguage("de", "German"))
        }

        funnel.send(FunnelStepEvent.EmitCourseEvent)
        idle { activity.step() is RouteStep }
        assertEquals(RouteStep(FunnelCourseEvent.CourseUpdate.Other(CourseSelection("de", "intermediate", "onboarding"))), activity.step())

        // The end: the final step is kept; no course on the server is no progress to sync.
        funnel.send(FunnelStepEvent.TrackCompletionEvent)
        var effect: Any? = null
        idle { funnel.channel.tryReceive().getOrNull()?.also { effect = it } != null }
        assertEquals(DailyGoalStepEffect.NoProgress, effect)
        assertTrue(runBlocking { app.component.onboardingProgressRepository.value.getProgress() }.steps.contains(FinalOnboardingStep))

        // No course on the server: nothing to sync, the level's route; with one, the first goal's.
        funnel.send(FunnelStepEvent.EmitNavigationEvent)
        idle { activity.step() != RouteStep(FunnelCourseEvent.CourseUpdate.Other(CourseSelection("de", "intermediate", "onboarding"))) }
        assertEquals(RouteStep(FunnelCourseEvent.Navigation.Skip(LevelTarget("intermediate"))), activity.step())
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
        funnel.send(FunnelStepEvent.EmitNavigationEvent)
        idle { activity.step() != RouteStep(FunnelCourseEvent.Navigation.Skip(LevelTarget("intermediate"))) }
        assertEquals(RouteStep(FunnelCourseEvent.Navigation.Open(FunnelGoalTarget("", "en"))), activity.step())
    }
}
