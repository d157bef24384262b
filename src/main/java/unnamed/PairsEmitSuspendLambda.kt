/*
 * Extension helpers that emit into a flow. The two pair variants emit the array as one list, and
 * emitFirstValue emits one chosen item.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<Pair<*, *>>>.emitPairs(values: Array<Pair<*, *>>) {
    emit(values.toList())
}

suspend fun FlowCollector<List<Pair<*, *>>>.emitPairsAgain(values: Array<Pair<*, *>>) {
    emit(values.toList())
}

suspend fun FlowCollector<Any>.emitFirstValue(values: Array<ValueItem>) {
    // If the array is empty or every item equals EmptyValue.instance, the marker itself is
    // emitted.
    val value = values.firstOrNull { it != EmptyValue.instance } ?: EmptyValue.instance
    emit(value)
}
