/*
 * Span that changes text shaping by setting either a font feature settings string or a Typeface on
 * the TextPaint. It applies the same change in both the draw and measure callbacks, so measured
 * widths match the drawn glyphs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * Selects what value holds: 0 means a font feature settings String, and any other number means
     * a Typeface. A value of the other type makes the cast throw ClassCastException.
     */
    public final int kind;
    public final Object value;

    public FontSpan(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint paint) {
        Object value = this.value;
        switch (this.kind) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint paint) {
        Object value = this.value;
        switch (this.kind) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }
}
