/*
 * Maps each lesson DTO of the offline page to a display item, with the same mapper call, clock and
 * device info as LessonPageMapper.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import lessondata.LessonDto
import lessonitems.LessonItem
import lessonitems.LessonPresentationMapper

internal class LessonPageOfflineMapper(
    private val model: LessonsTabViewModel
) : (LessonDto) -> LessonItem {
    override fun invoke(it: LessonDto): LessonItem {
        return LessonPresentationMapper.toLessonItem(
            it, model.clock, model.deviceManager.deviceInfo()
        )
    }
}
