package unnamed;

/**
 * The runnable that HandlerExecutor hands to an Executor in place of the caller's own (its only
 * caller passes kind 0): running it runs the wrapped one.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
