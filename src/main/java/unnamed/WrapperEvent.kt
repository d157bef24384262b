package unnamed

/** An event that wraps a screen's own event (StreakShieldWrapperEvent). */
interface WrapperEvent
