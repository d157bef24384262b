package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Keeps the lesson flow's progress events on the device, in the app's preferences, as the
 * progress records the API is sent, until [ProgressApi] has synced them.
 */
class ProgressRecorder(private val store: DataStore<Preferences>) {

    /** The lessons the lesson flow closed unfinished, for who listens. */
    val closedLessons = LessonClosedEvents()

    suspend fun recordLesson(event: LessonProgressEvent) = add(
        ProgressRequest.Lesson(
            uuid = event.id,
            courseId = event.courseId,
            lessonId = event.lessonId,
            createdAt = event.time.toEpochMilliseconds(),
            status = event.status.value,
            completeAll = event.status == ProgressOutcome.Completed,
            progressLocation = event.source,
            timeLearned = event.seconds,
        )
    )

    suspend fun recordStep(event: StepProgressEvent) = add(
        ProgressRequest.Step(
            uuid = event.id,
            courseId = event.courseId,
            lessonId = event.lessonId,
            stepId = event.stepId,
            createdAt = event.time.toEpochMilliseconds(),
            status = event.status.value,
            progressLocation = event.source,
        )
    )

    suspend fun recordExercise(event: ExerciseProgressEvent) = add(
        ProgressRequest.Quiz(
            uuid = event.id,
            courseId = event.courseId,
            lessonId = event.lessonId,
            stepId = event.stepId,
            quizId = event.cardId,
            createdAt = event.time.toEpochMilliseconds(),
            status = event.status.value,
            progressLocation = event.source,
        )
    )

    // --- ebook: a book's reading position
    suspend fun recordBook(record: ProgressRequest.Ebook) = add(record)

    /** The records not synced yet, oldest first. */
    suspend fun pending(): List<ProgressRequest> = decode(store.data.first()[PENDING])

    /** Drops the records that were synced; records added meanwhile stay. */
    suspend fun remove(synced: List<ProgressRequest>) {
        // Matched as stored (their JSON): a book's record holds a BookProgress, which has no value equality.
        val done = synced.map { json.encodeToString(ProgressRequest.serializer(), it) }.toSet()
        store.edit { prefs ->
            prefs[PENDING] = encode(decode(prefs[PENDING]).filter { json.encodeToString(ProgressRequest.serializer(), it) !in done })
        }
    }

    private suspend fun add(record: ProgressRequest) {
        store.edit { prefs -> prefs[PENDING] = encode(decode(prefs[PENDING]) + record) }
    }

    private fun decode(text: String?): List<ProgressRequest> =
        if (text == null) emptyList() else json.decodeFromString(records, text)

    private fun encode(list: List<ProgressRequest>): String = json.encodeToString(records, list)

    private companion object {
        val PENDING = stringPreferencesKey("pending_progress")
        val records = ListSerializer(ProgressRequest.serializer())
        val json = Json { ignoreUnknownKeys = true }
    }
}
