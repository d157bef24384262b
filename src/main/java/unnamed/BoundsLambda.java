/*
 * Places a single Placeable inside a placement scope at z-index 0 and returns Unit, for use as a
 * layout placement callback. The kind field picks the position. For some kinds, x and y are a
 * position. For the others they are the width and height of the space the box is centered in. The
 * two constructors differ only in argument order and fill the same four fields.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;

public final class BoundsLambda implements Function1 {
    public final int kind;
    public final int y;
    public final Placeable box;
    public final int x;

    public BoundsLambda(Placeable box, int x, int y, int kind) {
        this.kind = kind;
        this.box = box;
        this.x = x;
        this.y = y;
    }

    public BoundsLambda(int x, Placeable box, int y, int kind) {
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
        final Placeable box = this.box;
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
        // Kinds 0 and 1 place at (x, y), kinds 2 and 3 center, and any other kind places at (x, y)
        // too.
        switch (kind) {
            case 0:
                // Dereferencing the scope makes a null argument fail here with a
                // NullPointerException rather than inside place.
                placementScope.getClass();
                placementScope.place(box, x, y, 0.0f);
                break;
            case 1:
                placementScope.getClass();
                placementScope.place(box, x, y, 0.0f);
                break;
            case 2:
                // Centers the box within x by y.
                placementScope.place(box, MathKt.roundToInt((x - box.getWidth()) / 2.0f), MathKt.roundToInt((y - box.getHeight()) / 2.0f), 0.0f);
                break;
            case 3:
                // Same centering as kind 2: the gap is halved as a float, then rounded. For
                // example, x 100 and width 30 give 35, and x 101 gives 35.5, which rounds to 36. A
                // box wider than x gets a negative offset.
                placementScope.place(box, MathKt.roundToInt((x - box.getWidth()) / 2.0f), MathKt.roundToInt((y - box.getHeight()) / 2.0f), 0.0f);
                break;
            default:
                placementScope.place(box, x, y, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
