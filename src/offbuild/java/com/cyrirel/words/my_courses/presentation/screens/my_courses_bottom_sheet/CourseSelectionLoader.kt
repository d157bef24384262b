/*
 * Applies a course selection in a fixed order. If the chosen course id matches none of the current
 * courses, it first switches into each option returned by the view model's filter, at a level
 * taken from an existing course of the same language. It then selects the course, starts a course
 * reload in the app scope, waits the long delay and emits a course request effect.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import i4.CourseLevel
import t3.CourseQuery
import t3.CourseUtils

internal class CourseSelectionLoader(
    private val current: EbookReaderEvent.MyCoursesLoadedState,
    private val viewModel: MyCoursesBottomSheetViewModel,
    private val updated: EbookReaderEvent.MyCoursesLoadedState,
    private val selection: CourseQuery
) {

    suspend operator fun invoke() {
        // Courses are only switched when the selected course is not yet among the current ones
        val shouldSwitchCourse = current.courses()
            .all {
                !CourseUtils.matches(
                    it.selection().courseId(), selection.courseId()
                )
            }
        if (shouldSwitchCourse) {
            val selectedCourses = current.courses()
                .map { CourseUtils.toKey(it.selection().courseId()) }
                .toSet()

            // Takes the level of the first current course with the same language, or
            // CourseLevelDefaults when none matches.
            val level = current.courses()
                .firstOrNull { it.selection().language() == selection.language() }
                ?.level() ?: CourseLevel.CourseLevelDefaults

            val options = viewModel.filterCourses(
                updated.selections(),
                selectedCourses,
                selection.language(),
                selection.type()
            )
            options.forEach {
                viewModel.getSwitchCourseUseCase()
                    .switchCourse(it, level)
            }
        }
        viewModel.getSwitchCourseUseCase()
            .selectCourse(selection)

        // The reload is launched in appScope and not awaited, so it runs alongside the delay
        // below.
        viewModel.appScope.launch {
            ReloadCoursesJob(viewModel).invoke()
        }

        delay(viewModel.getLongDelayMs())

        viewModel.effectChannel.emit(CourseEventGroup.CourseEventRequest)
    }
}
