/*
 * A Repository subclass that runs emissions inside a flow holder step and forwards timeout and
 * emit events to assignable callbacks. A callback fires only while the stream is running and while
 * it differs from the ThrottleDefaults no-op. Each callback runs in its own undispatched
 * coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ThrottledStream<T, R>(
    transform: TransformFn<T, R>,
    enabled: Boolean,
    config: ThrottleConfig,
    taskScope: TaskScope
) : Repository<T, R>(transform, enabled, config, taskScope) {

    lateinit var flowHolder: FlowHolder

    private var isPaused = false

    /**
     * Both callbacks must be assigned before a running stream receives events; otherwise lateinit
     * access throws.
     */
    lateinit var onTimeoutCallback: TimeoutCallback<T, R>
    lateinit var onEmitCallback: EmitCallback<T, R>

    var isReversed = false

    override fun isPaused() = isPaused

    override suspend fun emitSuspend(target: EmitTarget) {
        // Without a scope, the emission is dropped silently.
        val scope = scope ?: return

       flowHolder.step {
           target.emit(this@ThrottledStream, scope)
       }
    }

    override fun onTimeout(time: Long) {
        if (isRunning && onTimeoutCallback != ThrottleDefaults.noOpTimeout) {
            // UNDISPATCHED runs the callback at once on the calling thread until its first
            // suspension.
            coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                onTimeoutCallback.invoke(this@ThrottledStream, time)
            }
        }
    }

    override fun onEmit(event: EmitEvent<T>) {
        if (isRunning && onEmitCallback != ThrottleDefaults.noOpEmit) {
            // A missing scope skips the emit callback even while running.
            val scope = scope ?: return
            coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                onEmitCallback.invoke(this@ThrottledStream, event, scope)
            }
        }
    }

}
