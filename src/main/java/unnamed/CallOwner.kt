package unnamed

/** The owner of the suspend call that SuspendCallContinuation resumes: its one call, with its argument. */
interface CallOwner {
    suspend fun execute(argument: Any?): Any?
}
