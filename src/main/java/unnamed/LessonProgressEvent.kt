package unnamed

import kotlinx.datetime.Instant

/**
 * A lesson finished or restarted, recorded on the device until it is synced. [seconds] is the
 * time spent learning; [source] is where the lesson was opened from.
 */
data class LessonProgressEvent(
    val id: String,
    val courseId: String,
    val lessonId: Long,
    val status: ProgressOutcome,
    val time: Instant,
    val source: String?,
    val seconds: Int?,
)

/** A step of a lesson finished. */
data class StepProgressEvent(
    val id: String,
    val courseId: String,
    val lessonId: Long,
    val stepId: Long,
    val status: ProgressOutcome,
    val time: Instant,
    val source: String?,
)

/** One exercise (quiz card) of a step answered, right ([ProgressOutcome.Completed]) or wrong ([ProgressOutcome.Failed]). */
data class ExerciseProgressEvent(
    val id: String,
    val courseId: String,
    val lessonId: Long,
    val stepId: Long,
    val cardId: Long,
    val status: ProgressOutcome,
    val time: Instant,
    val source: String?,
)
