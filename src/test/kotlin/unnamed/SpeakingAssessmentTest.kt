package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.launch
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest

/** The speaking assessment (opened from the For You tab), its view model from the main activity's graph. */
@RunWith(RobolectricTestRunner::class)
class SpeakingAssessmentTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    init {
        server.addCourse(LocalApiServer.Course("c1", "English", native = "uk", target = "en", level = "a2", selected = true))
    }

    private fun assessment(): AssessmentViewModel2 {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(AssessmentViewModel2.INPUT_KEY, PlacementTestCallInput(PlacementTestSourceDefault))
        }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[AssessmentViewModel2::class.java]
    }

    private fun waitFor(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun startsFromTheServerAndLeavesWhenTheRoomFails() {
        server.addSpeakingAssessment("en")
        val viewModel = assessment()
        waitFor { viewModel.currentState.connection != null }
        val connection = viewModel.currentState.connection!!
        assertTrue(connection.serverUrl, connection.serverUrl.startsWith("ws://127.0.0.1:"))
        assertEquals(server.speakingSession(1)!!["token"]!!.toString().trim('"'), connection.token)
        assertEquals(AssessmentStage.Connecting, viewModel.currentState.stage)
        assertNull(viewModel.navigator.channel.tryReceive().getOrNull())

        // No media server stands at the room's address: the room reports its failure and the assessment ends.
        viewModel.postEvent(AssessmentEvent.Error("connection refused"))
        waitFor { !viewModel.navigator.channel.isEmpty }
        assertEquals(AchievementsPresenter.Back, viewModel.navigator.channel.tryReceive().getOrNull())
    }

    @Test
    fun aFailedStartEndsTheAssessmentWithNoRoom() {
        val viewModel = assessment()
        waitFor { !viewModel.navigator.channel.isEmpty }
        assertEquals(AchievementsPresenter.Back, viewModel.navigator.channel.tryReceive().getOrNull())
        assertNull(viewModel.currentState.connection)
        assertNull(server.speakingSession(1))
    }

    @Test
    fun onlyTheAgentsMainMessagesAreCountedAndStopAsksFirst() {
        server.addSpeakingAssessment("en")
        val viewModel = assessment()
        waitFor { viewModel.currentState.connection != null }
        viewModel.postEvent(AssessmentEvent.DataReceived("""{"kind":"main","text":"Tell me about you"}"""))
        viewModel.postEvent(AssessmentEvent.DataReceived("""{"kind":"hint"}"""))
        waitFor { viewModel.currentState.message?.kind == "hint" }
        assertEquals(1, viewModel.currentState.mainMessageCount)

        viewModel.postEvent(AssessmentEvent.Stop)
        waitFor { viewModel.currentState.dialog == AssessmentDialog.StopConfirmation }
        assertNull(viewModel.navigator.channel.tryReceive().getOrNull())
        viewModel.postEvent(AssessmentEvent.LeaveConfirmed)
        waitFor { !viewModel.navigator.channel.isEmpty }
        assertEquals(AchievementsPresenter.Back, viewModel.navigator.channel.tryReceive().getOrNull())
    }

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
        val collecting = ScopeUtils.scopeOf(quiz).launch { (app as com.cyrirel.words.App).component.quizEvents.value.events.collect { events += it } }
        waitFor { true }
        quiz.postEvent(SpeakMlQuizIntent.ToggleRecording)
        quiz.postEvent(SpeakMlQuizIntent.Click)
        quiz.postEvent(SpeakMlQuizIntent.Click)
        waitFor { events.size == 2 }
        assertEquals(listOf<Any>(QuizClickEvent(41), QuizClickEvent(41)), events)
        collecting.cancel()
    }
}
