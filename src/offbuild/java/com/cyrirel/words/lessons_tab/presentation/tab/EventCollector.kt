/*
 * Routes every Event to the view model by its type: tab events, navigation events and tab effects
 * each reach their own handler method, while other events are ignored.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import events.Event
import kotlinx.coroutines.flow.FlowCollector
import lessons.TabEffect
import navigation.NavigationEvent

internal class EventCollector(
    private val model: LessonsTabViewModel
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) = handleEvent(value)
    private suspend fun handleEvent(value: Event) {
        when (value) {
            is LessonsTabEvent -> model.handleEvent(value)
            is NavigationEvent -> model.handleTutorAction(value)
            is TabEffect -> model.handleLessonAction(value)
        }
    }
}
