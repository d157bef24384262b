/*
 * Base class for list decorations: each state-aware callback forwards to an older overload, so a
 * subclass may override either form, and the defaults draw nothing and give zero offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {
    public void onDraw(Canvas c, RecyclerView parent, RecyclerState state) {
        onDraw(c, parent);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        // Reads the layout position from the view holder held in the view's layout params, so a
        // view whose params are not RecyclerLayoutParams makes this cast throw.
        getItemOffsets(outRect, ((RecyclerLayoutParams) view.getLayoutParams()).viewHolder.getLayoutPosition(), parent);
    }

    @Deprecated
    public void onDraw(Canvas c, RecyclerView parent) {
    }

    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerState state) {
        onDrawOver(c, parent);
    }

    @Deprecated
    public void onDrawOver(Canvas c, RecyclerView parent) {
    }

    @Deprecated
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }

}
