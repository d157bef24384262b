/*
 * Drives the AI tutor and the practice chat through the app's graph, against the local server that
 * LocalServerTest provides. The tutor tests open MainActivity, either plainly or through the
 * ai-tutor deep link, and get the AiTutorViewModel from the activity's store with a LESSON_KEY
 * extra. They post UserActions to it and read the results from currentState or from the Compose
 * semantics tree. Lesson 7, registered in init, is the lesson that tutor(), lessons() and
 * closedLesson() rely on. The practice chat tests take a ChatViewModel from a plain MainActivity,
 * feed ChatActions into its requests flow, and check uiState and the quiz events the app component
 * publishes.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.composeRoot
import robolectric.idleUntil
import robolectric.nodes
import robolectric.runUntil
import robolectric.screenTexts

/** The AI tutor, opened by its link in the main activity, and its conversation's rules from the activity's graph, over the local server. */
@RunWith(RobolectricTestRunner::class)
class AiTutorViewModelTest : LocalServerTest() {
    /**
     * The Robolectric application. It builds the activities' intents, and the chat tests cast it
     * to App to reach the graph.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registered before any test runs, so the tutor's lesson list has one entry: lesson 7, under
     * the title the tests click.
     */
    init {
        server.addTutorLesson(LocalApiServer.TutorLesson("en", 7, "At the cafe", avatarPreviewUrl = "a.png", durationSeconds = 300))
    }

    /**
     * Builds the view model with the activity's own factory and store, adding the lesson input
     * under LESSON_KEY on top of the activity's default extras. The store belongs to the activity,
     * so a view model already held there under the same class is returned as it is, and these
     * extras are not used for it.
     */
    private fun tutor(activity: MainActivity, lessonId: Long): AiTutorViewModel {
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(AiTutorViewModel.LESSON_KEY, AiTutorLessonInput(lessonId, "At the cafe", "a2", false, 300))
        }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[AiTutorViewModel::class.java]
    }

    /**
     * Posts the action and then holds the test in idleUntil until the condition is true, so the
     * following assertions see the state after the action was handled.
     */
    private fun AiTutorViewModel.send(action: UserAction, until: () -> Boolean) {
        postEvent(action)
        idleUntil(until)
    }

    @Test
    fun theLinkListsTheServersLessonsAndTheStartedLessonSendsOnlyATypedMessageWithNoRoom() {
        // Opens on the deep-linked lesson list; clicking the lesson's title starts lesson 7.
        val activity = lessons()
        click(activity, "At the cafe")
        // The lesson starts on the server; no room can be joined here, so the tutor stays unconnected.
        awaitText(activity, "Not connected")
        // The server has recorded a session for lesson 7, so starting the lesson reached it.
        assertTrue(server.tutorSession(7) != null)

        click(activity, "Type a message")
        awaitText(activity, "Send")
        // The text field is the first unmerged semantics node that offers SetText. It is looked up
        // again on each use, so each read sees the current node.
        val field = { nodes(composeRoot(activity).semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Sets three spaces through the field's SetText action, then waits until the editable text
        // holds exactly those spaces.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("   "))
        await { field().config.getOrNull(SemanticsProperties.EditableText)?.text == "   " }
        // A blank message is not sent: the input stays as it was and no message shows.
        click(activity, "Send")
        await { true }
        // All visible texts with blanks dropped: no message and no sending mark appear among them,
        // so the blank input was not sent.
        assertEquals(
            listOf("Close", "At the cafe", "Not connected", "Mute the tutor", "Your message", "Send", "Expand", "Close the keyboard"),
            screenTexts(activity).filter { it.isNotBlank() },
        )

        // Padded text: the message that appears reads "hi", so the sent text is trimmed at both
        // ends.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" hi "))
        await { field().config.getOrNull(SemanticsProperties.EditableText)?.text == " hi " }
        click(activity, "Send")
        // The text goes out over the room, which is not attached: the message stays as sending.
        awaitText(activity, "hi")
        // The last two texts on screen are the message and its pending state.
        assertEquals(listOf("hi", "Sending…"), screenTexts(activity).takeLast(2))
    }

    @Test
    fun aFinishedQuizCannotSendWhetherOrNotAMessageWasSent() {
        // finished decides the result: canSend is false whether messageSent is false or true.
        assertFalse(AiChatQuizState(finished = true).canSend)
        assertFalse(AiChatQuizState(messageSent = true, finished = true).canSend)
    }

    @Test
    fun anAgentMessageOfTheSessionIsShown() {
        // A plain MainActivity with no deep link; it only provides the view model's store.
        val viewModel = tutor(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get(), 7)
        // The topic's payload as the room hands it to the session client.
        runBlocking { viewModel.messageQueue.handleTextMessage("message", """{"messageId":"m1","text":"Hello!","status":"wait_user_message"}""") }
        // The message is read only after rawMessages has filled.
        idleUntil { viewModel.currentState.rawMessages.isNotEmpty() }
        // The single raw message is a Tutor that carries the payload's messageId and text.
        assertEquals("m1" to "Hello!", (viewModel.currentState.rawMessages.single() as Tutor).let { it.id to it.text })
    }

    @Test
    fun aTutorMessagesTranslateShowsTheSessionsAnswerAndAFailedOneEndsItsLoading() {
        val viewModel = tutor(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get(), 7)
        runBlocking { viewModel.messageQueue.handleTextMessage("message", """{"messageId":"m1","text":"Hello!","status":"wait_user_message"}""") }
        idleUntil { viewModel.currentState.rawMessages.isNotEmpty() }
        // A getter, so each read takes the current state rather than the message as it first was.
        val message = { viewModel.currentState.rawMessages.single() as Tutor }
        // No room is attached: the request fails and the message's loading goes off, with no translation.
        viewModel.send(UserAction.Translate("m1")) { !message().isTranslationLoading }
        assertEquals(null to false, message().let { it.translation to it.isTranslationLoading })

        // A joined room's session, whose agent answers the translation on its topic.
        val room = MutableSharedFlow<Any>()
        // The session's send callback answers every request by emitting, on the requested topic, a
        // reply whose refMessageId points back to m1. The Voice action hands this session to the
        // view model.
        viewModel.postEvent(UserAction.Voice(ChatSession(null, room) { _, topic ->
            room.emit(IncomingTextMessage(topic, """{"messageId":"r1","refMessageId":"m1","translatedText":"Hallo!"}"""))
        }))
        // The second request gets its reply through the room flow, and the message takes the
        // reply's translatedText.
        viewModel.send(UserAction.Translate("m1")) { message().translation != null }
        assertEquals("Hallo!" to false, message().let { it.translation to it.isTranslationLoading })
    }

    /** The tutor's lessons, opened by the link in the main activity. */
    private fun lessons(): MainActivity {
        // Added before the activity is built, so the course already exists when the graph first
        // loads.
        server.addCourse(LocalApiServer.Course("c1", "English", native = "uk", target = "en", level = "a2", selected = true))
        // The source extra carries the ai-tutor deep link, so the activity opens on the tutor's
        // lessons.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://ai-tutor"))).setup().get()
        // Returns only once lesson 7's title is on screen.
        awaitText(activity, "At the cafe")
        return activity
    }

    @Test
    fun aLessonThatDoesNotStartLeavesTheTutor() {
        val activity = lessons()
        // Lesson 99 was never added to the server.
        val viewModel = tutor(activity, 99)
        // startLesson is called directly and awaited; right after it, the state is still loading
        // because no lesson began.
        runBlocking { viewModel.startLesson(null, "en") }
        assertTrue(viewModel.currentState.isLoading)
        // Its back goes through the app's event channel to the main navigation: the tutor's lessons close.
        awaitGone(activity, "At the cafe")
    }

    @Test
    fun theLessonsCloseAndBackAskBeforeQuittingAndAConfirmedQuitReturnsToTheLessons() {
        val activity = lessons()
        click(activity, "At the cafe")
        awaitText(activity, "Not connected")
        click(activity, "Close")
        awaitText(activity, "Quit the lesson?")
        click(activity, "Stay")
        awaitGone(activity, "Quit the lesson?")
        // Stay keeps the lesson open: the connection text is still shown.
        assertTrue("Not connected" in screenTexts(activity))
        // System Back asks the same; the confirmed quit leaves the lesson for the lessons.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Quit the lesson?")
        click(activity, "Quit")
        awaitGone(activity, "Not connected")
        awaitText(activity, "At the cafe")
    }

    @Test
    fun aCompletedLessonOfOverTwoMinutesOffersItsFeedbackWhichTheServerGivesAndThenItsResult() {
        // The server now holds the FEEDBACK object for lesson 7, the lesson that closedLesson
        // starts.
        server.setTutorFeedback(7, Json.parseToJsonElement(FEEDBACK).jsonObject)
        // 121000 ms is 121 seconds, one second over the two minutes that this test and the next
        // one bracket.
        val (activity, viewModel) = closedLesson(121_000)
        // With more than two minutes talked, Finish sets FeedbackShown instead of going straight
        // to the result.
        viewModel.send(UserAction.Finish) { viewModel.currentState.completedVariant == CompletedVariant.FeedbackShown }
        // The accepted feedback goes over the app's channel: the feedback screen takes the lesson's place.
        viewModel.postEvent(UserAction.FeedbackAccepted)
        awaitText(activity, "Well done")
        // The lesson's own screen is gone.
        assertTrue("Not connected" !in screenTexts(activity))
        // Each Next shows one further part of FEEDBACK: first the strongest skill's better way,
        // then the needs-practice comment, then the key takeaway's quick tip, and finally the
        // result.
        click(activity, "Next")
        awaitText(activity, "Better: I went")
        click(activity, "Next")
        awaitText(activity, "fewer pauses")
        click(activity, "Next")
        awaitText(activity, "say went")
        click(activity, "Next")
        awaitText(activity, "Lesson complete")
        // The result reports the elapsed clock in whole seconds: 121000 ms shows as 121.
        assertTrue("You talked for 121 seconds" in screenTexts(activity))
        click(activity, "Done")
        awaitGone(activity, "Lesson complete")
    }

    /** The lesson's conversation, its lesson closed by the room's agent after [talkedMillis] of talk (no room is joined here). */
    private fun closedLesson(talkedMillis: Long): Pair<MainActivity, AiTutorViewModel> {
        val activity = lessons()
        click(activity, "At the cafe")
        awaitText(activity, "Not connected")
        // Fetched after the lesson has started; the closing message and the clock below act on
        // this instance.
        val viewModel = tutor(activity, 7)
        // A message with the closing status from the agent, which the Finish action in each caller
        // then completes.
        runBlocking { viewModel.messageQueue.handleTextMessage("message", """{"messageId":"m9","text":"Bye!","status":"closing"}""") }
        // The clock is set directly, so the talk time is exact rather than measured.
        viewModel.elapsedClock.elapsed = talkedMillis
        return activity to viewModel
    }

    @Test
    fun aLessonOfTwoMinutesOrLessGoesStraightToItsResult() {
        // 120000 ms is exactly two minutes, which is not over the limit, so no feedback is
        // offered.
        val (activity, viewModel) = closedLesson(120_000)
        viewModel.postEvent(UserAction.Finish)
        awaitText(activity, "Lesson complete")
        assertEquals(CompletedVariant.None, viewModel.currentState.completedVariant)
        click(activity, "Done")
        awaitGone(activity, "Lesson complete")
    }

    /** A longer lesson offers the feedback; none was kept for it: after its retries the feedback screen offers to leave, which goes on to the result. */
    @Test
    fun aFeedbackTheServerCannotGiveLeavesForTheResult() {
        val (activity, viewModel) = closedLesson(121_000)
        viewModel.send(UserAction.Finish) { viewModel.currentState.completedVariant == CompletedVariant.FeedbackShown }
        viewModel.postEvent(UserAction.FeedbackAccepted)
        // This test set no feedback on the server for lesson 7.
        awaitText(activity, "Your feedback could not be made")
        click(activity, "Leave")
        awaitText(activity, "Lesson complete")
    }

    /**
     * A plain MainActivity whose store hands out the ChatViewModel through the default provider.
     */
    private fun practiceChat(): ChatViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        return ViewModelProvider(activity)[ChatViewModel::class.java]
    }

    /**
     * Emits the action into the view model's requests flow from the view model's own scope, then
     * waits until the condition is true. The wait is idleUntil unless a caller passes runUntil.
     */
    private fun ChatViewModel.post(action: ChatAction, wait: (() -> Boolean) -> Unit = ::idleUntil, until: () -> Boolean) {
        ScopeUtils.scopeOf(this).launch { requests.emit(action) }
        wait(until)
    }

    /**
     * A true/false item with id 31 in lesson 5 of course de-en; the skip events below carry this
     * id 31.
     */
    private val quiz = AiChatState(0, TrueFalseItem(31, object : PracticeType {}, "I am here", true), LessonContext(
        object : LessonId { override val courseCode = "de-en"; override val lessonId = 5L }, Course("de-en", "a1", true, emptyList()),
        object : LessonSource { override val screenName = "lesson" }, "Greetings", "a1", "lesson", English, 12, null, 0, 3))

    @Test
    fun thePracticeChatWithNobodySignedInOffersToRetryTheStartAndTheMessage() {
        val chat = practiceChat()
        // With nobody signed in, the chat's start fails: the status becomes InitFailed and the log
        // gains an error entry.
        chat.post(ChatAction.SetActiveChat(quiz)) { chat.uiState.status == InitFailed }
        assertEquals("Error: Init chat failed", chat.uiState.log.last().title)

        // The submitted message is still shown as the user's, untrimmed. The chat offers to retry
        // it, and awaitingAnswer is off.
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
    fun skippingThePracticeChatTellsTheLessonEvenWhenTheChatDidNotStart() {
        val chat = practiceChat()
        val skipped = mutableListOf<Any>()
        // The app component's quiz events. They are collected in the chat's scope from before the
        // chat starts.
        val events = (app as App).component.quizEvents.value
        val collecting = ScopeUtils.scopeOf(chat).launch { events.events.collect { skipped += it } }
        chat.post(ChatAction.SetActiveChat(quiz)) { chat.uiState.status == InitFailed }
        // RefreshChat skips the step even after the failed start: the lesson gets OnStepSkipped
        // with the item's id, and the log shows that the skip was sent.
        chat.post(ChatAction.RefreshChat) { skipped.isNotEmpty() }
        assertEquals(listOf<Any>(OnStepSkipped(31)), skipped)
        assertTrue(chat.uiState.log.any { it.title == "Rpc send: Skip" })
        collecting.cancel()
    }

    @Test
    fun aPracticeChatWhoseWorkflowIsDoneOnlyShowsTheNoticeAndSkipsNoMore() {
        // A signed-in user lets the chat start, unlike in the tests above. The finally block
        // resets it so later tests see nobody signed in.
        FirebaseAuth.getInstance().currentUser = FirebaseUser("account-1", false)
        try {
            val chat = practiceChat()
            val skipped = mutableListOf<Any>()
            val events = (app as App).component.quizEvents.value
            val collecting = ScopeUtils.scopeOf(chat).launch { events.events.collect { skipped += it } }
            // The socket's connection is polled on the main clock: the waits move it on.
            val notice = UserChatMessage("Something went wrong. Please, proceed to the next word", false)
            chat.post(ChatAction.SetActiveChat(quiz), ::runUntil) { chat.initJob != null }
            // Waits until a message that is not the user's appears.
            chat.post(ChatAction.SubmitAnswer("hi there"), ::runUntil) { chat.uiState.messages.any { it is UserChatMessage && !it.isUser } }
            chat.post(ChatAction.RefreshChat, ::runUntil) { skipped.isNotEmpty() }
            // The skipped chat's workflow is done: an answer gets the notice, and the next refresh only tells the lesson.
            chat.post(ChatAction.SubmitAnswer("again"), ::runUntil) { chat.uiState.messages.lastOrNull() == notice }
            chat.post(ChatAction.RefreshChat, ::runUntil) { skipped.size == 2 }
            // The second refresh sends OnNoticeSkipped with the item's id and 0, instead of a
            // second OnStepSkipped.
            assertEquals(listOf<Any>(OnStepSkipped(31), OnNoticeSkipped(31, 0)), skipped)
            // Only one Skip was logged: the second refresh sent none.
            assertEquals(1, chat.uiState.log.count { it.title == "Rpc send: Skip" })
            collecting.cancel()
        } finally {
            FirebaseAuth.getInstance().currentUser = null
        }
    }

    private companion object {
        /**
         * Used inside FEEDBACK as the strongest skill.
         */
        val SKILL = """{"skillName":"grammar","youSaid":"I goed","comment":"past tense","betterWay":"I went"}"""
        /**
         * The texts the feedback test waits for come from here: praise_heading, strongest_skill's
         * betterWay, needs_practice's comment and key_takeaway's quick_tip.
         */
        val FEEDBACK = """{"praise_heading":"Well done","general_feedback":"Clear talk",
            "scores":{"grammar":70,"vocabulary":80,"fluency":60},"strongest_skill":$SKILL,
            "needs_practice":{"skillName":"fluency","youSaid":"um","comment":"fewer pauses","betterWay":"go on"},
            "key_takeaway":{"skill_name":"grammar","quick_tip":"say went","you_said":"I goed"}}"""
    }
}
