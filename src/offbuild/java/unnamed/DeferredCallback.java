/*
 * A Runnable that reports a start or stop event to the listener of the CallbackOwner held by an
 * ImeHolder. Which event it reports is fixed at construction.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
    public final int kind;
    public final ImeHolder owner;

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 calls onStarted and any other value calls onStopped. If owner.target is not a
        // CallbackOwner, the cast throws.
        switch (this.kind) {
            case 0:
                ((CallbackOwner) this.owner.target).listener.onStarted();
                return;
            default:
                ((CallbackOwner) this.owner.target).listener.onStopped();
                return;
        }
    }

    public DeferredCallback(ImeHolder imeHolder, int r2) {
        this.kind = r2;
        this.owner = imeHolder;
    }
}
