package unnamed;

/** Gap written from its caller (ClockProvider): the clock used where only SystemClock.elapsedRealtime is. */
public final class FallbackClock implements Clock {
}
