/*
 * Manages a seek bar's tick-mark drawable and its tint. l reads the thumb, tick mark and tint
 * attributes, and flags which tint settings were supplied. applyTint applies only the flagged
 * settings to a mutated tick mark. drawTickMarks paints one mark per step across the padded width,
 * using the size, padding and state of the seek bar given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.WeakHashMap;

public final class AppCompatSeekBarDrawable extends b38 {
    public final sr0 seekBar;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * These flags, not null checks, decide whether applyTint touches the list or mode, so a tint
     * list read as null is still applied.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public Drawable tickMark;

    public AppCompatSeekBarDrawable(sr0 seekBar) {
        super(seekBar, 1);
        this.seekBar = seekBar;
    }

    public final void applyTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate gives the drawable state of its own, so tinting does not spread to drawables
            // sharing it; the result replaces the field.
            Drawable mutate = drawable.mutate();
            this.tickMark = mutate;
            if (this.hasTintList) {
                mutate.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                this.tickMark.setTintMode(this.tintMode);
            }
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            sr0 appCompatSeekBar = this.seekBar;
            int max = appCompatSeekBar.getMax();
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size means none and falls back to a half-extent of 1; width
                // 8 gives half 4 and bounds -4..4.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Spacing over the padded width: a 300 px bar with 10 px padding on each side and
                // max 4 gives 280 / 4 = 70 px.
                float width = (float) ((appCompatSeekBar.getWidth() - appCompatSeekBar.getPaddingLeft()) - appCompatSeekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(appCompatSeekBar.getPaddingLeft(), appCompatSeekBar.getHeight() / 2);
                // Runs max + 1 times so both ends get a mark; max 4 draws at 0, 70, 140, 210 and
                // 280 px.
                for (int tick = 0; tick <= max; tick++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * The passed style attribute i is not used; the fixed attribute 2130969844 goes both to super
     * and to the attribute lookup.
     */
    @Override
    public final void l(AttributeSet attributeSet, int i) {
        super.l(attributeSet, 2130969844);
        sr0 appCompatSeekBar = this.seekBar;
        Context context = appCompatSeekBar.getContext();
        int[] styleable = i6f.g;
        ghb obtain = ghb.h(2130969844, 0, context, attributeSet, styleable);
        TypedArray typedArray = (TypedArray) obtain.c;
        Context context1 = appCompatSeekBar.getContext();
        TypedArray typedArray1 = (TypedArray) obtain.c;
        WeakHashMap viewState = jrk.a;
        grk.b(appCompatSeekBar, context1, styleable, attributeSet, typedArray1, 2130969844, 0);
        Drawable drawable = obtain.f(0);
        if (drawable != null) {
            appCompatSeekBar.setThumb(drawable);
        }
        Drawable drawableSafe = obtain.e(1);
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.tickMark = drawableSafe;
        if (drawableSafe != null) {
            drawableSafe.setCallback(appCompatSeekBar);
            drawableSafe.setLayoutDirection(appCompatSeekBar.getLayoutDirection());
            if (drawableSafe.isStateful()) {
                drawableSafe.setState(appCompatSeekBar.getDrawableState());
            }
            // Tint attributes are read only below, so this call uses the tint already stored; the
            // final applyTint repeats it with the new values.
            applyTint();
        }
        appCompatSeekBar.invalidate();
        if (typedArray.hasValue(3)) {
            this.tintMode = ic5.b(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = obtain.d(2);
            this.hasTintList = true;
        }
        obtain.k();
        applyTint();
    }
}
