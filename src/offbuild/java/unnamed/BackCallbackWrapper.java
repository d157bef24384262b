/*
 * Adapts a BackCallback to the BackCallbackHandler base. It forwards start, progress, invoke and
 * cancel to the callback and wraps event data in BackEventAdapter for start and progress.
 */
package unnamed;

public final class BackCallbackWrapper extends BackCallbackHandler {
    public boolean enabled;
    public final BackCallback callback;

    public BackCallbackWrapper(BackCallback backCallback, BackHandlerInfoBase backHandlerInfoBase) {
        // The handler starts enabled only if the callback is, while the owner flag starts true.
        super(backHandlerInfoBase, backCallback.isEnabled(), 0);
        this.callback = backCallback;
        this.enabled = true;
    }

    @Override
    public final void handleBackCancelled() {
        this.callback.handleOnBackCancelled();
    }

    @Override
    public final void handleBackInvoked() {
        this.callback.handleOnBackPressed();
    }

    @Override
    public final void handleBackProgressed(BackEventData backEvent) {
        this.callback.handleOnBackProgressed(new BackEventAdapter(backEvent));
    }

    @Override
    public final void handleBackStarted(BackEventData backEvent) {
        backEvent.getClass();
        this.callback.handleOnBackStarted(new BackEventAdapter(backEvent));
    }

    public final void setEnabledFromOwner(boolean enabled) {
        this.enabled = enabled;
        // The effective state is the owner flag AND the callback's flag, so owner true with a
        // disabled callback stays disabled.
        setEnabled(enabled && this.callback.isEnabled());
    }
}
