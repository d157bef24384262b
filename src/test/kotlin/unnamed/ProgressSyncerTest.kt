/*
 * Tests the graph's ProgressRecorder and ProgressSyncer. Progress is recorded on the device, sent
 * by syncAll, and read back through the courses API's lesson feed and next step. The init seeds
 * course "7" with lessons 11 to 13 for each test, and the database is closed after each.
 */
package unnamed

import com.cyrirel.words.App
import com.cyrirel.words.courses_component_data.feed.LessonFeedItemModel
import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import robolectric.LocalServerTest
import unnamed.ProgressOutcome.Completed
import unnamed.ProgressOutcome.Restarted

/** Lesson progress kept on the device, synced by the graph's ProgressSyncer and read back from the API. */
@RunWith(RobolectricTestRunner::class)
class ProgressSyncerTest : LocalServerTest() {
    private val component = (RuntimeEnvironment.getApplication() as App).component
    private val syncer: ProgressSyncer
    private val recorder: ProgressRecorder

    init {
        syncer = component.progressSyncer.value
        recorder = component.progressRecorder.value
        server.addCourse(LocalApiServer.Course("7", "English", native = "de", target = "en", level = "A1", selected = true))
        for (id in 11L..13L) server.addLesson(LocalApiServer.Lesson("7", id, "Lesson $id", "A1"))
    }

    @After
    fun tearDown() {
        component.database.value.close()
    }

    /**
     * The event id joins lesson id and outcome, so a restart of lesson 12 is a different event
     * from its finish.
     */
    private suspend fun finish(lessonId: Long, status: ProgressOutcome) = recorder.recordLesson(
        LessonProgressEvent("e$lessonId$status", "7", lessonId, status, Instant.fromEpochMilliseconds(1_000), "course", 60)
    )

    /**
     * Maps each lesson id to its progress status, or null for a lesson with none.
     */
    private suspend fun feedProgress() = component.coursesApi.value.lessons(null, false).feedItems
        .filterIsInstance<LessonFeedItemModel>().associate { it.id to it.progress?.status }

    @Test
    fun aFinishedLessonIsWhatTheFeedAndTheNextStepReadBack() = runBlocking {
        finish(12, Completed)
        assertTrue(syncer.syncAll().isSuccess)

        // Only lesson 12 has progress, stored as "learned".
        assertEquals(mapOf(11L to null, 12L to "learned", 13L to null), feedProgress())
        // The next lesson after 11 skips the learned 12.
        assertEquals(13L, component.coursesApi.value.stepByNext(7, "11").id)
        // A successful sync leaves nothing pending on the device.
        assertTrue(recorder.pending().isEmpty())

        // A restart is the lesson's last status; the synced finish is not sent again.
        finish(12, Restarted)
        assertTrue(syncer.syncAll().isSuccess)
        // The feed now shows the restart for lesson 12.
        assertEquals("restart", feedProgress()[12L])
    }

    @Test
    fun aFailedSyncKeepsTheProgressOnTheDevice() = runBlocking {
        finish(11, Completed)
        // Closing the server makes the sync fail.
        server.close()

        assertTrue(syncer.syncAll().isFailure)
        // The unsent lesson stays pending and is read back as a lesson request.
        assertEquals(listOf(11L), recorder.pending().map { (it as ProgressRequest.Lesson).lessonId })
    }
}
