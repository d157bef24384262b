/*
 * Returns the lessons grouped by LessonGroup, passing the loadGroupedLessons result through
 * unchanged.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import grouplessons.LessonGroup
import grouplessons.LessonItem

internal suspend fun ScheduleViewModel.ScheduleLoadMapCoroutine(): Result<Map<LessonGroup, List<LessonItem>>> {
    return loadGroupedLessons()
}
