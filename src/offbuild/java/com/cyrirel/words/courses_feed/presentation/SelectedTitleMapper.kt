/*
 * Maps an ErrorRequested event to a CourseUtils built from the name of the feed state's
 * connectivity checker. The event's own content is never read.
 */
package com.cyrirel.words.courses_feed.presentation

import course.CourseUtils

internal class SelectedTitleMapper(
    private val model: CourseViewModel
) : Function1<CourseEvent.ErrorRequested, CourseUtils?> {

    override fun invoke(event: CourseEvent.ErrorRequested): CourseUtils? {
        val selectedName = getSelectedName(event)
        // Yields null when feedState, its checker or the name is null, so no CourseUtils is
        // created.
        return selectedName?.let { CourseUtils.of(it) }
    }

    private fun getSelectedName(event: CourseEvent.ErrorRequested): String? {
        return model.feedState?.connectivityChecker()?.name()
    }
}
