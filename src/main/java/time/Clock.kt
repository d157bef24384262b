package time

/** The time now, in ms since the epoch. */
class Clock {
    fun now(): Long = System.currentTimeMillis()
}
