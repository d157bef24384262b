/*
 * Column layout policy: children run along a vertical main axis, spaced and positioned by a
 * vertical arrangement, and are offset horizontally by an alignment. measure unpacks the packed
 * constraints, rounds the arrangement's spacing to pixels and hands both, together with this
 * policy, to RowColumnMeasure.measure. The other overrides supply the column-specific pieces:
 * child constraints, main-axis positions, child sizes and final placement. All four intrinsic size
 * queries forward to QuizUiComponents helpers. Equality and hashing depend only on the arrangement
 * and the alignment.
 */
package unnamed

internal class ColumnMeasurePolicy(
    private val verticalArrangement: VerticalArrangement,
    private val horizontalAlignment: AlignmentSpec
) : TextStyle2, LayoutPolicy {
    /**
     * Runs the vertical arrangement's arrange inside the measure scope, so each child's main-axis
     * offset is written into outPosition from the sizes and the total main-axis size.
     */
    override fun arrangeChildren(
        mainAxisLayoutSize: Int,
        size: IntArray,
        outPosition: IntArray,
        scope: MeasureScope
    ) = with(verticalArrangement) { scope.arrange(mainAxisLayoutSize, size, outPosition) }

    override fun measuredWidth(measurement: Placeable): Int = measurement.width

    override fun measuredHeight(measurement: Placeable): Int = measurement.height

    /**
     * Like the other three intrinsic queries, this forwards the given cross dimension, the spacing
     * rounded to pixels for the current density, and the children to the matching helper.
     */
    override fun maxIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = QuizUiComponents.intrinsicMaxHeight(
        width,
        measureScope.roundToPx(verticalArrangement.spacing),
        measurables
    )

    /**
     * Min/max pairs are passed main axis (height) before cross axis (width), along with a fresh
     * placeable array sized to the children and the index range 0 until measurables.size covering
     * every child.
     */
    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult = RowColumnMeasure.measure(
        this,
        PackedSize.minHeight(constraints),
        PackedSize.minWidth(constraints),
        PackedSize.maxHeight(constraints),
        PackedSize.maxWidth(constraints),
        scope.roundToPx(verticalArrangement.spacing),
        scope,
        measurables,
        arrayOfNulls<Placeable>(measurables.size),
        0,
        measurables.size,
        null,
        0
    )

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is ColumnMeasurePolicy &&
            verticalArrangement == other.verticalArrangement &&
            horizontalAlignment == other.horizontalAlignment
    }

    override fun hashCode(): Int {
        var result = verticalArrangement.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColumnMeasurePolicy(" +
            "verticalArrangement=$verticalArrangement, " +
            "horizontalAlignment=$horizontalAlignment)"
    }

    override fun measureResult(
        placeables: Array<out Placeable?>,
        scope: MeasureScope,
        beforeCrossAxisAlignmentLine: Int,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffset: IntArray,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): MeasureResult = with(scope) {
        // Width is the cross-axis size and height the main-axis size, because this column's main
        // axis is vertical.
        layout(crossAxisLayoutSize, mainAxisLayoutSize) {
            // Every placeable must be non-null here, or the !! throws. x comes from aligning
            // within the free width, e.g. a 40px child in a 100px column is aligned within 60px,
            // and y is mainAxisPositions at the same index.
            placeables.forEachIndexed { index, placeable ->
                val crossAxisPosition = horizontalAlignment.align(
                    0,
                    crossAxisLayoutSize - placeable!!.width,
                    layoutDirection
                )
                placeable.placeRelative(
                    crossAxisPosition,
                    mainAxisPositions[index]
                )
            }
        }
    }

    /**
     * Both branches receive the same cross-axis min, max and size and the main-axis max.
     * mainAxisSize picks between MeasureHelper.createConstraints when false and
     * ResultUtils.prioritizedConstraints when true.
     */
    override fun childConstraints(
        crossAxisSize: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        mainAxisSize: Boolean
    ): Long = if (!mainAxisSize) {
        MeasureHelper.createConstraints(
            crossAxisMin,
            crossAxisMax,
            crossAxisSize,
            mainAxisMax
        )
    } else {
        ResultUtils.prioritizedConstraints(
            crossAxisMin,
            crossAxisMax,
            crossAxisSize,
            mainAxisMax
        )
    }

    override fun minIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = QuizUiComponents.intrinsicMinHeight(
        width,
        measureScope.roundToPx(verticalArrangement.spacing),
        measurables
    )

    override fun minIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = QuizUiComponents.intrinsicMinWidth(
        height,
        measureScope.roundToPx(verticalArrangement.spacing),
        measurables
    )

    override fun maxIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = QuizUiComponents.intrinsicMaxWidth(
        height,
        measureScope.roundToPx(verticalArrangement.spacing),
        measurables
    )
}
