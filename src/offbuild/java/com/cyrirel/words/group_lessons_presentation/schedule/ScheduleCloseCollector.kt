/*
 * Logs a schedule-closed analytics event through the view model each time a Boolean arrives,
 * whether it is true or false.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleCloseCollector(private val viewModel: ScheduleViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        closeSchedule(value)
    }

    private fun closeSchedule(value: Boolean) {
        viewModel.analytics.logScheduleClosed()
    }

}
