package unnamed

/**
 * Something that releases what it holds, suspending until done. Written from its one caller,
 * ReleaseContinuation, which resumes [release] after a suspension.
 */
interface Releaser {
    suspend fun release(): Any?
}
