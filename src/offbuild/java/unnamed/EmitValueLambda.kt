package unnamed

import kotlin.jvm.internal.Ref

/**
 * valueRef is cleared only after emit returns, so the value is not kept afterwards.
 */
internal fun emitValueLambda(
    collector: ValueCollector,
    valueRef: Ref.ObjectRef<Any?>
): suspend () -> Unit = {
    val value = valueRef.element
    // The NULL marker stands for a stored null value
    collector.emit(if (value === FlowSymbols.NULL) null else value)
    valueRef.element = null
}
