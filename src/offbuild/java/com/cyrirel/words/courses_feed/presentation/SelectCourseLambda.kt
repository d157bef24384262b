/*
 * Applies a level-course selection event to the feed state. It first reports the old and new
 * levels to the model's selectionTracker. It then rebuilds every group, marking as selected only
 * the groups whose level matches and marking each group's first lesson as selected. From that
 * rebuilt list it derives the selected group and lesson, and it sets a new scroll position at the
 * feed row for the chosen level.
 */
package com.cyrirel.words.courses_feed.presentation

import com.cyrirel.words.courses_feed.presentation.CourseFeedContract.CourseFeedState
import feeditem.ContentItem
import coursemodel.ScrollPosition

class SelectCourseLambda(
    private val event: CourseEvent,
    private val model: CourseViewModel
) : suspend (CourseFeedState) -> CourseFeedState {

    override suspend fun invoke(state: CourseFeedState): CourseFeedState {
        // The event must be a LevelCourseSelectionEvent; any other subtype makes this cast throw
        // ClassCastException.
        val selectedCourseId = (event as CourseEvent.LevelCourseSelectionEvent).course.level

                // This is read from the incoming state before the groups are rebuilt, so the
                // tracker receives both the previous level and the new one.
                val prevLevel = state.content.selectedGroup?.level
                model.selectionTracker.onLevelSelected(prevLevel, selectedCourseId)

                val groups = state.content.groups.map { group ->
                    val isSelected = group.level == selectedCourseId
                    // Every group, selected or not, has its lesson at index 0 marked selected and
                    // all its other lessons cleared, so a group with no lessons has no selected
                    // lesson.
                    group.copy(
                        isSelected = isSelected,
                        lessons = group.lessons.mapIndexed { index, lesson ->
                            lesson.copy(
                                isSelected = index == 0
                            )
                        })
                }
                // If no group has the chosen level, selected is null, and so are both
                // selectedGroup and selectedLesson.
                val selected = groups.firstOrNull{it.isSelected}
                val content = state.content.copy(
                    groups = groups,
                    selectedGroup = selected,
                    selectedLesson = selected?.lessons?.firstOrNull { it.isSelected }
                )
                // Top of the feed when the first group is chosen, otherwise the chosen group's selector item
                val index =
                    if (groups.firstOrNull()?.isSelected == true) {
                        0
                    } else
                        state.items.indexOfFirst { item ->
                            item is ContentItem.GroupSelectorItem && item.level == selectedCourseId
                        }

                // Example: with items [header, selector A, lesson, selector B] and A as the first
                // group, choosing B gives index 3; with no matching selector, indexOfFirst gives
                // -1, which is passed on unchanged.
                return state.copy(
                    content = content,
                    scrollPosition = ScrollPosition(index, System.currentTimeMillis())
                )

    }

}
