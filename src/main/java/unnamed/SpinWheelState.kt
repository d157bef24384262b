package unnamed

/**
 * The spin-the-wheel gift pop-up: [showClose] from the route that opens it, and where the two
 * spins have got to.
 */
data class SpinWheelState(val showClose: Boolean, val phase: SpinWheelPhase)

/** The pop-up's steps in order; SpinWheelViewModel reads the spins by their ordinals (1 and 3). */
enum class SpinWheelPhase { Idle, FirstSpinning, WinSheet, SecondSpinning, Confetti, Completed }

/** The pop-up's events; they stand inside their owner, as other screens of the package use the same names. */
sealed interface SpinWheelEvent {
    data object SpinWheelOpened : SpinWheelEvent
    data object SpinClicked : SpinWheelEvent
    data object SpinFinished : SpinWheelEvent
    data object SecondSpinClicked : SpinWheelEvent
    data object ConfettiFinished : SpinWheelEvent
    data object CloseClicked : SpinWheelEvent
}
