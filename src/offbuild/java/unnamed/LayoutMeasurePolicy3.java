/*
 * Measure policy with two slots that lays out a main child and an optional second child across the
 * full available width. The five constants differ only in the mode value passed to PlacementBlock.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LayoutMeasurePolicy3 implements MultiMeasurePolicy {
    public final int mode;

    public LayoutMeasurePolicy3(int i) {
        this.mode = i;
    }

    public static final LayoutMeasurePolicy3 MODE_ZERO = new LayoutMeasurePolicy3(0);
    public static final LayoutMeasurePolicy3 MODE_ONE = new LayoutMeasurePolicy3(1);
    public static final LayoutMeasurePolicy3 MODE_TWO = new LayoutMeasurePolicy3(2);
    public static final LayoutMeasurePolicy3 MODE_THREE = new LayoutMeasurePolicy3(3);
    public static final LayoutMeasurePolicy3 MODE_FOUR = new LayoutMeasurePolicy3(4);

    @Override
    public final MeasuredLayout measure(
            MeasuringScope scope,
            List measurables,
            long constraints) {
        // Each child's max width is the parent's max width minus a margin converted by scope.toPx:
        // 40 for the main child and 70 for the second. If toPx returns its input unchanged, a max
        // width of 400 gives 360 and 330.
        long mainConstraints = PackedSize.copy(constraints, 0, PackedSize.maxWidth(constraints) - scope.toPx(40.0F), 0, 0, 8);
        long secondConstraints = PackedSize.copy(constraints, 0, PackedSize.maxWidth(constraints) - scope.toPx(70.0F), 0, 0, 8);

        // Slot 0 must hold at least one measurable, or get(0) throws. Slot 1 may be empty, in
        // which case there is no second placeable.
        PlacedChild mainPlaceable = ((MeasurableChild) ((List) measurables.get(0)).get(0)).measure(mainConstraints);
        MeasurableChild second = (MeasurableChild) CollectionsKt.firstOrNull((List) measurables.get(1));
        PlacedChild secondPlaceable = second != null ? second.measure(secondConstraints) : null;
        // Centers the main child horizontally: a max width of 400 and a child width of 300 give
        // (400 - 300) / 2 = 50.
        int x = (PackedSize.maxWidth(constraints) - mainPlaceable.width) / 2;
        // The vertical offset is the second child's height minus toPx(4) when that child exists,
        // else toPx(5). The layout height is the main child's height plus this offset.
        int y = (secondPlaceable != null ? secondPlaceable.height - scope.toPx(4.0F) : scope.toPx(5.0F));
        return MeasuringScope.layout(scope, PackedSize.maxWidth(constraints), mainPlaceable.height + y, new PlacementBlock(mainPlaceable, x, y, secondPlaceable, constraints, mode));
    }
}
