package com.cyrirel.words.core_presentation.features.add_course.subcourses

import addcourse.AddCourseEvent

/** The course step of adding a course. */
sealed interface CoursesEvent : AddCourseEvent {
    data object Back : CoursesEvent

    data class Select(val courseId: String) : CoursesEvent
}
