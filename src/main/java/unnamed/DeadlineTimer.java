/*
 * Reports the nanoseconds left until a System.nanoTime deadline. It returns Long.MAX_VALUE when
 * the timer is infinite and never returns a negative value.
 */
package unnamed;

public final class DeadlineTimer {
    public long deadlineNanos;
    public boolean infinite;
    public static final DeadlineTimer DEFAULT;

    static {
        DeadlineTimer timer = new DeadlineTimer();
        timer.deadlineNanos = -9223372036854775807L;
        timer.infinite = false;
        DEFAULT = timer;
    }

    public long remainingNanos() {
        if (this.infinite) {
            return Long.MAX_VALUE;
        }
        long now = System.nanoTime();
        long remaining = this.deadlineNanos - now;
        // The sign test catches overflow in the subtraction. With DEFAULT and now = 1000, the
        // difference wraps to a positive value, so this branch returns 0 because the deadline is
        // earlier.
        if (((this.deadlineNanos ^ now) & (this.deadlineNanos ^ remaining)) < 0) {
            return this.deadlineNanos < now ? 0L : Long.MAX_VALUE;
        }
        return Math.max(0L, remaining);
    }
}
