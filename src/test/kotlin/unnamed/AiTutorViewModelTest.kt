package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.idleUntil

/** The AI tutor's conversation, its view model from the main activity's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class AiTutorViewModelTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    init {
        server.addTutorLesson(LocalApiServer.TutorLesson("en", 7, "At the cafe", avatarPreviewUrl = "a.png", durationSeconds = 300))
    }

    private fun tutor(lessonId: Long): AiTutorViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(AiTutorViewModel.LESSON_KEY, AiTutorLessonInput(lessonId, "At the cafe", "a2", false, 300))
        }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[AiTutorViewModel::class.java]
    }

    private fun AiTutorViewModel.send(action: UserAction, until: () -> Boolean) {
        postEvent(action)
        idleUntil(until)
    }

    @Test
    fun startsTheLessonFromTheServerAndSendsOnlyATypedMessage() {
        val viewModel = tutor(7)
        runBlocking { viewModel.startLesson(null, "en") }
        val started = viewModel.currentState
        assertFalse(started.isLoading)
        assertEquals("a.png", started.avatarUrl)
        assertTrue(started.lessonData!!.serverUrl, started.lessonData!!.serverUrl.startsWith("ws://127.0.0.1:"))
        assertEquals(started.lessonData!!.sessionId, server.tutorSession(7)!!["session_id"]!!.toString().trim('"'))

        viewModel.send(UserAction.KeyboardClicked) { viewModel.currentState.inputState is TutorInputState.Text }
        viewModel.send(UserAction.TextChanged("   ")) { viewModel.currentState.inputState == TutorInputState.Text("   ") }
        viewModel.send(UserAction.Send) { true }
        assertEquals(emptyList<ConversationMessage>(), viewModel.currentState.rawMessages)

        viewModel.send(UserAction.TextChanged(" hi ")) { viewModel.currentState.inputState == TutorInputState.Text(" hi ") }
        viewModel.send(UserAction.Send) { viewModel.currentState.rawMessages.isNotEmpty() }
        val sent = viewModel.currentState.rawMessages.single() as UserMessage
        // No room is attached (no media server here): the message stays as sending.
        assertEquals("hi" to DeliveryStatus.Sending, sent.text to sent.status)
        assertEquals(TutorInputState.Idle, viewModel.currentState.inputState)
    }

    @Test
    fun anAgentMessageOfTheSessionIsShown() {
        val viewModel = tutor(7)
        // The topic's payload as the room hands it to the session client.
        runBlocking { viewModel.messageQueue.handleTextMessage("message", """{"messageId":"m1","text":"Hello!","status":"wait_user_message"}""") }
        idleUntil { viewModel.currentState.rawMessages.isNotEmpty() }
        assertEquals("m1" to "Hello!", (viewModel.currentState.rawMessages.single() as Tutor).let { it.id to it.text })
    }

    @Test
    fun aLessonThatDoesNotStartLeavesTheTutor() {
        val viewModel = tutor(99)
        val events = (app as App).component.eventChannel.value as EventChannelImpl
        while (events.channel.tryReceive().isSuccess) Unit
        runBlocking { viewModel.startLesson(null, "en") }
        assertTrue(viewModel.currentState.isLoading)
        assertEquals(AchievementsPresenter.Back, events.channel.tryReceive().getOrNull())
    }

    @Test
    fun backAsksBeforeQuittingAndAConfirmedQuitLeaves() {
        val viewModel = tutor(7)
        val events = (app as App).component.eventChannel.value as EventChannelImpl
        while (events.channel.tryReceive().isSuccess) Unit
        viewModel.send(UserAction.Back) { viewModel.currentState.showQuitDialog }
        assertTrue(events.channel.isEmpty)
        viewModel.send(UserAction.QuitConfirmed) { !events.channel.isEmpty }
        assertFalse(viewModel.currentState.showQuitDialog)
        assertEquals(AchievementsPresenter.Back, events.channel.tryReceive().getOrNull())
    }

    private fun practiceChat(): ChatViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        return ViewModelProvider(activity)[ChatViewModel::class.java]
    }

    private fun ChatViewModel.post(action: ChatAction, until: () -> Boolean) {
        ScopeUtils.scopeOf(this).launch { requests.emit(action) }
        idleUntil(until)
    }

    private val quiz = AiChatState(0, TrueFalseItem(31, object : PracticeType {}, "I am here", true), LessonContext(
        object : LessonId { override val courseCode = "de-en"; override val lessonId = 5L }, Course("de-en", "a1", true, emptyList()),
        object : LessonSource { override val screenName = "lesson" }, "Greetings", "a1", "lesson", English, 12, null, 0, 3))

    @Test
    fun thePracticeChatThatCannotReachItsSocketOffersToRetryTheStartAndTheMessage() {
        val chat = practiceChat()
        chat.post(ChatAction.SetActiveChat(quiz)) { chat.uiState.status == InitFailed }
        assertEquals("Error: Init chat failed", chat.uiState.log.last().title)

        chat.post(ChatAction.SubmitAnswer("  hi  there ")) { chat.uiState.status is RetryMessage }
        val sent = UserChatMessage("  hi  there ", true)
        assertEquals(listOf(sent), chat.uiState.messages)
        assertEquals(RetryMessage(sent), chat.uiState.status)
        assertFalse(chat.uiState.awaitingAnswer)

        // Continue repeats the failed send: the message is not shown twice.
        chat.post(ChatAction.ContinueLesson) { chat.uiState.log.count { it.title == "Error: Send message failed" } == 2 }
        assertEquals(listOf(sent), chat.uiState.messages)
        assertEquals(RetryMessage(sent), chat.uiState.status)
    }

    @Test
    fun skippingThePracticeChatTellsTheLessonEvenWhenTheServerIsNotReached() {
        val chat = practiceChat()
        val skipped = mutableListOf<Any>()
        val events = (app as App).component.quizEvents.value
        val collecting = ScopeUtils.scopeOf(chat).launch { events.events.collect { skipped += it } }
        chat.post(ChatAction.SetActiveChat(quiz)) { chat.uiState.status == InitFailed }
        chat.post(ChatAction.RefreshChat) { skipped.isNotEmpty() }
        assertEquals(listOf<Any>(OnStepSkipped(31)), skipped)
        assertTrue(chat.uiState.log.any { it.title == "Rpc send: Skip" })
        collecting.cancel()
    }
}
