package unnamed

/**
 * A stopwatch of the time spent (the flashcards', the speaking assessment's, the AI tutor's):
 * [start] runs it on from what it has counted, [stop] adds the running stretch to [elapsed], and
 * [elapsedSeconds] reads both.
 */
class ElapsedTimer {
    var elapsed: Long = 0L
    var isRunning: Boolean = false
    var startedAt: Long = 0L

    fun start() {
        if (isRunning) return
        startedAt = AppClock.system.now().toEpochMillis()
        isRunning = true
    }

    fun stop() {
        if (!isRunning) return
        elapsed += AppClock.system.now().toEpochMillis() - startedAt
        isRunning = false
    }

    fun elapsedSeconds(): Int {
        val running = if (isRunning) AppClock.system.now().toEpochMillis() - startedAt else 0L
        return ((elapsed + running) / 1000).toInt()
    }
}
