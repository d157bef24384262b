/*
 * Describes a four-corner shape in twelve fields: a to d of type mp0, e to h of type bz3 and i to
 * l of type zf5. Instances can also be built from Android style attributes: f resolves a theme and
 * style overlay, g reads the attributes and picks fallbacks, and h turns one attribute into a
 * size. Changes go through j, which copies every field into an eeh, and then through that
 * builder's a call.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class feh implements deh {
    public static final byf m = new byf(0.5f);
    public mp0 a;
    public mp0 b;
    public mp0 c;
    public mp0 d;
    public bz3 e;
    public bz3 f;
    public bz3 g;
    public bz3 h;
    public zf5 i;
    public zf5 j;
    public zf5 k;
    public zf5 l;

    public feh() {
        this.a = new xeg(10);
        this.b = new xeg(10);
        this.c = new xeg(10);
        this.d = new xeg(10);
        this.e = new e0(0.0f);
        this.f = new e0(0.0f);
        this.g = new e0(0.0f);
        this.h = new e0(0.0f);
        this.i = new zf5(0);
        this.j = new zf5(0);
        this.k = new zf5(0);
        this.l = new zf5(0);
    }

    public static eeh f(Context context, AttributeSet attributeSet, int i, int i2) {
        e0 zeroSize = new e0(0.0f);
        // Indices 0 and 1 of f6f.w give a theme id and an overlay style id. The array is recycled
        // before the themed context is built, and an overlay id of 0 skips applyStyle.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, f6f.w, i, i2);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, 0);
        typedArrayObtainStyledAttributes.recycle();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
        if (resourceId2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
        }
        return g(contextThemeWrapper.obtainStyledAttributes(f6f.D), zeroSize);
    }

    public static eeh g(TypedArray typedArray, bz3 defaultSize) {
        eeh builder;
        try {
            // Index 0 is the default for indices 3, 4, 2 and 1, which go through fo0.v into a, b,
            // c and d. Index 5 falls back to defaultSize, and indices 8, 9, 7 and 6 fall back to
            // index 5. If only index 5 holds 8dp, e to h all get that size; if index 9 also holds
            // a fraction, only f differs.
            int i3 = typedArray.getInt(0, 0);
            int i4 = typedArray.getInt(3, i3);
            int i5 = typedArray.getInt(4, i3);
            int i6 = typedArray.getInt(2, i3);
            int i7 = typedArray.getInt(1, i3);
            bz3 cornerSize = h(typedArray, 5, defaultSize);
            bz3 topLeftSize = h(typedArray, 8, cornerSize);
            bz3 topRightSize = h(typedArray, 9, cornerSize);
            bz3 bottomRightSize = h(typedArray, 7, cornerSize);
            bz3 bottomLeftSize = h(typedArray, 6, cornerSize);
            builder = new eeh();
            builder.a = fo0.v(i4);
            builder.e = topLeftSize;
            builder.b = fo0.v(i5);
            builder.f = topRightSize;
            builder.c = fo0.v(i6);
            builder.g = bottomRightSize;
            builder.d = fo0.v(i7);
            builder.h = bottomLeftSize;
        } finally {
            typedArray.recycle();
        }
        return builder;
    }

    public static bz3 h(TypedArray typedArray, int i, bz3 bz3Var) {
        TypedValue typedValuePeekValue = typedArray.peekValue(i);
        // A missing attribute keeps the fallback. Type 5 is TypedValue.TYPE_DIMENSION and becomes
        // whole pixels for the display; type 6 is TYPE_FRACTION, so 50% becomes byf(0.5). Any
        // other type keeps the fallback.
        if (typedValuePeekValue == null) {
            return bz3Var;
        }
        int i2 = typedValuePeekValue.type;
        return i2 == 5 ? new e0(TypedValue.complexToDimensionPixelSize(typedValuePeekValue.data, typedArray.getResources().getDisplayMetrics())) : i2 == 6 ? new byf(typedValuePeekValue.getFraction(1.0f, 1.0f)) : bz3Var;
    }

    @Override
    public final feh a(float size) {
        eeh builder = j();
        builder.e = new e0(size);
        builder.f = new e0(size);
        builder.g = new e0(size);
        builder.h = new e0(size);
        return builder.a();
    }

    @Override
    public final feh b(int[] iArr) {
        return this;
    }

    @Override
    public final feh c() {
        return this;
    }

    @Override
    public final feh d(byf byfVar) {
        eeh builder = j();
        builder.e = byfVar;
        builder.f = byfVar;
        builder.g = byfVar;
        builder.h = byfVar;
        return builder.a();
    }

    @Override
    public final boolean e() {
        return false;
    }

    public final boolean i(RectF rectF) {
        // getClass().equals accepts only zf5 itself and rejects subclasses, while a to d pass as
        // any xeg instance.
        boolean edgesDefault = this.l.getClass().equals(zf5.class) && this.j.getClass().equals(zf5.class) && this.i.getClass().equals(zf5.class) && this.k.getClass().equals(zf5.class);
        float fA = this.e.a(rectF);
        // Sizes f, h and g are resolved against the same rect and must exactly equal e's value: e
        // and g at 8.0 with f at 7.9 give false.
        boolean sizesEqual = this.f.a(rectF) == fA && this.h.a(rectF) == fA && this.g.a(rectF) == fA;
        return edgesDefault && sizesEqual && (this.b instanceof xeg) && (this.a instanceof xeg) && (this.c instanceof xeg) && (this.d instanceof xeg);
    }

    public final eeh j() {
        eeh eehVar = new eeh(0);
        eehVar.a = this.a;
        eehVar.b = this.b;
        eehVar.c = this.c;
        eehVar.d = this.d;
        eehVar.e = this.e;
        eehVar.f = this.f;
        eehVar.g = this.g;
        eehVar.h = this.h;
        eehVar.i = this.i;
        eehVar.j = this.j;
        eehVar.k = this.k;
        eehVar.l = this.l;
        return eehVar;
    }

    @Override
    public final String toString() {
        return "[" + this.e + ", " + this.f + ", " + this.g + ", " + this.h + "]";
    }

    public feh(int i) {
    }
}
