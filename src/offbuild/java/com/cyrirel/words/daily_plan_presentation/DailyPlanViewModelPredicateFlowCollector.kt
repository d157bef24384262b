/*
 * Casts each value to ProfileData and emits the result of ProfileUtils.isEligible. A value of
 * another type makes the cast throw, and that ends collection.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.FlowCollector
import profile.ProfileData
import profile.ProfileUtils

internal class DailyPlanViewModelPredicateFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val eligible: Boolean = ProfileUtils.isEligible(value as ProfileData)
        collector.emit(eligible)
    }
}
