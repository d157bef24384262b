package unnamed;

import android.os.SystemClock;

public abstract class ClockProvider {
    public static final Clock clock = ClockProvider.createClock();

    // prefers the nanosecond clock and falls back when it is unavailable
    private static Clock createClock() {
        try {
            SystemClock.elapsedRealtimeNanos();
            return new ElapsedRealtimeClock();
        }
        catch (Throwable throwable) {
            SystemClock.elapsedRealtime();
            return new FallbackClock();
        }
    }
}
