/*
 * Applies a lesson selection event to the feed state. In every group, it marks as selected the
 * lessons whose id equals the event's lesson id and clears all other lessons. It reports the
 * current selected group's level and the lesson id to the model's selectionTracker. It then sets
 * the scroll position to the first Lesson item in the feed with that id.
 */
package com.cyrirel.words.courses_feed.presentation

import com.cyrirel.words.courses_feed.presentation.CourseFeedContract.CourseFeedState
import feeditem.ContentItem
import coursemodel.ScrollPosition

class SelectLessonLambda(private val model: CourseViewModel, private val event: CourseEvent) :
    suspend (CourseFeedState) -> CourseFeedState {

    override suspend fun invoke(state: CourseFeedState): CourseFeedState {

        // The event must be a LessonSelectionEvent; any other subtype makes this cast throw
        // ClassCastException.
        val id = (event as CourseEvent.LessonSelectionEvent).lesson.id
        val groups = state.content.groups.map {
            // Group isSelected flags are copied through unchanged, and lessons that share this id
            // in several groups are all marked selected.
            it.copy(
                lessons = it.lessons.map { lesson ->
                    lesson.copy(
                        isSelected = lesson.id == id
                    )
                }
            )
        }
        val level = state.content.selectedGroup?.level
        model.selectionTracker.onLessonSelected(level, id)
        // selectedLesson comes from the group that was already selected, so it is null when that
        // group holds no lesson with this id.
        val selected = groups.firstOrNull { it.isSelected }
        val content = state.content.copy(
            groups = groups,
            selectedGroup = selected,
            selectedLesson = selected?.lessons?.firstOrNull { it.isSelected }
        )
        // indexOfFirst gives -1 when items holds no Lesson with this id, and that value goes into
        // ScrollPosition unchanged.
        val index = state.items.indexOfFirst { item ->
            item is ContentItem.Lesson && item.id == id
        }

        return state.copy(
            content = content,
            scrollPosition = ScrollPosition(index, System.currentTimeMillis())
        )
    }

}
