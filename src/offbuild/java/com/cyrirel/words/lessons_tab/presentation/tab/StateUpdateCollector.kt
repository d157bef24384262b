/*
 * On each state update, replaces only the lesson state inside the current tab state and emits the
 * result through the view model.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.FlowCollector
import lessons.TabEffect

internal class StateUpdateCollector(
    private val model: LessonsTabViewModel
) : FlowCollector<TabEffect.StateUpdate> {

    override suspend fun emit(value: TabEffect.StateUpdate) {
        val updatedState = model.getCurrentState().tabState().copy(lessonState = value.lessonState)
        model.emitLessonsState(updatedState)
    }
}
