package unnamed

/**
 * Wraps a StreakShieldEvent as a WrapperEvent and keeps it private.
 */
data class StreakShieldWrapperEvent(
    private val event: StreakShieldEvent
) : WrapperEvent {
    // Every instance shares one hash code; equality still compares the wrapped event.
    override fun hashCode(): Int = 713676387
}
