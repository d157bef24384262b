package unnamed

/**
 * Mode 0 polls the holder every 50 ms until its status code is 3;
 * any other mode runs that poll with a 3000 ms timeout.
 */
class DelayedTaskCoroutine(
    private val holder: StatusHolder,
    private val mode: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                while (true) {
                    val status = holder.status
                    // A null status counts as code 0, so polling continues.
                    if ((status?.code ?: 0) == 3) {
                        return
                    }
                    LoggerHolder.logger.debug()
                    waitMillis(50L)
                }
            }
            else -> {
                // Delegates to a fresh mode-0 poller on the same holder. The timeout is what
                // bounds it, since mode 0 itself never stops until the code reaches 3.
                runWithTimeout(3000L, DelayedTaskCoroutine(holder, 0))
            }
        }
    }
}
