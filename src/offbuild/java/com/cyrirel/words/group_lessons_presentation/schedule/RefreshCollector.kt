/*
 * Records a refresh analytics event on every emission; the emitted Boolean is not read, so true
 * and false count alike.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

internal class RefreshCollector(private val viewModel: ScheduleViewModel) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    suspend fun handleRefresh(value: Boolean) {
        viewModel.getAnalytics().trackRefresh()
    }

    override suspend fun emit(value: Boolean) {
        handleRefresh(value)
    }
}
