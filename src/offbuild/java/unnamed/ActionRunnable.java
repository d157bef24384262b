/*
 * Runs one deferred action, chosen by kind, each time a() is called, casting first and second to
 * whatever that action needs. Any kind other than 0, 1 or 2 takes the default branch.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ActionRunnable implements p75 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((je3) first).h();
                ((g8c) second).e = null;
                return;
            case 1:
                cvj registry = (cvj) first;
                evj entry = (evj) second;
                registry.k.remove(entry);
                return;
            case 2:
                cvj registry2 = (cvj) first;
                nuj holder = (nuj) second;
                registry2.getClass();
                // When the holder's current value is null, kind 2 removes nothing; otherwise it
                // removes the key stored in that value from registry j, not the value itself.
                muj value = (muj) holder.b.getValue();
                if (value != null) {
                    uuj key = value.a;
                    registry2.j.remove(key);
                    return;
                }
                return;
            default:
                k5l insetsHolder = (k5l) first;
                View view = (View) second;
                // The counter u is shared by every caller using this k5l. For example, with u at 2
                // the first run leaves 1 and stops there, and the second run reaches 0, clears
                // both view hooks and removes listener v.
                int remaining = insetsHolder.u - 1;
                insetsHolder.u = remaining;
                if (remaining == 0) {
                    WeakHashMap weakHashMap = ViewCompatStore.a;
                    crk.c(view, null);
                    m4l.a(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.v);
                    return;
                }
                return;
        }
    }
}
