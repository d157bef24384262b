/*
 * A MeasurePolicy whose implementers supply only measure. The four intrinsic size queries default
 * to IntrinsicMeasuring helpers, and each helper is given this node wrapped in its own adapter
 * object.
 */
package unnamed;

public interface LayoutMeasureNode extends MeasurePolicy {

    MeasureResult measure(ContentFactory2 measureScope, Constraints measurable, long constraints);

    /**
     * Each intrinsic default passes scope, measurable and size through unchanged and returns
     * whatever the helper computes.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Constraints measurable, int size){
        return IntrinsicMeasuring.minHeight(new MeasureBlock(this, 21), scope, measurable, size);
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Constraints measurable, int size){
        return IntrinsicMeasuring.minWidth(new MeasureBlockAdapter(this), scope, measurable, size);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Constraints measurable, int size){
        return IntrinsicMeasuring.maxWidth(new IntrinsicBlock(this, 29), scope, measurable, size);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Constraints measurable, int size){
        return IntrinsicMeasuring.maxHeight(new LayoutBlock(this, 22), scope, measurable, size);
    }
}
