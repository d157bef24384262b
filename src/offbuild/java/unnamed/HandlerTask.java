/*
 * Schedules a runnable on the main thread after a delay. It uses one Handler that every instance
 * shares, built lazily with double-checked locking from the host context's main looper. Each
 * postDelayed2 call first cancels any earlier post of the same runnable and clears startTime.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerTask {
    public static volatile MainHandler handler;
    public volatile long startTime;
    public final MeasurementHost measurement;
    public final TaskRunnable runnable;

    public HandlerTask(final MeasurementHost host) {
        ArgChecks.checkNotNull(host);
        this.measurement = host;
        this.runnable = new TaskRunnable(10, this, host, false);
    }

    public abstract void run();

    public final void postDelayed2(final long delayMillis) {
        this.cancel();
        // A negative delay leaves the task cancelled and unscheduled.
        if (delayMillis < 0L) {
            return;
        }
        final MeasurementHost measurement = this.measurement;
        measurement.clock().getClass();
        this.startTime = System.currentTimeMillis();
        // A false return from postDelayed is only logged; startTime keeps the new value.
        if (!this.getHandler().postDelayed(this.runnable, delayMillis)) {
            measurement.logger().warn.log(delayMillis, "Failed to schedule delayed post. time");
        }
    }

    public final void cancel() {
        this.startTime = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        final MainHandler current = HandlerTask.handler;
        if (current != null) {
            return current;
        }
        synchronized (HandlerTask.class) {
            if (HandlerTask.handler == null) {
                HandlerTask.handler = new MainHandler(this.measurement.context().getMainLooper());
            }
            return HandlerTask.handler;
        }
    }
}
