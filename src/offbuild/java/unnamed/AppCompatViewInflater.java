/*
 * Creates widgets either through per-type factory methods or by reflection in createView.
 * createView resolves a View subclass from prefix plus name and caches its (Context, AttributeSet)
 * constructor in a shared cache keyed by name. It then invokes that constructor with
 * constructorArgs, whose two slots the caller must fill first.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

public class AppCompatViewInflater {
    public static final onh constructorCache = new onh(0);
    public static final Class<?>[] constructorSignature = {Context.class, AttributeSet.class};
    public static final int[] onClickAttr = {android.R.attr.onClick};
    public static final String[] widgetPackages = {"android.widget.", "android.view.", "android.webkit."};
    public final Object[] constructorArgs = new Object[2];

    public iq0 createButton(Context context, AttributeSet attributeSet) {
        return new iq0(context, attributeSet);
    }

    public lq0 createTextView(Context context, AttributeSet attributeSet) {
        return new lq0(context, attributeSet);
    }

    public nq0 createEditText(Context context, AttributeSet attributeSet) {
        return new nq0(context, attributeSet);
    }

    public pr0 createImageView(Context context, AttributeSet attributeSet) {
        return new pr0(context, attributeSet);
    }

    public ns0 createCheckBox(Context context, AttributeSet attributeSet) {
        return new ns0(context, attributeSet);
    }

    public final View createView(Context context, String name, String prefix) {
        onh constructorCache2 = constructorCache;
        // The key is the bare name, so the first prefix that resolves a name fixes its class for
        // later calls.
        Constructor constructor = (Constructor) constructorCache2.get(name);
        try {
            if (constructor == null) {
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader())
                        .asSubclass(View.class).getConstructor(constructorSignature);
                constructorCache2.put(name, constructor);
            }
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
