/*
 * Creates a wk1 in g, makes it both barrier and d, and forwards allowsGoneWidget and margin to it.
 * The type is kept here until h resolves it for the layout direction and writes it to the widget's
 * t0. Every accessor except those for type reads barrier, which is null until g runs.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ConstraintBarrier extends ym3 {
    public int type;
    public wk1 barrier;

    @Override
    public final void g(AttributeSet attrs) {
        wk1 widget = new wk1();
        this.barrier = widget;
        this.d = widget;
        i();
    }

    public boolean getAllowsGoneWidget() {
        return this.barrier.u0;
    }

    public int getMargin() {
        return this.barrier.v0;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public final void h(zn3 widget, boolean isRtl) {
        // Types 5 and 6 depend on direction: right-to-left maps 5 to 1 and 6 to 0, left-to-right
        // maps 5 to 0 and 6 to 1, and any other type passes through unchanged.
        int barrierType = this.type;
        if (isRtl) {
            if (barrierType == 5) {
                barrierType = 1;
            } else if (barrierType == 6) {
                barrierType = 0;
            }
        } else if (barrierType == 5) {
            barrierType = 0;
        } else if (barrierType == 6) {
            barrierType = 1;
        }
        if (widget instanceof wk1) {
            ((wk1) widget).t0 = barrierType;
        }
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.barrier.u0 = allowsGoneWidget;
    }

    public void setDpMargin(int margin) {
        // The margin is scaled by display density and rounded to the nearest integer through +0.5
        // and truncation: 3 at density 2.625 gives 7.875 + 0.5 = 8.375, stored as 8.
        this.barrier.v0 = (int) ((margin * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void setMargin(int margin) {
        this.barrier.v0 = margin;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ConstraintBarrier(Context context) {
        super(context);
    }
}
