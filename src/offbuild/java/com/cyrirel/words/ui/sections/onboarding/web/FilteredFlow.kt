/*
 * Narrows an untyped message flow to onboarding contexts: each collect runs the source again,
 * emitting matching values in their original order and dropping all other values.
 */
package com.cyrirel.words.ui.sections.onboarding.web

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the OnboardingContextImpl values of the source flow.
class FilteredFlow(
    private val source: Flow<Any>
) : Flow<OnboardingContext.OnboardingContextImpl> {
    override suspend fun collect(collector: FlowCollector<OnboardingContext.OnboardingContextImpl>) {
        source.collect { msg ->
            if (msg is OnboardingContext.OnboardingContextImpl) {
                collector.emit(msg)
            }
        }
    }

}
