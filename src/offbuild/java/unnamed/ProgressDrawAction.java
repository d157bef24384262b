/*
 * Draw callback that takes a DrawingScope, rotates the canvas by a fixed angle around the scope's
 * center and draws one segment for each index in a captured list. Each segment receives the size
 * provider's current value truncated to int, the index, the stroke width, the entry at that index
 * in the list held by the state, and the theme value. The canvas is saved first, and
 * RequestSender.restore runs on both the normal and the exception path.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressDrawAction implements Function1 {
    public final float $rotation;
    public final List $range;
    public final SizeProvider $scaleSize;
    public final float $strokeWidth;
    public final ThemeValues $config;
    public final ValueState $valuesState$delegate;

    public ProgressDrawAction(float rotation, List range, SizeProvider sizeProvider, float strokeWidth, ThemeValues themeValues, ValueState valuesState) {
        this.$rotation = rotation;
        this.$range = range;
        this.$scaleSize = sizeProvider;
        this.$strokeWidth = strokeWidth;
        this.$config = themeValues;
        this.$valuesState$delegate = valuesState;
    }

    @Override
    public final Object invoke(Object obj) {
        float rotation = this.$rotation;
        List list = this.$range;
        SizeProvider sizeProvider = this.$scaleSize;
        float strokeWidth = this.$strokeWidth;
        ThemeValues themeValues = this.$config;
        // ValueState is read as a StateFlowHolder here; its getValue supplies the list that each
        // segment index looks up.
        StateFlowHolder stateFlowHolder = this.$valuesState$delegate;
        DrawingScope drawWithCache = (DrawingScope) obj;
        long center = drawWithCache.getCenter();
        DrawingContext drawContext = drawWithCache.getDrawContext();
        long size = drawContext.getSize();
        // The size is read before the save, so both restore calls below receive the pre-draw size.
        drawContext.getCanvas().save();
        try {
            ((CanvasTransform) drawContext.transform).rotate(rotation, center);
            int count = list.size();
            for (int i = 0; i < count; i++) {
                // Entries in the list are indices into the state list; for example [0, 2] draws
                // segments 0 and 2, using state values at positions 0 and 2.
                int intValue = ((Number) list.get(i)).intValue();
                // The size provider and the state are read again on each iteration, and the float
                // is cast to int, so 47.9 becomes 47.
                EffectRunner.drawSegment(drawWithCache, (int) ((Number) sizeProvider.get()).floatValue(), intValue, strokeWidth,
                        ((Number) ((List) stateFlowHolder.getValue()).get(intValue)).intValue(), themeValues.value);
            }
            RequestSender.restore(drawContext, size);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Restoring before rethrowing balances the earlier save even when a segment draw
            // fails.
            RequestSender.restore(drawContext, size);
            throw th;
        }
    }
}
