/*
 * Handles each emitted lesson list by replacing the view model's timer job. Lessons starting
 * within ten minutes are kept. Those still lacking a join link are fetched five minutes before
 * start, with one retry, and the result is merged into the current state. Every kept lesson also
 * schedules an offline reload for when it ends.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import lessons.LessonItem
import lessons.LessonPresentationMapper
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class LessonsListCollector(
    private val viewModel: LessonsTabViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<LessonItem>?> {

    override suspend fun emit(value: List<LessonItem>?) {
        viewModel.onLessonsEmitted(value)
    }

    private suspend fun LessonsTabViewModel.onLessonsEmitted(value: List<LessonItem>?) {
        // The launches below are children of this job, so cancelling it stops every timer left
        // from the previous list.
        currentJob?.cancel()
        // A null list yields no lessons; startsInSeconds 599 is kept, 600 is not.
        val lessons = value?.filter { it.startsInSeconds < 10.minutes.inWholeSeconds } ?: emptyList()
        val pending = lessons.filter { it.joinLink == null }
        currentJob = scope.launch {
            pending.forEach {
                launch {
                    // Fetch the lesson details five minutes before start, retrying once after 30 seconds
                    val diff =
                        ((it.startsInSeconds - 5.minutes.inWholeSeconds).seconds.inWholeMilliseconds).coerceAtLeast(
                            0
                        )
                    // A lesson starting in 420 s waits 120000 ms; one already within five minutes
                    // is fetched at once.
                    delay(timeMillis = diff)
                    val fetched = groupLessonsRepository.fetchLesson(it.id)
                    // A fetched lesson whose join link is null counts as a failure, so it also
                    // gets the retry.
                    var lessonD = if (fetched.isSuccess) {
                        try {
                            val lesson = fetched.getOrThrow()
                            requireNotNull(lesson.joinLink)
                            Result.success(lesson)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    } else {
                        Result.failure(fetched.exceptionOrNull() ?: IllegalStateException("exception is null"))
                    }
                    if (lessonD.isFailure) {
                        // In both tries CancellationException is rethrown, so cancelling the job
                        // ends the coroutine instead of being stored as a failure.
                        lessonD = try {
                            delay(30.seconds.inWholeMilliseconds)
                            Result.success(groupLessonsRepository.fetchLesson(it.id).getOrThrow())
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    lessonD.getOrNull()?.let {
                        val item = LessonPresentationMapper.map(
                            it,
                            clock,
                            deviceManager.currentLocale()
                        )
                        // The state is read when the fetch finishes, so the item merges into the
                        // sections current at that moment.
                        val state = mutableState.value
                        val section = state.tabState.lessons.withItem(item)
                        emitLessonsStateFor(state.tabState.copy(lessons = section))
                    }
                }
            }
            lessons.forEach {
                launch {
                    val timeToEnd =
                        (it.startsInSeconds + it.durationMinutes.minutes.inWholeSeconds).seconds.inWholeMilliseconds
                    // Waits until start plus duration; starting in 60 s and lasting 45 minutes
                    // gives 2760000 ms.
                    delay(timeMillis = timeToEnd)
                    reloadContentFor(isOfflineMode = true)
                }
            }
        }
    }

}
