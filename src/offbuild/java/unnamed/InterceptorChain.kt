/*
 * Runs suspending steps in order over a shared value that steps may replace through proceedWith,
 * and each step's own return value is ignored. Index -1 marks the chain finished, after which
 * proceed only returns the value, while restart rewinds to step 0.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class InterceptorChain(
    owner: Any,
    @JvmField val steps: List<suspend (InterceptorChain, Any) -> Any?>,
    @JvmField var value: Any,
    @JvmField val context: CoroutineContext,
) : ChainBase(owner) {

    @JvmField
    var index: Int = 0

    override fun getContext(): CoroutineContext {
        return context
    }

    override fun getValue(): Any {
        return value
    }

    override suspend fun proceed(): Any {
        val current = index
        if (current < 0) {
            return value
        }
        if (current >= steps.size) {
            index = -1
            return value
        }
        return invokeNext()
    }

    override suspend fun proceedWith(value: Any): Any {
        this.value = value
        return proceed()
    }

    // Runs the remaining steps in order until one finishes the chain or all have run.
    suspend fun invokeNext(): Any {
        while (true) {
            val current = index
            if (current == -1) {
                break
            }
            if (current >= steps.size) {
                index = -1
                break
            }
            val step = steps[current]
            // Advanced before the call, so a step that calls proceed continues from the next step,
            // and this loop then sees -1 and stops.
            index = current + 1
            step(this, value)
        }
        return value
    }

    override suspend fun restart(value: Any): Any {
        index = 0
        this.value = value
        return proceed()
    }
}
