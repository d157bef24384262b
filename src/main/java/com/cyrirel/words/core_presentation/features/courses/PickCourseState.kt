package com.cyrirel.words.core_presentation.features.courses

import domain.Section

/** One course of the picker. */
data class CourseItem(val course: Section)

/** The course picker: the user's courses, the one selected, and whether the courses are being refreshed. */
data class PickCourseState(val items: List<CourseItem>, val selected: CourseItem, val isLoading: Boolean) {

    fun withLoading(loading: Boolean): PickCourseState = copy(isLoading = loading)

    fun toggle(item: CourseItem): PickCourseState = copy(selected = item)

    companion object {
        /** The user's courses, with [current] selected. */
        fun create(sections: List<Section>, current: Section): PickCourseState =
            PickCourseState(sections.map(::CourseItem), CourseItem(current), false)
    }
}

sealed interface CoursesEvent {
    /** The course being learnt changed. */
    data object CourseChanged : CoursesEvent

    /** The refresh brought other courses than the ones shown. */
    data object CoursesUpdated : CoursesEvent

    data object CoursesUnchanged : CoursesEvent
}
