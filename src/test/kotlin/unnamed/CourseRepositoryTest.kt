/*
 * Checks CourseRepository and the lesson feed from the app component against courses and lessons
 * put on the local server. This includes what the local database still returns once the server is
 * closed. The graph's database is closed after each test.
 */
package unnamed

import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest

@RunWith(RobolectricTestRunner::class)
class CourseRepositoryTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component
    private val courses: CourseRepository

    init {
        courses = component.courseRepository.value
    }

    @After
    fun tearDown() {
        component.database.value.close()
    }

    /**
     * Two courses with native de, of which en-de is selected. Lessons 11 and 12 belong to en-de
     * and lesson 21 to es-de; lesson 12 has no image.
     */
    private fun fillServer() {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A2", selected = true))
        server.addCourse(LocalApiServer.Course("es-de", "Spanish", native = "de", target = "es", level = "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A2", cover = "c11.png", image = "i11.png"))
        server.addLesson(LocalApiServer.Lesson("es-de", 21, "Hola", "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 12, "Travel", "A2", cover = "c12.png"))
    }

    @Test
    fun fetchedCoursesAreKeptForWhenTheServerDoesNotAnswer() = runBlocking {
        fillServer()
        // The selected course comes back with its lesson ids in server order and its target
        // language; the same fetch stores both courses of the reply.
        assertEquals(Course("en-de", "A2", true, listOf(11L, 12L), "en"), courses.getCourse("en-de").getOrThrow())

        // From here on, getCourse can only answer from the database.
        server.close()
        // The AddedCourse table keeps both courses of the reply; lessons are not kept in it.
        assertEquals(Course("es-de", "A1", false, emptyList()), courses.getCourse("es-de").getOrThrow())
    }

    @Test
    fun aCourseTheUserDoesNotHaveIsAFailure() = runBlocking {
        fillServer()
        // fr-de is in neither the server's reply nor the database, so getCourse returns a failure
        // holding NoSuchElementException rather than throwing.
        assertTrue(courses.getCourse("fr-de").exceptionOrNull() is NoSuchElementException)
    }

    @Test
    fun theLessonFeedListsTheSelectedCoursesLessons() = runBlocking {
        fillServer()
        // Only en-de's lessons appear, not es-de's lesson 21. Image and cover are mapped, and
        // Travel's missing image becomes null.
        assertEquals(
            listOf(ContentItem(11, "Greetings", "i11.png", "c11.png"), ContentItem(12, "Travel", null, "c12.png")),
            component.contentRepository.value.getItems(ContentType.LESSON).getOrThrow(),
        )
    }
}
