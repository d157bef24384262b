/*
 * On every emitted Boolean, reads the selected slot from the view model's UI state and reports its
 * lessonId to analytics, or null when no slot is selected.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedSlotCollector(private val viewModel: ScheduleViewModel) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        updateSelectedSlot(value)
    }

    private fun updateSelectedSlot(selected: Boolean) {
        viewModel.analytics.setSelectedSlot(viewModel.uiState.selectedSlot()?.lessonId())
    }

}
