/*
 * Wraps a collector and passes on only values that are LessonsTabEvent.CourseEvent instances,
 * dropping every other value.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is LessonsTabEvent.CourseEvent) {
            collector.emit(value)
        }
    }

}
