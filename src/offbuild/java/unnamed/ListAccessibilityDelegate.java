/*
 * Accessibility delegate for a RecyclerView that runs its superclass work first and then passes
 * the event, the node info and action requests to the layout manager's Z, a0 and o0. It skips that
 * step whenever recyclerView.P() returns true or no layout manager is set. It also owns an
 * ItemAccessibilityDelegate created with itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ListAccessibilityDelegate extends m6 {
    public final ItemAccessibilityDelegate accessibilityDelegate;
    public final RecyclerView recyclerView;

    public ListAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        // No item delegate exists yet during construction, so a new one is made
        this.accessibilityDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        // The host's type is checked, but P() is read from the stored recyclerView, so the event
        // reaches the host's layout manager only while that stored view's P() is false.
        if ((host instanceof RecyclerView) && !this.recyclerView.P()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().Z(event);
            }
        }
    }

    @Override
    public final void d(View host, h7 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.i0());
        RecyclerView rv = this.recyclerView;
        if (!rv.P() && rv.getLayoutManager() != null) {
            androidx.recyclerview.widget.e layoutManager = rv.getLayoutManager();
            RecyclerView owner = layoutManager.b;
            layoutManager.a0(owner.c, owner.L0, info);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // An action the superclass handles returns true without reaching the layout manager.
        if (super.g(host, action, args)) return true;
        RecyclerView rv = this.recyclerView;
        if (rv.P()) return false;
        if (rv.getLayoutManager() == null) return false;
        return rv.getLayoutManager().o0(action, args);
    }
}
