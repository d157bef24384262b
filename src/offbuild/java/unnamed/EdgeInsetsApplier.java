/*
 * A function that applies fixed layer settings to a LayerProperties. The fields named left, top,
 * right and bottom are used, in that order, as alpha, scale, translationY and rotation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EdgeInsetsApplier implements Function1 {
    public final int kind;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public EdgeInsetsApplier(float left, float top, float right, float bottom, int kind) {
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayerProperties drawBehind = (LayerProperties) obj;
                // Dereferences the argument so that a null layer fails here with a
                // NullPointerException.
                drawBehind.getClass();
                float f = this.left;
                drawBehind.setAlpha(f);
                float f2 = this.top;
                drawBehind.setScaleX(f2);
                // top sets both scale axes, so the layer scales uniformly. For example, 0.9
                // shrinks both X and Y by ten percent.
                drawBehind.setScaleY(f2);
                drawBehind.setTranslationY(this.right);
                drawBehind.setRotation(this.bottom);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here and applies the same five properties from the
            // same fields.
            default:
                LayerProperties drawBorder = (LayerProperties) obj;
                drawBorder.getClass();
                float f3 = this.left;
                drawBorder.setAlpha(f3);
                float f4 = this.top;
                drawBorder.setScaleX(f4);
                drawBorder.setScaleY(f4);
                drawBorder.setTranslationY(this.right);
                drawBorder.setRotation(this.bottom);
                return Unit.INSTANCE;
        }
    }
}
