/*
 * Reacts to a view's layout changes in one of three ways, picked by mode. Mode 0 posts an
 * AnchorTask when the bottom edge rises while the anchor sits on the last item. Mode 1 posts a
 * LayoutShiftTask with the old and new top. Any other mode, once the view is attached, hands a
 * pending state to an AnimationTask.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // Selects which of the layout reactions below runs.
    public final int mode;
    public final Object target;
    public final Object holder;

    /**
     * Meant for modes 0 and 1. Any other mode reaches the default branch, which casts target to
     * AnimationHost.
     */
    public LayoutChangeListener(ScrollAnchor target, Object holder, int mode) {
        this.mode = mode;
        this.target = target;
        this.holder = holder;
    }

    public LayoutChangeListener(PendingStateHolder holder, AnimationHost target) {
        mode = 2;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int mode = this.mode;
        Object target = this.target;
        Object holder = this.holder;
        switch (mode) {
            case 0:
                // Only reacts when the bottom edge moved up.
                if (bottom < oldBottom) {
                    // For example, with 5 items lastIndex is 4, and the task is posted only if
                    // anchor.position is 4.
                    int lastIndex = ((androidx.recyclerview.widget.c) holder).getItemCount() - 1;
                    ScrollAnchor anchor = (ScrollAnchor) target;
                    if (lastIndex == anchor.position) {
                        ((RecyclerView) anchor.recyclerView).post(new AnchorTask(anchor, 1, 2));
                    }
                    break;
                }
                break;
            case 1:
                ((RecyclerView) ((ScrollAnchor) target).recyclerView).post(new LayoutShiftTask(this, oldTop, top));
                break;
            default:
                PendingStateHolder stateHolder = (PendingStateHolder) holder;
                // While the view is detached the listener stays registered and tries again on the
                // next layout. Once attached, it removes itself even when no state is pending, so
                // a pending state is consumed at most once.
                if (view.isAttachedToWindow()) {
                    view.removeOnLayoutChangeListener(this);
                    AnimationHost host = (AnimationHost) target;
                    PendingState pending = (PendingState) stateHolder.pending;
                    if (pending != null) {
                        stateHolder.pending = null;
                        ((ViewOwner) host.owner).getView().postOnAnimation(new AnimationTask(27, host, pending));
                        break;
                    }
                }
                break;
        }
    }
}
