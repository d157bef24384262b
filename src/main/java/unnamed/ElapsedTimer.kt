package unnamed

/**
 * A stopwatch of whole seconds: [start] marks the start, [stop] freezes the reading, and
 * [elapsedSeconds] is the time from the start to the stop (or to now while it runs).
 */
class ElapsedTimer {
    var startTime: Long = 0L
    private var stopTime: Long? = null

    fun start() {
        startTime = System.currentTimeMillis()
        stopTime = null
    }

    fun stop() {
        if (stopTime == null) stopTime = System.currentTimeMillis()
    }

    /** 0 before the timer has been started. */
    fun elapsedSeconds(): Long {
        if (startTime == 0L) return 0L
        return ((stopTime ?: System.currentTimeMillis()) - startTime) / 1000
    }
}
