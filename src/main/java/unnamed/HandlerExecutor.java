/*
 * Executor that posts runnables to an Android Handler when kind is 0 or 1, and for any other kind
 * forwards them, wrapped, to another Executor; the no-argument form targets the main thread's
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object handler;

    /**
     * handler must be a Handler for kind 0 or 1 and an Executor otherwise, or execute throws
     * ClassCastException.
     */
    public HandlerExecutor(Object handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    public HandlerExecutor() {
        this.kind = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.handler).post(runnable);
                break;
            case 1:
                ((Handler) this.handler).post(runnable);
                break;
            default:
                ((Executor) this.handler).execute(new WrappedRunnable(runnable, 0));
                break;
        }
    }
}
