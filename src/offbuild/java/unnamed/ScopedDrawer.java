/*
 * Draws into a DrawScope in one of two modes set by the constructor. Kind 0 strokes a shape
 * outline and then fills its path slightly enlarged. Kind 1 paints rounded highlight rectangles
 * behind marked text spans. The four untyped fields are cast back in invoke, so each constructor's
 * argument order fixes what first to fourth hold. Each transform applied to the draw context is
 * undone in a finally block, so the scope's translation, canvas and size are restored even if a
 * draw call throws.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedDrawer implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In kind 0 this is half the outline stroke width. In kind 1 it is subtracted from each
     * highlight's line height.
     */
    public final float size;
    public final Object fourth;

    public ScopedDrawer(ShapeBounds bounds, OutlineShape outline, FillBrush brush, float size, DrawPath path) {
        this.kind = 0;
        this.first = bounds;
        this.second = outline;
        this.third = brush;
        this.size = size;
        this.fourth = path;
    }

    public ScopedDrawer(Provider3 provider3, ColorValue colorValue, float size, MutableState state, Provider3 provider3_2) {
        this.kind = 1;
        this.first = provider3;
        this.second = colorValue;
        this.size = size;
        this.third = state;
        this.fourth = provider3_2;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        final float size = this.size;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                final DrawPath path = (DrawPath) fourth;
                final ShapeBounds bounds = (ShapeBounds) first;
                final OutlineShape outline = (OutlineShape) second;
                final FillBrush brush = (FillBrush) third;
                final DrawScope drawScope = (DrawScope) object;
                // Shifts drawing so that the bounds' top-left corner lands at the scope origin.
                // For example, left 10 and top 5 give translate(-10, -5), which the outer finally
                // reverses with translate(10, 5).
                float offsetX = -bounds.left;
                float offsetY = -bounds.top;
                ((DrawTransform) drawScope.getDrawContext().transform).translate(offsetX, offsetY);
                try {
                    DrawScope.drawPathWithStyle(drawScope, outline.outlinePath, brush, 0.0f, new StrokeStyle(size * 2.0f, 0.0f, 0, 0, null, 30), null, 0, 52);
                    // The packed size holds the width's float bits in the high 32 bits and the
                    // height's in the low 32. Each factor grows that side by one pixel, so a width
                    // of 100 gives 101 / 100 = 1.01, applied about the center.
                    float scaleX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    float scaleY = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                    long center = drawScope.getCenter();
                    DrawContext drawContext = drawScope.getDrawContext();
                    // The context size is saved alongside the canvas save so that both are put
                    // back after the scaled fill, even if it throws.
                    long previousSize = drawContext.getSize();
                    drawContext.getCanvas().save();
                    try {
                        ((DrawTransform) drawContext.transform).scale(scaleX, scaleY, center);
                        DrawScope.drawPathWithStyle(drawScope, path, brush, 0.0f, null, null, 0, 28);
                    } finally {
                        drawContext.getCanvas().restore();
                        drawContext.setSize(previousSize);
                    }
                } finally {
                    ((DrawTransform) drawScope.getDrawContext().transform).translate(-offsetX, -offsetY);
                }
                return Unit.INSTANCE;
            }
            default: {
                Provider3 provider3 = (Provider3) first;
                final ColorValue colorValue = (ColorValue) second;
                final MutableState state = (MutableState) third;
                final Provider3 provider32 = (Provider3) fourth;
                DrawScope drawScope = (DrawScope) object;
                drawScope.getClass();
                // Each pair holds a marked span and the line bounds it is drawn on. Spans are
                // painted in list order, so later ones draw over earlier ones.
                for (Pair pair : (List<Pair>) provider3.getValue()) {
                    MarkedSpan span = (MarkedSpan) pair.component1();
                    LineBounds lineBounds = (LineBounds) pair.component2();
                    float baseline = lineBounds.baseline;
                    float left = lineBounds.left;
                    float top = lineBounds.top;
                    // Places the highlight's top half a font size above the baseline. For example,
                    // baseline 40, top 20 and a 16 px font give an offset of 12, so the rectangle
                    // starts at y 32.
                    float offsetY = baseline - top - drawScope.spToPx(((TextStyle) state.getValue()).spanStyle.fontSize) / 2.0f;
                    SpanKind spanKind = span.kind;
                    long color;
                    // Spans whose kind maps to case 1 use the accent color at 0.4 alpha. Every
                    // other kind uses the base color at 0.3 alpha.
                    switch (SpanKindMappings.$EnumSwitchMapping$0[spanKind.ordinal()]) {
                        case 1:
                            color = Colors.withAlpha(0.4f, colorValue.accentColor);
                            break;
                        default:
                            color = Colors.withAlpha(0.3f, colorValue.baseColor);
                            break;
                    }
                    float radius = drawScope.dpToPx(2.0f);
                    // The overall alpha is read on each span, so the value current at draw time
                    // applies.
                    float alpha = ((Number) provider32.getValue()).floatValue();
                    // Packs the corner radius as two floats in one long, x in the high bits and y
                    // in the low bits, giving equal rounding on both axes.
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    long topLeft = (long) Float.floatToRawIntBits(left + 1.0f) << 32
                            | Float.floatToRawIntBits(top + offsetY) & 0xffffffffL;
                    // Together with the +1 on left, this insets the rectangle one pixel on each
                    // side. For example, left 10 and right 60 give x 11 and width 48.
                    float width = lineBounds.right - left - 2.0f;
                    // The height is the style's line height in pixels minus size, and it is read
                    // from the current text style on every span.
                    float height = drawScope.spToPx(((TextStyle) state.getValue()).paragraphStyle.lineHeight) - size;
                    DrawScope.drawRectOffsetDefaults(drawScope, color, topLeft,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                            cornerRadius, alpha, 208);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
