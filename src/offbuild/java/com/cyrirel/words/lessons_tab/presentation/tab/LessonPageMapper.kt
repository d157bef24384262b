/*
 * Turns a lesson DTO into a display item by passing it, the view model's clock and current device
 * info to LessonPresentationMapper.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import lessondata.LessonDto
import lessonitems.LessonItem
import lessonitems.LessonPresentationMapper

internal class LessonPageMapper(private val model: LessonsTabViewModel) : (LessonDto) -> LessonItem {
    override fun invoke(it: LessonDto): LessonItem {
        return LessonPresentationMapper.toLessonItem(
            it, model.clock, model.deviceManager.deviceInfo()
        )
    }
}
