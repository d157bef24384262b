package unnamed

/**
 * A task that runs while suspended. Written from its one caller, SuspendWrapper2, which resumes
 * [execute] after a suspension.
 */
interface SuspendingTask {
    suspend fun execute(): Any?
}
