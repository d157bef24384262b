/*
 * Measure policy that offers two layouts, chosen by kind. Kind 0 sizes itself from the constraints
 * and leaves placement to a DispatchingFunction over the measurables. Any other kind measures a
 * header and a row of items in a fixed aspect ratio and hands them to StripPlacement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class StripMeasurePolicy implements MeasurePolicy {
    public final int kind;
    public final Object items;

    public StripMeasurePolicy(Object items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        switch(this.kind) {
            case 0: {
                return MeasureScope.v0(measureScope, do3.i(constraints), do3.h(constraints), new DispatchingFunction(29, measurables, this));
            }
            default: {
                int width = do3.i(constraints);
                // Height follows a 330:260 ratio to the width and is capped by do3.h. For example,
                // a width of 330 gives 260, and a cap of 200 lowers it to 200.
                int height = (int)(width * 260.0f / 330.0f);
                int maxHeight = do3.h(constraints);
                if(height > maxHeight) {
                    height = maxHeight;
                }
                Measurable first = (Measurable)measurables.get(0);
                if(!(width >= 0 & height >= 0)) {
                    a28.a("width and height must be >= 0");
                }
                Placeable header = first.measure(fo3.h(width, width, height, height));
                // Measurables 1 through items.size() are measured as the row, so the list needs at
                // least one more entry than items. Each row item receives 45% of the width, for
                // example 99 for a width of 220.
                IntProgression indices = new IntRange(1, ((List)this.items).size(), 1);
                ArrayList placeables = new ArrayList(t53.collectionSizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while(((c68)iterator).c) {
                    placeables.add(((Measurable)measurables.get(((u58)iterator).nextInt())).measure(fo3.b(0, ((int)(width * 0.45f)), 0, 0, 13)));
                }
                return MeasureScope.v0(measureScope, width, height, new StripPlacement(header, placeables, width, height));
            }
        }
    }
}
