/*
 * Holds a tx6 default and a vx6 helper created by reflection from ay6's no-argument constructor,
 * null if that fails; setAllVisibility applies one visibility value to each list element, which
 * must be a View.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewVisibility {
    public static final tx6 defaultHelper = new tx6();
    public static final vx6 helper;

    static {
        vx6 resolved = null;
        try {
            resolved = (vx6)ay6.class.getDeclaredConstructor().newInstance();
        } catch (final Exception ex) {
            // helper stays null when the implementation cannot be created
        }
        helper = resolved;
    }

    public static final void setAllVisibility(final int visibility, final ArrayList views) {
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            final View view = (View)iterator.next();
            view.setVisibility(visibility);
        }
    }
}
