/*
 * Runnable that uses kind to pick one of four actions on target, each driven by the int argument.
 * It can apply a position to a ScrollTarget, set a Pager's position, scroll a RecyclerView to its
 * last item, or pass the argument to an IntCallback.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The constructor takes target, then argument, then kind, which is not the order in which the
     * fields are declared.
     */
    public RunnableTask(Object obj, int i, int i2) {
        this.kind = i2;
        target = obj;
        this.argument = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ScrollTarget scrollTarget = (ScrollTarget) ((RecaptchaContinuation) target).delegate;
                // The delegate may be null, in which case nothing happens.
                if (scrollTarget != null) {
                    scrollTarget.applyPosition(argument);
                    return;
                }
                return;
            case 1:
                ((Pager) target).positionTarget.setPosition(argument);
                return;
            case 2:
                ScrollHolder scrollHolder = (ScrollHolder) target;
                int i = argument;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) scrollHolder.layoutManager;
                RecyclerView recyclerView = (RecyclerView) scrollHolder.recyclerView;
                // Index of the last item. An empty adapter gives -1, which skips all scrolling.
                int itemCount = ((RecyclerView.Adapter) scrollHolder.adapter).getItemCount() - 1;
                if (itemCount >= 0) {
                    // Mode 1 jumps straight to the last item, offset by minus its height plus the
                    // bottom padding. For example, a height of 120 and padding of 16 give -136. A
                    // last item with no view holder counts as height 0.
                    if (i == 1) {
                        RecyclerView.ViewHolder lastHolder = recyclerView.H(itemCount);
                        int lastHeight = lastHolder != null ? lastHolder.itemView.getHeight() : 0;
                        linearLayoutManager.i1(itemCount, (recyclerView.getPaddingBottom() + lastHeight) * -1);
                        return;
                    } else if (i == 3) {
                        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext(), 1);
                        topSmoothScroller.setTargetPosition(itemCount);
                        linearLayoutManager.startSmoothScroll(topSmoothScroller);
                        return;
                    } else if (i == 2) {
                        PointSmoothScroller pointSmoothScroller = new PointSmoothScroller(recyclerView.getContext());
                        pointSmoothScroller.setTargetPosition(itemCount);
                        linearLayoutManager.startSmoothScroll(pointSmoothScroller);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                ((IntCallback) target).accept(argument);
                return;
        }
    }
}
