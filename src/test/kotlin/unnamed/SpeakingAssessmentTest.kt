/*
 * Runs the speaking assessment and the speaking quiz on view models taken from a set-up
 * MainActivity's ViewModelProvider, against a local server seeded with one selected course. Both
 * view models receive their input through MutableCreationExtras layered over the activity's
 * default extras. The tests post events, then poll the main looper with waitFor until the state or
 * the navigator's channel shows the effect. server.speakingSession(1) shows whether the server
 * started a session and which room and token it handed out.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import robolectric.runUntil

/** The speaking assessment, opened by the level-assessment link in the main activity, and its rules from the activity's graph. */
@RunWith(RobolectricTestRunner::class)
class SpeakingAssessmentTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // Seeded in init, before any test builds an activity.
        server.addCourse(LocalApiServer.Course("c1", "English", native = "uk", target = "en", level = "a2", selected = true))
    }

    /**
     * Asks the activity's provider for the view model, with a placement-test input stored under
     * INPUT_KEY. The extras start as a copy of the activity's defaults, so the factory still gets
     * the usual entries.
     */
    private fun assessment(): AssessmentViewModel2 {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(AssessmentViewModel2.INPUT_KEY, PlacementTestCallInput(PlacementTestSourceDefault))
        }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[AssessmentViewModel2::class.java]
    }

    /**
     * Polls for up to five seconds, draining the main looper and sleeping 10 ms between checks so
     * that work on other threads can land. It never fails on a timeout, so a condition that never
     * comes true is caught by the assertion after the call.
     */
    private fun waitFor(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theLinkStartsTheAssessmentFromTheServerAndItsFailedRoomJoinEndsIt() {
        server.addSpeakingAssessment("en")
        // The deep link in the source extra opens the assessment without the test posting any
        // event.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://level-assessment"))).setup().get()
        // The start hands out a room on this machine; the join fails (no room can be made here) and the assessment goes back to the home (its tab bar).
        await { server.speakingSession(1) != null }
        assertTrue(server.speakingSession(1)!!["serverUrl"].toString().contains("ws://127.0.0.1:"))
        awaitText(activity, "Lessons")
        awaitGone(activity, "Connecting…")
    }

    @Test
    fun aFailedStartEndsTheAssessmentWithNoRoom() {
        val viewModel = assessment()
        // No speaking assessment is seeded here, so the start fails, and the failure shows up as a
        // Back on the navigator.
        waitFor { !viewModel.navigator.channel.isEmpty }
        assertEquals(AchievementsPresenter.Back, viewModel.navigator.channel.tryReceive().getOrNull())
        assertNull(viewModel.currentState.connection)
        assertNull(server.speakingSession(1))
    }

    @Test
    fun onlyTheAgentsMainMessagesAreCountedAndStopAsksBeforeLeaving() {
        server.addSpeakingAssessment("en")
        val viewModel = assessment()
        waitFor { viewModel.currentState.connection != null }
        // Only the kind "main" is counted. The hint becomes the shown message but leaves the count
        // at 1. Waiting for the hint, which is posted second, is what tells the test that both
        // events were handled.
        viewModel.postEvent(AssessmentEvent.DataReceived("""{"kind":"main","text":"Tell me about you"}"""))
        viewModel.postEvent(AssessmentEvent.DataReceived("""{"kind":"hint"}"""))
        waitFor { viewModel.currentState.message?.kind == "hint" }
        assertEquals(1, viewModel.currentState.mainMessageCount)

        // Stop only opens the confirmation. Continue hides it again and sends nothing to the
        // navigator. Only LeaveConfirmed sends Back.
        viewModel.postEvent(AssessmentEvent.Stop)
        waitFor { viewModel.currentState.dialog == AssessmentDialog.StopConfirmation }
        viewModel.postEvent(AssessmentEvent.ContinueClicked)
        waitFor { viewModel.currentState.dialog == AssessmentDialog.Hidden }
        assertTrue(viewModel.navigator.channel.isEmpty)
        viewModel.postEvent(AssessmentEvent.LeaveConfirmed)
        waitFor { !viewModel.navigator.channel.isEmpty }
        assertEquals(AchievementsPresenter.Back, viewModel.navigator.channel.tryReceive().getOrNull())
    }

    @Test
    fun aJoinedRoomsMainMessagesAreCountedAndItsDroppedConnectionConnectsAgain() {
        server.addSpeakingAssessment("en")
        val viewModel = assessment()
        waitFor { viewModel.currentState.connection != null }
        val first = viewModel.currentState.connection!!
        // The room's events as its session hands them on: two of the agent's main messages, then the connection drops.
        val main = IncomingTextMessage(null, """{"kind":"main"}""")
        // follow is handed a session directly instead of a joined room. Its flow is finite, so
        // runBlocking returns once the two messages and the disconnect have been consumed, and the
        // count can be read straight away.
        runBlocking { viewModel.follow(ChatSession(null, flowOf(main, main, ConnectionStatus.Disconnected)) { _, _ -> }) }
        assertEquals(2, viewModel.currentState.mainMessageCount)
        // The drop starts the assessment again on the server: a new room to join.
        waitFor { viewModel.currentState.connection != first }
        assertEquals(server.speakingSession(1)!!["token"], JsonPrimitive(viewModel.currentState.connection!!.token))
        assertNotEquals(first.token, viewModel.currentState.connection!!.token)
    }

    @Test
    fun theTestIsStartedAndFinishedIntoItsResult() {
        server.addSpeakingAssessment("en")
        val viewModel = assessment()
        waitFor { viewModel.currentState.connection != null }
        viewModel.postEvent(AssessmentEvent.TestStarted)
        waitFor { viewModel.currentState.testStarted }
        // Starting the test on its own leaves the stage at Loading.
        assertEquals(AssessmentStage.Loading, viewModel.currentState.stage)
        // The finish waits two seconds before its result route.
        viewModel.postEvent(AssessmentEvent.Finished)
        runUntil { !viewModel.navigator.channel.isEmpty }
        // The route carries the result, with the completed outcome and the source that
        // assessment() passed in.
        val result = (viewModel.navigator.channel.tryReceive().getOrNull() as AssessmentResultRoute).result
        assertEquals(AssessmentCompleted to PlacementTestSourceDefault, result.outcome to result.source)
    }

    /**
     * Builds the speaking quiz's view model the same way as assessment(). It uses a lesson in
     * course c1 and a quiz with id 41, and 41 is the id the click events carry below.
     */
    private fun speakingQuiz(): SpeakLessonViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val lesson = LessonContext(object : LessonId { override val courseCode = "c1"; override val lessonId = 5L }, Course("c1", "a2", true, emptyList()),
            object : LessonSource { override val screenName = "lessons" }, "Greetings", "a2", "lesson", English, 12, null, 0, 3)
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(SpeakLessonViewModel.ARGS_KEY, SpeakLessonArgs(SpeakQuizStep(lesson, SpeakQuiz(41, "Good morning", null, null))))
        }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[SpeakLessonViewModel::class.java]
    }

    @Test
    fun theSpeakingQuizHearsNothingFromTheHostsMicrophoneAndAsksForAnotherTry() {
        // The host gives the recording no sound, so evaluating it leads to Retry and the amplitude
        // stays at 0.
        val quiz = speakingQuiz()
        quiz.postEvent(SpeakMlQuizIntent.Record)
        waitFor { quiz.currentState.recordingState == RecordingState.Started }
        quiz.postEvent(SpeakMlQuizIntent.Evaluate)
        waitFor { quiz.currentState.recordingState != RecordingState.Started }
        assertEquals(RecordingState.Retry, quiz.currentState.recordingState)
        assertEquals(0, quiz.currentState.amplitude)
    }

    @Test
    fun aSpeakingQuizWithNoOutcomeReportsOnlyItsClicks() {
        val quiz = speakingQuiz()
        val events = mutableListOf<Any>()
        // The collector runs in the view model's own scope and is cancelled at the end of the
        // test.
        val collecting = ScopeUtils.scopeOf(quiz).launch { (app as com.cyrirel.words.App).component.quizEvents.value.events.collect { events += it } }
        waitFor { true }
        // ToggleRecording adds nothing to the events. Only the two clicks do, each carrying quiz
        // id 41.
        quiz.postEvent(SpeakMlQuizIntent.ToggleRecording)
        quiz.postEvent(SpeakMlQuizIntent.Click)
        quiz.postEvent(SpeakMlQuizIntent.Click)
        waitFor { events.size == 2 }
        assertEquals(listOf<Any>(QuizClickEvent(41), QuizClickEvent(41)), events)
        collecting.cancel()
    }
}
