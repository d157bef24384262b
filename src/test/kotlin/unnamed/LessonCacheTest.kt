/*
 * A lesson loaded once through the learning view model must load again after the local server is
 * closed. Each open builds a fresh view model for lesson 11 of en-de and waits until its stage
 * leaves NotStarted and Loading. The stage is Exercising both times, so the second load succeeded
 * without the server.
 */
package unnamed

import com.cyrirel.words.App
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.runUntil

/** The graph's lesson cache and kept courses: a lesson opened once opens again while the server does not answer. */
@RunWith(RobolectricTestRunner::class)
class LessonCacheTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component

    init {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A1", selected = true))
        server.addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A1"))
        server.setLessonSteps("en-de", 11, """[{"id":101,"quizzes":[{"id":1,"type":"true_or_false","practice_type":"new","sentence":"Hund means dog","true_false":true}]}]""")
    }

    @After
    fun tearDown() {
        component.database.value.close()
    }

    private fun openedStage(): LessonStage {
        val viewModel = component.learningViewModel(LessonKey(11, "en-de", FromCourse))
        // Waiting past both NotStarted and Loading means the returned stage is whatever the load
        // ended in, success or failure.
        runUntil { viewModel.state.value.stage.let { it != LessonStage.NotStarted && it != LessonStage.Loading } }
        return viewModel.state.value.stage
    }

    @Test
    fun aLessonOpenedBeforeOpensFromTheCacheWhenTheServerDoesNotAnswer() {
        assertEquals(LessonStage.Exercising, openedStage())
        // Once the server is closed, the second open can only succeed from what the first one
        // stored.
        server.close()
        assertEquals(LessonStage.Exercising, openedStage())
    }
}
