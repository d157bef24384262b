package unnamed

import android.content.Intent
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.runUntil

/** The lesson flow: the lesson screen of the main graph over the local server, opened by its link or the Lessons tab. */
@RunWith(RobolectricTestRunner::class)
class LearningViewModelTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App

    init {
        server.addCourse(LocalApiServer.Course("en-de", "English", native = "de", target = "en", level = "A1", selected = true))
        server.addLesson(LocalApiServer.Lesson("en-de", 11, "Greetings", "A1"))
        server.addLesson(LocalApiServer.Lesson("en-de", 12, "Travel", "A1"))
        server.setLessonSteps("en-de", 11, """[{"id":101,"title":"Words","quizzes":[
            {"id":1,"type":"this_or_that","practice_type":"new","card":{"id":7,"text":"Hallo","definition":"hello"},
             "cards":[{"id":8,"text":"Tschüss"},{"id":7,"text":"Hallo"}]},
            {"id":2,"type":"true_or_false","practice_type":"new","sentence":"Hund means dog","true_false":true}]}]""")
        server.setLessonSteps("en-de", 12, """[{"id":121,"quizzes":[{"id":3,"type":"true_or_false","practice_type":"new","sentence":"Zug means train","true_false":true}]}]""")
    }

    @After
    fun tearDown() {
        app.component.database.value.close()
    }

    private fun open(link: String) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", DeepLink(link))).setup().get()

    @Test
    fun aLessonLinkShowsItsFirstQuizAndItsFinishIsWhatTheLessonsTabReadsBack() {
        val activity = open("vocabapp://course/en-de/lesson/11")
        awaitText(activity, "hello")

        // A right answer moves on to the next quiz; a wrong one on the last quiz asks for its revision.
        click(activity, "Hallo")
        awaitText(activity, "Right")
        click(activity, "Continue")
        awaitText(activity, "Hund means dog")
        click(activity, "False")
        awaitText(activity, "Wrong")
        click(activity, "Revise the mistakes")

        // The revision repeats the quiz answered wrong; answered right, the lesson is finished and its progress sent.
        awaitText(activity, "Hund means dog")
        click(activity, "True")
        awaitText(activity, "Lesson finished")
        click(activity, "Finish")

        // The Lessons tab reads the lesson back as learned; a lesson of it opens on its first quiz.
        awaitText(activity, "learned")
        click(activity, "Travel")
        awaitText(activity, "Zug means train")
    }

    @Test
    fun anUnknownLessonEndsInItsFailedStageAndARetryLoadsItAgain() {
        val activity = open("vocabapp://course/en-de/lesson/99")
        awaitText(activity, "The lesson could not be loaded")

        server.addLesson(LocalApiServer.Lesson("en-de", 99, "Shopping", "A1"))
        server.setLessonSteps("en-de", 99, """[{"id":991,"quizzes":[{"id":5,"type":"true_or_false","practice_type":"new","sentence":"Brot means bread","true_false":true}]}]""")
        click(activity, "Retry")
        awaitText(activity, "Brot means bread")
        awaitGone(activity, "The lesson could not be loaded")
    }

    /** The lesson goes on at its first step not learned: a step whose finish the server has is skipped. */
    @Test
    fun aLessonGoesOnAtItsFirstStepNotLearned() {
        server.setLessonSteps("en-de", 12, """[{"id":121,"quizzes":[{"id":3,"type":"true_or_false","practice_type":"new","sentence":"Zug means train","true_false":true}]},
            {"id":122,"quizzes":[{"id":4,"type":"true_or_false","practice_type":"new","sentence":"Bus means bus","true_false":true}]}]""")
        runBlocking {
            app.component.progressRecorder.value.recordStep(
                StepProgressEvent("s121", "en-de", 12, 121, ProgressOutcome.Completed, Instant.fromEpochMilliseconds(1_000), "course")
            )
            app.component.progressSyncer.value.syncAll().getOrThrow()
        }
        awaitText(open("vocabapp://course/en-de/lesson/12"), "Bus means bus")
    }

    /** An exercise reports on the app's event channel; the graph's quiz answered after a wrong pick is a wrong result of the shown quiz. */
    @Test
    fun anExerciseReportIsTheShownQuizsResult() {
        val component = app.component
        val viewModel = component.learningViewModel(LessonKey(11, "en-de", FromCourse))
        runUntil { viewModel.state.value.stage == LessonStage.Exercising }
        runBlocking {
            val quiz = component.quizViewModel(QuizInput(QuizData(QuizSettings("1", "hello", "Hallo", null, listOf("Tschüss")))))
            quiz.handleEvent(ChoiceClicked(quiz.currentState.items.indexOfFirst { !it.isCorrect }))
            quiz.handleEvent(ChoiceClicked(quiz.currentState.items.indexOfFirst { it.isCorrect }))
            quiz.handleEvent(SubmitRequested)
        }
        runUntil { viewModel.state.value.currentItem()?.quiz?.id == 2L }
        assertEquals(false, viewModel.state.value.progress!!.results[1L]!!.isCorrect)
    }
}
