package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that wraps another step of a flow. Written from its one caller, EmitContinuation6,
 * which resumes its `emit(value)`: the collector's own emit.
 */
interface FlowCollectorWrapper : FlowCollector<Any?>
