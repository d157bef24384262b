package unnamed;

/** Gap written from its caller (ClockProvider): the clock used where SystemClock.elapsedRealtimeNanos is available. */
public final class ElapsedRealtimeClock implements Clock {
}
