/*
 * Wraps a Boolean flow so each collect runs upstream through SubscribedFilterCollector, passing on
 * only true values.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

internal class SubscribedFilterFlow(private val upstream: kotlinx.coroutines.flow.Flow<Boolean>) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        upstream.collect(SubscribedFilterCollector(collector))
    }
}
