/*
 * Calls the AI tutor remote source from the app's graph against a local server that holds one
 * English lesson and one German lesson. It checks lesson lists, lesson starts and feedback. The
 * server and the base URL setting are made before the source is taken and are dropped after each
 * test.
 */
package unnamed

import com.cyrirel.words.App
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AiTutorRemoteSourceTest {
    private val server = LocalApiServer()
    private val source: AiTutorRemoteSource

    init {
        // The setting must be in place before the graph hands out the source on the next line.
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl + "//")
        source = (RuntimeEnvironment.getApplication() as App).component.aiTutorRemoteSource.value
        server.addTutorLesson(LocalApiServer.TutorLesson("en", 7, "At the cafe", avatarPreviewUrl = "a.png", durationSeconds = 300))
        server.addTutorLesson(LocalApiServer.TutorLesson("de", 8, "Im Cafe"))
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    @Test
    fun listsTheLanguagesLessonsAndStartsOneWithARoomOnThisMachine() = runBlocking {
        // Only the English lesson 7 comes back, and its avatar preview becomes the default avatar.
        val model = source.fetchLessons("en")
        assertEquals(listOf(7L), model.lessons.map { it.lessonId })
        assertEquals("a.png", model.defaultAvatar)

        val start = source.startLesson(7, StartAiTutorLessonRequest("en", "uk", "b.png"))
        assertTrue(start.serverUrl, start.serverUrl.startsWith("ws://127.0.0.1:"))
        assertTrue(start.token.isNotEmpty())
        assertEquals("b.png", start.aiAgentInfo.avatarUrl)
        // The session timeout is lesson 7's 300 seconds. The session id matches the one the server
        // kept, read from its JSON string with the quotes trimmed.
        assertEquals(300, start.sessionTimeout)
        assertEquals(start.sessionId, server.tutorSession(7)!!["session_id"]!!.toString().trim('"'))
    }

    @Test
    fun feedbackComesOnlyAfterASessionAndAnUnknownLessonDoesNotStart() = runBlocking {
        server.setTutorFeedback(7, Json.parseToJsonElement(FEEDBACK).jsonObject)
        // assertThrows takes a plain lambda, so each suspend call is wrapped in its own
        // runBlocking. Feedback asked for before any session and a start of the unknown lesson 99
        // both come back as 404.
        val before = assertThrows(ClientRequestException::class.java) { runBlocking { source.fetchFeedback(7) } }
        assertEquals(404, before.response.status.value)
        val unknown = assertThrows(ClientRequestException::class.java) { runBlocking { source.startLesson(99, StartAiTutorLessonRequest("en")) } }
        assertEquals(404, unknown.response.status.value)

        source.startLesson(7, StartAiTutorLessonRequest("en"))
        val feedback = source.fetchFeedback(7)
        assertEquals("Well done", feedback.praiseHeading)
        // The stored scores have no pronunciation, so it is null.
        assertEquals(null, feedback.scores.pronunciation)
    }

    private companion object {
        val SKILL = """{"skillName":"grammar","youSaid":"I goed","comment":"past tense","betterWay":"I went"}"""
        val FEEDBACK = """{"praise_heading":"Well done","general_feedback":"Clear talk",
            "scores":{"grammar":70,"vocabulary":80,"fluency":60},"strongest_skill":$SKILL,"needs_practice":$SKILL,
            "key_takeaway":{"skill_name":"grammar","quick_tip":"say went","you_said":"I goed"}}"""
    }
}
