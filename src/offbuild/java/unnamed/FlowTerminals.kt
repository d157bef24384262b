/*
 * Collects a flow only up to the first element, or the first one a predicate accepts, by storing
 * it and throwing an AbortFlowException tagged with the collector that threw it. Each catch
 * rethrows aborts owned by another collector and then checks that the coroutine is still active.
 * The first and firstMatching variants use a sentinel to tell an empty result apart from a stored
 * null. The OrNull variants return null in both cases.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Terminal flow operators that stop collecting at the first fitting element.
 */
object FlowTerminals {
    /**
     * Returns the first element. Reports a failure if the flow was empty.
     */
    suspend fun <T> first(flow: Flow<T>): T? {
        // A sentinel, not null, marks that nothing was stored, so a flow whose first element is
        // null still returns that null instead of failing.
        val none = FlowSymbols.NULL
        var result: Any? = none
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                result = value
                throw AbortFlowException(this)
            }
        }
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // Identity check: an abort thrown by some other collector, such as a nested first call
            // inside the flow, must propagate to its own catch.
            if (e.owner !== collector) {
                throw e
            }
            // Throws if the coroutine was cancelled while the flow was stopping, rather than
            // returning a value.
            coroutineContext.ensureActive()
        }
        if (result !== none) {
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
        ElementChecks.fail("Expected at least one element")
        return null
    }

    /**
     * Returns the first element matching the given [predicate]. Reports a failure if no
     * element matched.
     */
    suspend fun <T> firstMatching(
        flow: Flow<T>,
        predicate: suspend (T) -> Boolean
    ): T? {
        val none = FlowSymbols.NULL
        var result: Any? = none
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Non-matching elements return normally, so collection continues to the next one.
                if (predicate(value)) {
                    result = value
                    throw AbortFlowException(this)
                }
            }
        }
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) {
                throw e
            }
            coroutineContext.ensureActive()
        }
        if (result !== none) {
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
        ElementChecks.fail("Expected at least one element matching the predicate")
        return null
    }

    /**
     * Returns the first element, or `null` if the flow was empty.
     */
    suspend fun <T> firstOrNull(flow: Flow<T>): T? {
        // Here an empty flow and a flow whose first element is null both yield null.
        var result: T? = null
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                result = value
                throw AbortFlowException(this)
            }
        }
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) {
                throw e
            }
            coroutineContext.ensureActive()
        }
        return result
    }

    /**
     * Returns the first element matching the given [predicate], or `null` if none matched.
     */
    suspend fun <T> firstOrNullMatching(
        flow: Flow<T>,
        predicate: suspend (T) -> Boolean
    ): T? {
        var result: T? = null
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (predicate(value)) {
                    result = value
                    throw AbortFlowException(this)
                }
            }
        }
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) {
                throw e
            }
            coroutineContext.ensureActive()
        }
        return result
    }
}
