package com.cyrirel.words.group_lessons_presentation.schedule

import lessonitems.LessonItem
import java.util.Comparator

// Orders lesson items by their lesson's start time; null values sort first.
class LessonComparator<T> : Comparator<LessonItem> {
    /**
     * Equal start times return 0, so a stable sort keeps their input order.
     */
    override fun compare(first: LessonItem, second: LessonItem): Int = compareValues(first.lesson.startTime, second.lesson.startTime)
}
