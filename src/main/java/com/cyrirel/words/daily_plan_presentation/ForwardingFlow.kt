/*
 * Collects upstream through a fresh SuccessFilterCollector on each collect call, so downstream
 * receives only what that collector passes on.
 */
package com.cyrirel.words.daily_plan_presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(
    private val upstream: Flow<Any>
): Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            SuccessFilterCollector(collector)
        )
    }

}
