/*
 * Gives each lesson in the three lists its own coroutine in the given scope, which waits a
 * computed delay and then updates the UI state. Refresh lessons are fetched again five minutes
 * before startInSeconds, checked, retried once on failure and mapped into the state. Pending and
 * ended lessons only have withLessonState applied once their delay passes.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import lessons.LessonDto
import mapping.LessonPresentationMapper

internal fun ScheduleViewModel.ScheduleLessonsCoroutine(
    scope: CoroutineScope,
    refreshLessons: List<LessonDto>,
    pendingLessons: List<LessonDto>,
    endedLessons: List<LessonDto>
) {
    refreshLessons.forEach { lesson ->
        scope.launch {
            // Five minutes before the start: for example, startInSeconds 420 gives 120 s, which is
            // 120000 ms on the next line.
            val timeToDelay = lesson.startInSeconds() - 5.minutes.inWholeSeconds
            val delayMillis = timeToDelay.seconds.inWholeMilliseconds
            // Clamped to zero so a lesson already inside the five-minute window refreshes at once:
            // for example, 200 gives -100, which becomes 0.
            delay(delayMillis.coerceAtLeast(0L))
            val fetched = groupLessonsRepository.fetchLesson(lesson.id())
            var result: Result<LessonDto> = if (fetched.isSuccess) {
                try {
                    val item = fetched.getOrThrow()
                    // A missing teacherId throws here and becomes a failure, which triggers the
                    // retry below.
                    requireNotNull(item.teacherId())
                    Result.success(item)
                } catch (e: CancellationException) {
                    // Cancellation of the scope is rethrown rather than turned into a failed
                    // result.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            } else {
                Result.failure(fetched.exceptionOrNull() ?: IllegalStateException("exception is null"))
            }
            // on failure, fetch once more after a pause
            if (result.exceptionOrNull() != null) {
                result = try {
                    // There is one retry after 30 seconds; if it also fails, refreshed is null and
                    // the state is left unchanged.
                    delay(30.seconds.inWholeMilliseconds)
                    Result.success(groupLessonsRepository.fetchLesson(lesson.id()).getOrThrow())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            val refreshed = result.getOrNull()
            if (refreshed != null) {
                val updatedItem = LessonPresentationMapper.map(
                    refreshed,
                    clock,
                    deviceManager.currentTimeZone()
                )
                // The new state is built from the state as it is now, not as it was when the
                // coroutine launched.
                val newState = currentUiState.withUpdatedLesson(updatedItem)
                setUiState(newState)
            }

        }
    }
    pendingLessons.forEach { lesson ->
        scope.launch {
            val lessonDuration = lesson.durationMinutes().minutes.inWholeSeconds
            // For example, a start of 600 and 45 minutes give 3300 s, so the state changes after
            // 3,300,000 ms.
            val endTime = lesson.startInSeconds() + lessonDuration
            val delayMillis = endTime.seconds.inWholeMilliseconds
            delay(delayMillis)
            val newState = currentUiState.withLessonState(lesson.id())
            setUiState(newState)
        }
    }
    endedLessons.forEach { lesson ->
        scope.launch {
            // Ended lessons wait only until startInSeconds, with no duration added.
            val endTime = lesson.startInSeconds()
            val delayMillis = endTime.seconds.inWholeMilliseconds
            delay(delayMillis)
            val newState = currentUiState.withLessonState(lesson.id())
            setUiState(newState)
        }
    }
}
