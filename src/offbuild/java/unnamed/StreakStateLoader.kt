/*
 * Decides whether to build a day-3 or day-7 learning stats result from the user's streak data, and
 * with what content. loadStreakState gates on several conditions in turn: a fetched streak, a
 * stored start instant, a whole-day count of exactly 3 or 7, the course type, and the scheduler
 * call for that day. It then builds NoLessons or WithLessons. orderWeekdays turns a weekday-name
 * map into chart entries rotated to begin on the start weekday.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.datetime.toLocalDateTime
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class StreakStateLoader(
    val streakRepository: CourseRepository,
    val userRepository: UserRepository,
    val streakSyncUseCase: AssessmentRepository,
    val reminderScheduler: RemoteDataLoader,
    val timeProvider: LocaleProvider
) {

    /**
     * Returns null when any gate fails: the streak fetch fails, there is no start instant, the day
     * count is neither 3 nor 7, the course type is ScreenTypeFour, or the matching
     * reminderScheduler call returns true.
     */
    @OptIn(ExperimentalTime::class)
    suspend fun loadStreakState(): ResultTask? {
        val streak = streakRepository.fetchStreak()
            .getOrNull()
            ?: return null
        val startDay = withContext(DispatcherIo) {
            userRepository.getStartInstant()
        } ?: return null
        // toLong(DAYS) truncates, so 3 days and 20 hours counts as 3, and 6 days and 23 hours
        // matches neither branch.
        val days = timeProvider.clock().durationSince(startDay).toLong(DurationUnit.DAYS)
        val show = when (days) {
            7L -> Day7LearningStats
            3L -> Day3LearningStats
            else -> null
        }
        show ?: return null
        val result = streakSyncUseCase.fetchCourse()
        if (result.course.type is ScreenTypeFour) return null
        when (show) {
            Day3LearningStats -> {
                if (withContext(DispatcherIo) { reminderScheduler.scheduleDay3() }) return null
            }

            Day7LearningStats -> {
                if (withContext(DispatcherIo) { reminderScheduler.scheduleDay7() }) return null
            }

            else -> {
                UnexpectedBranch.report()
                return null
            }
        }
        val lessons = streak.weekdayLessons
        val speakings = streak.weekdaySpeakings
        // A lesson total of zero across all weekdays yields NoLessons. Otherwise the result
        // carries per-day entries, and the speaking entries are empty when that map is empty.
        return if (lessons.values.sum() == 0) {
            NoLessons(
                msrType = show,
                points = streak.points,
                lessons = streak.lessonCount
            )
        } else {
            WithLessons(
                msrType = show,
                points = streak.points,
                lessons = streak.lessonCount,
                weekdaysData = orderWeekdays(streak.weekdayLessons, startDay),
                speakingWeekdaysData = speakings.takeIf { it.isNotEmpty() }
                    ?.let { orderWeekdays(it, startDay) }
                    ?: emptyList(),
                milestoneLesson = streak.milestoneLesson
            )
        }
    }

    companion object {
        @OptIn(ExperimentalTime::class)
        fun orderWeekdays(
            weekdaysMap: Map<String, Int>,
            startDay: Instant
        ): List<DayChartEntry> {
            val dayOrder = listOf(
                "Monday",
                "Tuesday",
                "Wednesday",
                "Thursday",
                "Friday",
                "Saturday",
                "Sunday"
            )
            // Sorts by position in dayOrder. A key not found there gets index -1, so it sorts
            // before Monday.
            val daysList = weekdaysMap.entries
                .sortedBy { (day, _) -> dayOrder.indexOf(day) }
                .map { (day, lessonCount) ->
                    DayChartEntry(day, lessonCount)
                }
            // Turns the enum name, such as WEDNESDAY, into Wednesday so that it matches the
            // dayLabel spelling used in the map keys.
            val currentDay = startDay.toLocalDateTime(getSystemTimeZone())
                .dayOfWeek
                .name
                .lowercase()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            val currentDayIndex = daysList.indexOfFirst { it.dayLabel == currentDay }
            // Rotates the list so it starts at the start weekday. For Monday to Sunday with a
            // Wednesday start, index 2 gives Wednesday to Sunday, then Monday and Tuesday. An
            // index of 0, or -1 when not found, leaves the order unchanged.
            return if (currentDayIndex > 0) {
                daysList.subList(currentDayIndex, daysList.size) + daysList.subList(0, currentDayIndex)
            } else {
                daysList
            }
        }

    }

}
