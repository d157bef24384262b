/*
 * Runnable that animates the d child of an ActionBarOverlayLayout vertically, with the direction
 * fixed by index.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarSlideRunnable implements Runnable {
    public final int index;
    public final ActionBarOverlayLayout target;

    public ActionBarSlideRunnable(ActionBarOverlayLayout layout, int index) {
        this.index = index;
        this.target = layout;
    }

    @Override
    public final void run() {
        int index = this.index;
        ActionBarOverlayLayout target = this.target;
        switch (index) {
            // Index 0 animates d back to translationY 0.
            case 0:
                target.i();
                target.h0 = target.d.animate().translationY(0.0F).setListener(target.i0);
                return;
            // Any other index moves d up by its full height, e.g. a 56-pixel-tall d ends at -56.
            // Both branches call i() first and keep the new animator in h0 with listener i0.
            default:
                target.i();
                target.h0 = target.d.animate().translationY(-target.d.getHeight()).setListener(target.i0);
                return;
        }
    }
}
