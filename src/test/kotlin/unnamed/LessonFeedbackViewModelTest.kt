/*
 * Tests of the AI tutor lesson feedback view model, taken from the app's component. The local
 * server holds tutor lesson 7 and its feedback JSON. The first test starts lesson 7 on the server
 * before the view model is built, so the fetch succeeds and the loaded steps can be walked. The
 * second test skips that start, so the fetch fails and the test checks how the error and exit
 * dialogs respond to Retry and Dismiss.
 */
package unnamed

import android.os.Looper
import com.cyrirel.words.App
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest
import robolectric.runUntil

/** The AI tutor lesson's feedback screen, its view model taken from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class LessonFeedbackViewModelTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component
    /**
     * The lesson the feedback should recommend next; the test compares the recommendation with it
     * unchanged.
     */
    private val next = LessonInput(LearningInput(8, "en-de", FromCourse))

    init {
        server.addTutorLesson(LocalApiServer.TutorLesson("en", 7, "At the cafe"))
        server.setTutorFeedback(7, Json.parseToJsonElement(FEEDBACK).jsonObject)
    }

    private fun viewModel() = component.lessonFeedbackViewModel(FeedbackRequest("7", StandardTutorMode, 4, null, next))

    @Test
    fun theSessionsFeedbackIsShownAfterTheLoadingStepsAndItsStepsAreWalked() = runBlocking {
        // Starting the lesson first gives the server a session for the feedback fetch to read.
        runBlocking { component.aiTutorRemoteSource.value.startLesson(7, StartAiTutorLessonRequest("en")) }
        val viewModel = viewModel()
        runUntil { viewModel.state.value.stage == LoadedStage }

        val state = viewModel.state.value
        assertEquals("Well done", state.feedback!!.feedback.praiseHeading)
        assertEquals(next, state.feedback!!.recommendation)
        // The loading animation has reached step 3 and no dialog is open.
        assertEquals(3 to NoDialog, state.loadingStep to state.dialog)

        // Back on the first step stays; Next walks to the last step and no further.
        viewModel.onEvent(FeedbackEvent.Navigate(FeedbackTarget.Back))
        // Five Next events are more than the steps left, so the last step, KeyTakeaway, holds.
        repeat(5) { viewModel.onEvent(FeedbackEvent.Next) }
        assertEquals(ScaffoldState.KeyTakeaway, viewModel.state.value.stageProgress)
        // Retry on the loaded feedback goes one step back.
        viewModel.onEvent(FeedbackEvent.Retry)
        assertEquals(ScaffoldState.NeedsPractice, viewModel.state.value.stageProgress)
    }

    @Test
    fun withoutASessionTheFetchFailsAfterItsRetriesAndRetryWaitsForTheDialog() = runBlocking {
        val viewModel = viewModel()
        // The test waits for the error dialog, which appears only once the fetch has run out of
        // retries.
        runUntil { viewModel.state.value.dialog == ErrorDialog }
        assertEquals(LoadingStage to null, viewModel.state.value.stage to viewModel.state.value.feedback)

        // Retry while the error dialog is open leaves the dialog as it is; after Dismiss, Retry
        // opens the exit dialog.
        viewModel.onEvent(FeedbackEvent.Retry)
        assertEquals(ErrorDialog, viewModel.state.value.dialog)
        viewModel.onEvent(FeedbackEvent.Dismiss)
        viewModel.onEvent(FeedbackEvent.Retry)
        assertEquals(ExitDialog, viewModel.state.value.dialog)
        // The failed fetch ended the slow-loading reminder: past its minute, the dialog shown stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(ExitDialog, viewModel.state.value.dialog)
    }

    private companion object {
        /**
         * The same skill object serves as both strongest_skill and needs_practice.
         */
        val SKILL = """{"skillName":"grammar","youSaid":"I goed","comment":"past tense","betterWay":"I went"}"""
        val FEEDBACK = """{"praise_heading":"Well done","general_feedback":"Clear talk",
            "scores":{"grammar":70,"vocabulary":80,"fluency":60},"strongest_skill":$SKILL,"needs_practice":$SKILL,
            "key_takeaway":{"skill_name":"grammar","quick_tip":"say went","you_said":"I goed"}}"""
    }
}
