package unnamed

import com.cyrirel.words.App
import com.cyrirel.words.courses_component_data.feed.LessonFeedItemModel
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.runUntil
import unnamed.LessonStage.Exercising
import unnamed.LessonStage.Finished
import unnamed.LessonStage.LoadFailed
import unnamed.LessonStage.RevisionPrompt
import unnamed.ListeningEvent.RevisionClicked

/** The lesson flow, its view model taken from the app's graph, over the local server; the answers come from the graph's quiz. */
@RunWith(RobolectricTestRunner::class)
class LearningViewModelTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component

    init {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A1", selected = true))
        server.addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 12, "Travel", "A1"))
        server.setLessonSteps("en-de", 11, """[{"id":101,"title":"Words","quizzes":[
            {"id":1,"type":"card","practice_type":"new","card":{"id":7,"text":"Hallo"}},
            {"id":2,"type":"card","practice_type":"new","card":{"id":8,"text":"Tschüss"}}]}]""")
    }

    @After
    fun tearDown() {
        component.database.value.close()
    }

    private fun lesson(id: Long) = component.learningViewModel(LessonKey(id, "en-de", FromCourse))

    /** The quiz of [quizId] answered through the graph's quiz view model: [wrongFirst] picks a wrong option before the right one. */
    private fun answer(quizId: Long, wrongFirst: Boolean) = runBlocking {
        val quiz = component.quizViewModel(QuizInput(QuizData(QuizSettings("$quizId", "Hallo", "hello", null, listOf("bye", "thanks")))))
        if (wrongFirst) quiz.handleEvent(ChoiceClicked(quiz.currentState.items.indexOfFirst { !it.isCorrect }))
        quiz.handleEvent(ChoiceClicked(quiz.currentState.items.indexOfFirst { it.isCorrect }))
        quiz.handleEvent(SubmitRequested)
    }

    private fun feedStatus(id: Long) = runBlocking {
        component.coursesApi.value.lessons(null, false).feedItems.filterIsInstance<LessonFeedItemModel>().first { it.id == id }.progress?.status
    }

    @Test
    fun aLessonShowsItsFirstQuizAndItsFinishIsWhatTheFeedReadsBack() {
        val viewModel = lesson(11)
        runUntil { viewModel.state.value.stage == Exercising }
        assertEquals(1L, viewModel.state.value.currentItem()?.quiz?.id)
        // The lesson after it is offered once it is loaded.
        runUntil { viewModel.state.value.extras.nextLesson != null }
        assertEquals(12L, viewModel.state.value.extras.nextLesson!!.lesson.id)

        // A right answer moves on to the next quiz; a wrong one on the last quiz asks for its revision.
        answer(1, wrongFirst = false)
        runUntil { viewModel.state.value.currentItem()?.quiz?.id == 2L }
        answer(2, wrongFirst = true)
        runUntil { viewModel.state.value.stage == RevisionPrompt }
        assertEquals(listOf(2L), viewModel.state.value.progress!!.mistakes)
        assertEquals(null, feedStatus(11))

        // The revision repeats the quiz answered wrong; answered right, the lesson is finished and its progress sent.
        viewModel.postEvent(RevisionClicked)
        runUntil { viewModel.state.value.stage == Exercising }
        assertEquals(2L, viewModel.state.value.currentItem()?.quiz?.id)
        answer(2, wrongFirst = false)
        runUntil { viewModel.state.value.stage == Finished }
        runUntil { feedStatus(11) == "learned" }

        // The next read of the lesson has it learned.
        val again = runBlocking {
            val course = component.courseRepository.value.getCourse("en-de").getOrThrow()
            component.cacheRepository.value.getLesson(course, 11, course.lessonIds).getOrThrow()
        }
        assertEquals(true, again.progressInfo.completedAt != null)
    }

    @Test
    fun anUnknownLessonEndsInLoadFailed() {
        val viewModel = lesson(99)
        runUntil { viewModel.state.value.stage == LoadFailed }
        assertEquals(null, viewModel.state.value.progress)
        assertEquals(false, viewModel.state.value.closeOnRetry)
    }
}
