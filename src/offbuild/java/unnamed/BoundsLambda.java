package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundsLambda implements Function1 {
    public final int kind;
    public final int y;
    public final MeasuredBox box;
    public final int x;

    /**
     * The two constructors differ only in parameter order; kind is passed in, not fixed.
     */
    public BoundsLambda(MeasuredBox box, int x, int y, int kind) {
        this.kind = kind;
        this.box = box;
        this.x = x;
        this.y = y;
    }

    public BoundsLambda(int x, MeasuredBox box, int y, int kind) {
        this.kind = kind;
        this.x = x;
        this.box = box;
        this.y = y;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        int y = this.y;
        int x = this.x;
        final MeasuredBox box = this.box;
        final PlacementScope placementScope = (PlacementScope) object;
        // Kinds 0 and 1 place at (x, y), kinds 2 and 3 center, and any other kind uses placeAt at
        // (x, y).
        switch (kind) {
            case 0:
                placementScope.getClass();
                placementScope.place(box, x, y, 0.0f);
                break;
            case 1:
                placementScope.getClass();
                placementScope.place(box, x, y, 0.0f);
                break;
            case 2:
                // Centers the box within x by y.
                PlacementScope.placeAt(placementScope, box, MathUtils.roundToInt((x - box.width) / 2.0f), MathUtils.roundToInt((y - box.height) / 2.0f));
                break;
            case 3:
                // x = 100 and a box width of 40 give an x offset of 30. A box wider than x gets a
                // negative offset.
                PlacementScope.placeAt(placementScope, box, MathUtils.roundToInt((x - box.width) / 2.0f), MathUtils.roundToInt((y - box.height) / 2.0f));
                break;
            default:
                PlacementScope.placeAt(placementScope, box, x, y);
        }
        return Unit.INSTANCE;
    }
}
