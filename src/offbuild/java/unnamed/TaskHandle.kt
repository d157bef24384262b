package unnamed

/**
 * An input that can be added to an [InputDispatcher].
 */
public abstract class TaskHandle {
    /**
     * The dispatcher this input was added to, or null while it is not added to any.
     */
    public var dispatcher: InputDispatcher? = null

    /*
     * While false, [cancel] first enqueues this input on the dispatcher; reset after each call.
     */
    public var cancelRequested: Boolean = false

    /**
     * Hook for subclasses; does nothing by default.
     */
    public open fun onCancelled(cancellationRequested: Boolean) {}

    /**
     * Lets the dispatcher process this input and, if it is the active one, resets the
     * dispatcher's status and completes the pending event.
     */
    fun cancel() {
        val dispatcher = this.dispatcher
        if (dispatcher != null) {
            // The handle is enqueued only if no cancel was requested, but the queue is processed
            // either way.
            if (!cancelRequested) {
                dispatcher.enqueue(this, null)
            }
            dispatcher.processQueue()
            if (dispatcher.isActive()) {
                val status = dispatcher.status
                val blockingHandle = dispatcher.blockingHandle
                // Only the active handle is completed here, and only while activeIndex is -1.
                if (this == status.activeHandle && -1 == status.activeIndex) {
                    var event = status.pendingEvent
                    if (event == null) {
                        // With no pending event, the event registered for index -1 is used.
                        event = status.eventFor(-1)
                    }

                    // Clear the local statuses and complete the handle operation.
                    status.pendingEvent = null
                    status.activeIndex = 0
                    status.activeHandle = null
                    val result = InputCancelled
                    // Without any event, the blocking handle's native cancel runs instead of
                    // completing an event.
                    if (event == null) {
                        if (blockingHandle != null) {
                            (blockingHandle.executingHandle as CancelHook).nativeCancel.run()
                        }
                    } else {
                        event.result = result
                        event.complete()
                    }
                    // events receives InputCancelled whether or not an event was completed.
                    status.events.update(null, result)
                }
            }
            // The flag is reset whenever a dispatcher is present, even if this handle was not
            // active.
            cancelRequested = false
            return
        }
        // Reached only when no dispatcher is set.
        IllegalStateHelper.fail("This input is not added to any dispatcher.")
    }
}
