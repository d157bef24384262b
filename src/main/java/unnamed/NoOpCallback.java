/*
 * Shared VoidCallback whose invoke does nothing, for callers that need a callback but no action.
 */
package unnamed;

public final class NoOpCallback implements VoidCallback {
    public static final NoOpCallback INSTANCE;

    static {
        INSTANCE = new NoOpCallback();
    }

    @Override
    public final void invoke() {
    }
}
