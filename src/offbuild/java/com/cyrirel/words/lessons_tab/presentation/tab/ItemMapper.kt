/*
 * Function object that maps each LessonDto to a LessonItem through LessonPresentationMapper,
 * passing the view model's clock and whether the device is a tablet.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import lessondata.LessonDto
import lessonitem.LessonItem
import lessonitem.LessonPresentationMapper

internal class ItemMapper(
    private val model: LessonsTabViewModel
) : (LessonDto) -> LessonItem {
    override fun invoke(it: LessonDto): LessonItem {
        return LessonPresentationMapper.map(
            it,
            model.clock,
            model.deviceManager.isTablet()
        )
    }

}
