package unnamed

import com.cyrirel.words.App
import com.cyrirel.words.core_data.features.courses.courses.CourseSwitcherAction
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest

/** The course switch (POST /v1/courses/switcher) through the graph's CoursesApi, read back by the lesson feed. */
@RunWith(RobolectricTestRunner::class)
class CourseSwitchTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component

    init {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A1", selected = true))
        server.addCourse(LocalApiServer.Course("es-de", "Spanish", native = "de", target = "es", level = "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A1"))
        server.addLesson(LocalApiServer.Lesson("es-de", 21, "Hola", "A1"))
    }

    @After
    fun tearDown() {
        component.database.value.close()
    }

    private suspend fun feedTitles() =
        component.contentRepository.value.getItems(ContentType.LESSON).getOrThrow().map { it.title }

    @Test
    fun switchingTheCourseChangesTheFeed() = runBlocking {
        assertEquals(listOf("Greetings"), feedTitles())

        component.coursesApi.value.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Activate("es-de"))))

        assertEquals(listOf("Hola"), feedTitles())
        assertEquals(listOf("es-de"), component.coursesApi.value.myCourses().courses.filter { it.isSelect }.map { it.id })
    }

    @Test
    fun anAddedCourseIsTheUsersButNotSelected() = runBlocking {
        component.coursesApi.value.switchCourse(CourseSwitcherRequest(listOf(CourseSwitcherAction.Add("fr-de", "B1"))))

        val courses = component.coursesApi.value.myCourses().courses.associate { it.id to it.isSelect }
        assertEquals(mapOf("en-de" to true, "es-de" to false, "fr-de" to false), courses)
        assertEquals(listOf("Greetings"), feedTitles())
    }
}
