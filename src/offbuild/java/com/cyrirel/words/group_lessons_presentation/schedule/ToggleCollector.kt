/*
 * Reports each Boolean emitted to it as an access-closed analytics event, calling the model's
 * analytics once per emission.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleCollector(
    private val model: ScheduleViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onToggleChanged(value)
    }

    suspend fun onToggleChanged(value: Boolean) {
        model.analytics.logAccessClosed()
    }
}
