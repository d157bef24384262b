/*
 * Runs a cleanup action once, when the watched view is detached from its window; attaching does
 * nothing.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public final CleanupAction $cleanup;
    public final View $this_onDetachCleanup;

    public DetachCleanupListener(View view, CleanupAction cleanup) {
        this.$this_onDetachCleanup = view;
        this.$cleanup = cleanup;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Unregistering before dispose keeps a later attach and detach of the same view from
        // calling dispose a second time.
        this.$this_onDetachCleanup.removeOnAttachStateChangeListener(this);
        this.$cleanup.dispose();
    }
}
