package unnamed

/**
 * A stopwatch of whole seconds: [start] starts a run (a running timer goes on), [stop] adds the run to
 * [elapsed], and [elapsedSeconds] is the time counted, with the run so far while it runs. The flashcards
 * clear [elapsed] and move [startedAt]; the speaking assessment reads the start as [startTime].
 */
class ElapsedTimer {
    var elapsed: Long = 0L
    var isRunning: Boolean = false
    var startedAt: Long = 0L
    var startTime: Long
        get() = startedAt
        set(value) { startedAt = value }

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
