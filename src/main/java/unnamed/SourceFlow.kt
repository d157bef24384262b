package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A flow whose collection suspends. Written from its one caller, SuspendFlowContinuation, which
 * resumes its `collect(collector)`: the flow's own collect.
 */
interface SourceFlow : Flow<Any?>
