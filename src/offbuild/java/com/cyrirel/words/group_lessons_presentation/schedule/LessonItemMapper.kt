/*
 * Converts a lesson DTO into a lesson item in two steps: a presentation mapping, then item
 * creation from its result.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import lessonitems.LessonItemFactory
import lessonitems.LessonItem
import lessonmapping.LessonPresentationMapper
import lessonmodel.LessonDto
import java.util.Locale

internal class LessonItemMapper(
    private val viewModel: ScheduleViewModel,
    private val locale: Locale
) : Function1<LessonDto, LessonItem> {
    /**
     * Reads the view model's clock on every call, alongside the locale fixed at construction.
     */
    override fun invoke(lesson: LessonDto): LessonItem = LessonItemFactory.create(
        LessonPresentationMapper.map(
            lesson,
            viewModel.clock,
            locale
        )
    )
}
