/*
 * Turns a flow of tab states into a flow of lesson lists, emitting each state's loaded items, or
 * null when its lessons section holds no data.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lessons.LessonItem

class LessonsFlowMapper(private val source: Flow<LessonsTabState>) : Flow<List<LessonItem>?> {
    override suspend fun collect(collector: FlowCollector<List<LessonItem>?>) {
        source.collect {
            collector.emit(it.tabState.lessons.data?.items)
        }
    }
}
