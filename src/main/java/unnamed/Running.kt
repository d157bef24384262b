/*
 * Holds a RunBundle together with its TimerState as one RunningStatus case.
 */
package unnamed

data class Running(val bundle: RunBundle, val timerState: TimerState) : RunningStatus
