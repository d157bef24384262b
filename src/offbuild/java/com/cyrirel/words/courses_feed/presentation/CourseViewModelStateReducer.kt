/*
 * Takes a course feed state and a content event and returns a copy in which the level list, the
 * selected level and the selected lesson follow the event. A level or course selection flags one
 * level and rebuilds its lessons. A lesson selection only re-flags lessons inside the level that
 * is already selected.
 */
package com.cyrirel.words.courses_feed.presentation

import content.ContentItem

/**
 * Updates the level and lesson selection in the feed content for the given event.
 */
internal class CourseViewModelStateReducer(
    private val event: ContentItem,
) {

    suspend operator fun invoke(state: ProfileState.CourseFeedState): ProfileState.CourseFeedState {
        val current = state.content
        val content = when (event) {
            is ContentItem.LevelSelected -> {
                // If no level matches, targetLevel is null, so the selected level and lesson both
                // become null while every level in the list is left unflagged.
                val targetLevel = current.levels.find { it.level == event.level }
                // The first lesson of the newly chosen level becomes the selected one
                val targetLessons = targetLevel?.lessons?.mapIndexed { index, lesson ->
                    lesson.copy(isSelected = index == 0)
                }
                val newLevels = current.levels.map {
                    it.copy(isSelected = it.level == event.level)
                }
                val newLevel = targetLevel?.copy(
                    isSelected = true,
                    lessons = targetLessons ?: listOf(),
                )
                current.copy(
                    levels = newLevels,
                    selectedLevel = newLevel,
                    selectedLesson = targetLessons?.firstOrNull { it.isSelected }
                )
            }
            is ContentItem.LessonSelected -> {
                // With no selected level, selectedLevel and selectedLesson stay null; an unknown
                // lessonId leaves every lesson unflagged and selectedLesson null.
                val currentLevel = current.selectedLevel
                val newLessons = currentLevel?.lessons?.map {
                    it.copy(isSelected = event.lessonId == it.id)
                }
                val newLevel = currentLevel?.copy(
                    lessons = newLessons ?: listOf(),
                )
                current.copy(
                    selectedLevel = newLevel,
                    selectedLesson = newLessons?.firstOrNull { it.isSelected }
                )
            }
            is ContentItem.CourseSelected -> {
                // Only the section's first course is used, and it picks both the level (matched by
                // level) and the lesson (matched by its id).
                val targetCourse = event.section.courses.firstOrNull()
                val targetLevel = current.levels.find { it.level == targetCourse?.level }
                val targetLessons = targetLevel?.lessons?.map {
                    it.copy(isSelected = targetCourse?.id == it.id)
                }
                val newLevels = current.levels.map {
                    it.copy(isSelected = it.level == targetCourse?.level)
                }
                val newLevel = targetLevel?.copy(
                    isSelected = true,
                    lessons = targetLessons ?: listOf(),
                )
                current.copy(
                    levels = newLevels,
                    selectedLevel = newLevel,
                    selectedLesson = targetLessons?.firstOrNull { it.isSelected }
                )
            }
            else -> {
                current
            }
        }
        // Every event, including item types this reducer does not handle, clears message in the
        // returned state.
        return state.copy(
            message = null,
            content = content
        )
    }
}
