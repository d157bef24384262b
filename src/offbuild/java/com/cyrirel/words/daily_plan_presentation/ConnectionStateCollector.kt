package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector(private val model: DailyPlanViewModel) : FlowCollector<CourseFlow.ConnectionEvent> {
    override suspend fun emit(value: CourseFlow.ConnectionEvent) {
        onConnectionChanged(value)
    }

    /**
     * Runs the connectivity check once per event, so a burst of events repeats the check each
     * time.
     */
    suspend fun onConnectionChanged(event: CourseFlow.ConnectionEvent) {
        // The event only triggers a refresh; the actual state comes from the model's connection checker
        model.viewState.setConnected(model.connectionChecker.isConnected())
    }
}
