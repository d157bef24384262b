/*
 * Refreshes one course through the model's repository and then marks it as checked by the user,
 * returning the result of that second step.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.CoroutineScope

internal class CourseViewModelRefreshCourse(
    private val model: CourseViewModel,
    private val courseId: String,
) {

    suspend operator fun CoroutineScope.invoke(): Result<Unit> {
        val refresh = model.courseRepository.refresh(courseId)
        // The course is only marked as checked once the refresh succeeded
        return if (refresh.isSuccess) {
            model.courseEventsRepository.setCourseCheckedByUser(courseId)
        } else {
            // If the failed refresh carries no exception, a fallback exception still makes the
            // returned value a failure.
            Result.failure(refresh.exceptionOrNull() ?: IllegalStateException("exception is null"))
        }
    }
}
