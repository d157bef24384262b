/*
 * Measures a chart from two groups of children. Items in the first group are measured under the
 * incoming constraints. Each child in the second group is measured as a connector whose length
 * comes from the two items around it. The height stacks every item plus one spacing per item, and
 * the item and connector measurements go to BarChartPlacer for placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BarChartLayout
implements ChartMeasurePolicy {
    public static final BarChartLayout INSTANCE = new BarChartLayout();

    public BarChartLayout() {
    }

    @Override
    public final LayoutResult measure(LayoutScope layoutScope, List list, long l) {
        int minHeight = layoutScope.toPx(80.0f);
        int spacing = layoutScope.toPx(30.0f);
        int lineWidth = layoutScope.toPx(3.0f);
        // Expects at least two groups: get(0) and get(1) throw when there are fewer.
        ArrayList groups = (ArrayList) list;
        int totalHeight = 0;
        Iterable firstGroup = (Iterable) groups.get(0);
        ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(firstGroup, 10));
        for (ChartMeasurable measurable : (Iterable<ChartMeasurable>) firstGroup) {
            items.add(measurable.measure(l));
        }
        Iterable secondGroup = (Iterable) groups.get(1);
        ArrayList connectors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(secondGroup, 10));
        int index = 0;
        for (Object element : secondGroup) {
            int next = index + 1;
            // Guards against the running index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ChartMeasurable measurable = (ChartMeasurable) element;
            // each connector spans between the current item and the next one
            Measurement current = (Measurement) CollectionsKt.getOrNull(items, index);
            int top;
            // A missing item, or one shorter than minHeight, counts as minHeight, so a connector
            // past the last item still gets a defined length.
            if (current == null || (top = current.height) < minHeight) {
                top = minHeight;
            }
            Measurement following = (Measurement) CollectionsKt.getOrNull(items, next);
            int bottom;
            if (following == null || (bottom = following.height) < minHeight) {
                bottom = minHeight;
            }
            // With minHeight 80 and spacing 30, items of heights 120 and 80 give (120 + 80) / 2 -
            // 80 + 30 = 50.
            int length = (top + bottom) / 2 - minHeight + spacing;
            connectors.add(measurable.measure(PackedSize.create(lineWidth, lineWidth, length, length)));
            index = next;
        }
        for (Measurement measurement : (ArrayList<Measurement>) items) {
            totalHeight += measurement.height;
        }
        // Connectors add no height of their own. For example, two items of heights 120 and 80 with
        // spacing 30 give 2 * 30 + 200 = 260.
        int height = items.size() * spacing + totalHeight;
        return LayoutScope.layout(layoutScope, PackedSize.maxWidth(l), height, new BarChartPlacer(items, minHeight, connectors, lineWidth, spacing, 1));
    }
}
