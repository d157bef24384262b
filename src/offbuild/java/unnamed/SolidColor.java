/*
 * Brush that paints one color packed in a long: applyTo pushes it into a PaintHolder, interpolate
 * blends it toward another SolidColor, and equality and hashing follow the packed value.
 */
package unnamed;

public final class SolidColor extends BrushBase implements Interpolatable {
    public final long value;

    public SolidColor(long value) {
        super();
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintHolder p) {
        // The paint's alpha is reset to 1 and the requested alpha is folded into the color
        // instead. A color with alpha 0.8 drawn at 0.5 is therefore set with alpha 0.4, and an
        // alpha of exactly 1 uses the color as it is.
        p.setAlpha(1.0f);
        long color = this.value;
        p.setColor(alpha == 1.0f ? color : ColorPalette.withAlpha(ColorPalette.alpha(color) * alpha, color));
        if (p.shader != null) {
            p.setShader(null);
        }
    }

    @Override
    public final Object interpolate(Object target, float fraction) {
        // A null target blends toward ColorPalette.DEFAULT_COLOR; a target that is not a
        // SolidColor yields null.
        if (target == null) {
            int n2 = ColorPalette.INIT_MARKER;
            target = new SolidColor(ColorPalette.DEFAULT_COLOR);
        }
        if (target instanceof SolidColor) {
            long otherValue = ((SolidColor) target).value;
            return new SolidColor(ColorFactory.lerp(fraction, this.value, otherValue));
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SolidColor)) return false;
        long otherValue = ((SolidColor) other).value;
        int n2 = ColorPalette.INIT_MARKER;
        if (!Primitives.equalValues(this.value, otherValue)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n2 = ColorPalette.INIT_MARKER;
        MathUnit mathUnit = Primitives.INSTANCE;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return MapBuilder.concat("SolidColor(value=", ColorPalette.toDisplayString(value), ")");
    }

}
