package unnamed

/**
 * Every block runs even after a failure. The runner must be a SuspendBlockRunner, or the cast
 * throws ClassCastException before any block runs.
 */
class CoroutineBlockRunner {
    // Collects the blocks through the runner, then runs every one of them; the first failure is
    // rethrown at the end with the later ones attached as suppressed exceptions.
    suspend fun runAllSuspending(suspendableBlocks: List<suspend () -> Unit>, context: BlockRunner) {
        val blocks = mutableListOf<suspend () -> Unit>()
        val suspendLambda = BlockCollector(suspendableBlocks, blocks, null, 0)
        (context as SuspendBlockRunner).execute(suspendLambda)
        var exceptionToThrow: Throwable? = null
        for (block in blocks) {
            try {
                block()
            } catch (e: Throwable) {
                if (exceptionToThrow != null) exceptionToThrow.addSuppressed(e) else exceptionToThrow = e
            }
        }

        exceptionToThrow?.let { throw it }
    }
}
