/*
 * Ends the "GlanceAppWidget::update" async trace section, cookie 0, only while the shared
 * updatePending flag is true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GlanceUpdateGate {
    public static final AtomicBoolean updatePending = new AtomicBoolean(false);

    public static void flushUpdate() {
        if (updatePending.get()) {
            androidx.tracing.Trace.endAsyncSection("GlanceAppWidget::update", 0);
        }
    }
}
