/*
 * Syncs the given course ids against a remote list fetched once: each course is saved, recorded in
 * the repository, and each of its lessons updated, every step wrapped in RetryHelper.retryDefault.
 * A failed save or lesson update is swallowed for that item only, while any other failure is
 * reported and returned as a failure Result.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class CourseSyncer(
    private val database: Checker,
    private val preferences: ContentRepository,
    private val errorReporter: ErrorReporter,
    private val repository: CourseRepository,
) {

    suspend fun syncCourses(
        ids: ArrayList<String>,
        lang: String
    ): Result<Unit> = try {
        val remoteCourses = RetryHelper.retryDefault {
            fetchAllRemote()
        }

        for (id in ids) {
            // When an id is absent from the remote list, first throws NoSuchElementException,
            // which ends the whole sync through the outer catch.
            val course = remoteCourses.first { it.id == id }

            // A course that cannot be saved is still synced
            try {
                RetryHelper.retryDefault {
                    saveCourse(course)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic catch so the coroutine still stops.
                throw e
            } catch (e: Throwable) {
            }

            repository.syncCourse(
                id = course.id,
                lessons = course.lessons,
                title = course.title,
                type = course.type,
                lang = lang
            )

            for (lesson in course.lessons) {
                // A failed lesson update does not stop the remaining lessons; its result only
                // decides whether the database write below runs.
                val lessonResult: Result<Unit> = try {
                    RetryHelper.retryDefault {
                        updateLesson(course, lesson, lang)
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                // Only a lesson that was updated is written to the database
                if (lessonResult.isSuccess) {
                    performSuspending(
                        repository.dao.db,
                        false,
                        true,
                        DatabaseBlock(course.id, lesson, 9)
                    )
                }
            }
        }

        Result.success(
            Unit,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        errorReporter.report(e)
        Result.failure(e)
    }
}
