/*
 * A ViewGroup that takes no space and does no layout: it measures to 0 by 0, ignores layout
 * requests and places no children. The constructor adds one ChildPlaceholderView as its first
 * child and records it in both child lists. It then sets phase to 1 and tags the view so other
 * code can read that tag.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class HiddenChildContainer extends ViewGroup {

    public final int childLimit;
    public final ArrayList childViews;
    public final ArrayList childViewList;
    public final ObjectPool viewPool;
    public int phase;

    public HiddenChildContainer(Context context) {
        super(context);
        this.childLimit = 5;
        this.childViews = new ArrayList<>();
        this.childViewList = new ArrayList<>();
        this.viewPool = new ObjectPool(19);
        setClipChildren(false);
        ChildPlaceholderView placeholder = new ChildPlaceholderView(context);
        addView(placeholder);
        childViews.add(placeholder);
        childViewList.add(placeholder);
        this.phase = 1;
        setTag(R.id.hidden_selector_tag, Boolean.TRUE);
    }

    /**
     * The empty body also stops layout requests that children forward to their parent from
     * reaching ancestors.
     */
    @Override
    public final void requestLayout() {
        // no-op
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Android requires onMeasure to call setMeasuredDimension, and a size of 0 by 0 keeps the
        // view from taking any space.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // no-op
    }
}
