/*
 * Records a reload analytics event on every emission; the emitted Boolean is not read, so true and
 * false count alike.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

internal class ReloadCollector(private val viewModel: ScheduleViewModel) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    suspend fun handleReload(value: Boolean) {
        viewModel.getAnalytics().trackReload()
    }

    override suspend fun emit(value: Boolean) {
        handleReload(value)
    }
}
