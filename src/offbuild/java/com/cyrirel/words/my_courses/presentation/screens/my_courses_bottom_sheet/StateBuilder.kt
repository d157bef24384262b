/*
 * Reducer that discards the incoming event and returns a new MyCoursesLoadedState built from its
 * constructor data. The selected course's selection becomes the current selection. The same
 * tracker instance fills both the summary and pager states.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import i4.LanguageTag
import t3.Course
import t3.CourseQuery
import t9.CourseFilterOption
import u0.CourseBadge
import u0.CourseBadgeDetail

internal class StateBuilder(
    private val selectedCourse: Course,
    private val selectedId: AnalyticsTracker,
    private val analyticsProperties: List<CourseQuery>,
    private val elementAnalytics: List<Course>,
    private val progressMap: List<CourseFilterOption>,
    private val elevationMap: List<CourseBadge>,
    private val displayState: List<CourseBadge>,
    private val behaviorMap: Map<Pair<LanguageTag, LanguageTag>, List<CourseBadgeDetail>>
) : (EbookReaderEvent) -> EbookReaderEvent {

    /**
     * The incoming state is never read, so applying this reducer fully replaces any prior state.
     */
    override fun invoke(state: EbookReaderEvent): EbookReaderEvent {
        val query = selectedCourse.selection()
        // The badge, course badge, selected course, selected id and definition size are always
        // null here, and every has or allow flag is true. The lists and the map are passed through
        // as given.
        val newState = EbookReaderEvent.MyCoursesLoadedState(
            summaryState = selectedId,
            pagerState = selectedId,
            sourceList = analyticsProperties,
            displayProperties = elementAnalytics,
            currentSelection = query,
            filterList = progressMap,
            badgeList = null,
            coursesBadge = elevationMap,
            hasCoursesBadge = true,
            courseBadge = null,
            coursesCard = displayState,
            hasCardBadge = true,
            currentSelectedCourse = null,
            courseDetails = behaviorMap,
            hasCourseDetail = true,
            selectedCourseId = null,
            definitionSize = null,
            allowDefinition = true
        )
        return newState
    }
}
