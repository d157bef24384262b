/*
 * Runnable tied to a TouchForwardingHelper, with mode choosing one of two actions on the helper's
 * source view. Mode 0 asks the view's parent, if any, not to intercept touches. Any other mode
 * cancels pending work and, if forwarding can start, cancels the gesture on the source view and
 * marks the helper as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable
{
    public final int mode;
    public final TouchForwardingHelper helper;

    public LongPressRunnable( final TouchForwardingHelper helper, final int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                final TouchForwardingHelper helper = this.helper;
                // Pending work is cancelled before the checks, so it happens whether or not
                // forwarding begins.
                helper.cancelPending();
                final View source = helper.sourceView;
                // Short-circuit order means startForwarding is attempted only for an enabled view
                // that is not long-clickable.
                if (source.isEnabled() && !source.isLongClickable() && helper.startForwarding()) {
                    source.getParent().requestDisallowInterceptTouchEvent(true);
                    // action 3 cancels the gesture still running on the source view
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    source.onTouchEvent(obtain);
                    // The synthetic event is recycled right after delivery because
                    // MotionEvent.obtain draws from a shared pool.
                    obtain.recycle();
                    helper.forwarding = true;
                    break;
                }
                break;
            }

            case 0: {
                final ViewParent parent = this.helper.sourceView.getParent();
                // A detached view has no parent, so the request is skipped.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            }
        }
    }
}
