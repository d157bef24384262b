/*
 * Base for requests that a RequestManager schedules. Subclasses supply the start, stop and
 * listener hooks, while the base tracks the enabled and active flags and handles leaving the
 * scheduler. With no manager attached, readiness counts as true, so the flags alone decide
 * isEnabled and isActive.
 */
package unnamed

abstract class ManagedRequest internal constructor(
    internal var source: RequestSource,
    enabled: Boolean,
) {
    internal var manager: RequestManager? = null
    internal var listeners: List<Any> = emptyList()
    internal var subscribers: List<Any> = emptyList()
    internal var state: RequestState = RequestStates.Idle

    private var enabled: Boolean = enabled
    internal var active: Boolean = false

    internal val isEnabled: Boolean get() = (manager?.isReady ?: true) && enabled
    internal val isActive: Boolean get() = (manager?.isReady ?: true) && active

    abstract fun onStart()

    abstract fun onStop()

    abstract fun onAdd(listener: RequestListener)

    abstract fun onRemove(listener: RequestListener)

    open fun onReset() {
        // no-op by default
    }

    internal fun detach() {
        // Does nothing unless a manager is attached and its policy allows this request to leave.
        manager?.let { m ->
            if (m.policy.allows(this)) {
                m.scheduler.let { s ->
                    // Settle the scheduler's current step before this request leaves it.
                    if (this == s.current) {
                        // Phase -1 restarts the request through onStart and phase 1 resets it
                        // through onReset; any other phase only clears the step.
                        when (s.phase) {
                            -1 -> {
                                state = RequestStates.Idle
                                onStart()
                            }
                            1 -> {
                                state = RequestStates.Idle
                                onReset()
                            }
                        }
                        s.current = null
                        s.phase = 0
                        s.pending = null
                    }
                    // The request is removed from both lists and manager is cleared before update,
                    // so the rescheduling pass no longer sees this request.
                    s.waiting.remove(this)
                    s.running.remove(this)
                    manager = null
                    s.update()
                }
            }
        }
    }

    internal fun setEnabled(newEnabled: Boolean) {
        // Only a real change triggers rescheduling; setting the same value is ignored.
        if (enabled != newEnabled) {
            enabled = newEnabled
            manager?.scheduler?.update()
        }
    }
}
