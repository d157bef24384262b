/*
 * Measures a list of child measurables with one of several routines, chosen by kind, and returns
 * what s4b.v0 builds from a width, a height and a placement object. Kinds 0 to 4 either measure
 * every child with the incoming constraints or measure nothing, and then report a size. The two
 * slot routines find children by layout id and measure the action first. The text then gets
 * whatever width is left, and its first and last baselines decide between a multi-line layout and
 * a single-line one. The companion provides shared instances for kinds 0 to 4 only.
 */
package unnamed

/**
 * Measure policy whose behaviour is selected by [kind].
 *
 * Kinds 5 and above place a "text" slot beside an "action" slot (kind 5 also
 * handles an optional "dismissAction" slot).
 */
class LayoutMeasurePolicy(
    @JvmField val kind: Int
) : TextStyle2 {


    override fun measure(
        scope: s4b,
        measurables: List<l4b>,
        constraints: Long
    ): ScopeResult {
        // Any kind outside 0 to 5, negative values included, falls through to baseMeasurePolicy.
        return when (kind) {
            0 -> sumMeasurePolicy(scope, measurables, constraints)
            1 -> minPolicy(scope, measurables, constraints)
            2 -> maxPolicy(scope, measurables, constraints)
            3 -> minHeightPolicy(scope, measurables, constraints)
            4 -> fixedSizePolicy(scope, measurables, constraints)
            5 -> layoutMeasurePolicy(scope, measurables, constraints)
            else -> baseMeasurePolicy(scope, measurables, constraints)
        }
    }

    companion object {

        @JvmField
        val sumPolicy : LayoutMeasurePolicy = LayoutMeasurePolicy(0)
        @JvmField
        val minPolicy : LayoutMeasurePolicy = LayoutMeasurePolicy(1)
        @JvmField
        val maxPolicy : LayoutMeasurePolicy = LayoutMeasurePolicy(2)
        @JvmField
        val minHeightPolicy : LayoutMeasurePolicy = LayoutMeasurePolicy(3)
        @JvmField
        val fixedSizePolicy : LayoutMeasurePolicy = LayoutMeasurePolicy(4)
    }

    private fun sumMeasurePolicy(
        scope: s4b,
        measurables: List<l4b>,
        constraints: Long
    ): ScopeResult {
        // Every child is measured with the same constraints; the reported size comes from the
        // constraints, not from the children.
        val placeables = ArrayList<bmd>(measurables.size)
        for (i in measurables.indices) {
            placeables.add(measurables[i].t(constraints))
        }
        return s4b.v0(scope, do3.i(constraints), do3.h(constraints), dd0(1, placeables))
    }

    private fun baseMeasurePolicy(
        scope: s4b,
        measurables: List<l4b>,
        constraints: Long
    ): ScopeResult {
        // Extract action measurable
        val actionMeasurable = measurables.first {
            AppComposeUtils.extractLayoutId(it) == "action"
        }

        // Measure action
        val actionPlaceable = actionMeasurable.t(constraints)
        // Both lookups use first, so this routine throws unless children with layout ids "action"
        // and "text" are both present.
        val actionWidth = actionPlaceable.a
        val actionHeight = actionPlaceable.b

        // Calculate available width for text
        val spacing = scope.J0(8.0f)
        // For example, totalWidth 400, actionWidth 100 and spacing 20 leave 280 for the text; if
        // that falls below minTextWidth, the minimum is used instead.
        val availableWidthForText = do3.i(constraints) - actionWidth - spacing
        val minTextWidth = do3.k(constraints)
        val textMaxWidth = if (availableWidthForText >= minTextWidth) {
            availableWidthForText
        } else {
            minTextWidth
        }

        // Measure text with calculated max width
        val textMeasurable = measurables.first {
            AppComposeUtils.extractLayoutId(it) == "text"
        }
        val textConstraints = do3.b(constraints, 0, textMaxWidth, 0, 0, 9)
        val textPlaceable = textMeasurable.t(textConstraints)
        val textHeight = textPlaceable.b

        // Text spans several lines when its first and last baselines differ
        val firstBaseline = textPlaceable.X(i60.a)
        val lastBaseline = textPlaceable.X(i60.b)
        // Int.MIN_VALUE is treated as a missing baseline, and a missing baseline sends the text
        // down the single-line path.
        val hasSubtitle = firstBaseline != lastBaseline &&
                firstBaseline != Int.MIN_VALUE &&
                lastBaseline != Int.MIN_VALUE

        // The action's right edge sits on the layout's right edge.
        val actionX = do3.i(constraints) - actionWidth

        // Calculate layout dimensions
        val totalHeight: Int
        val textY: Int
        val actionY: Int

        if (hasSubtitle) {
            // Multi-line text: first baseline sits 30dp from the top
            val desiredFirstBaseline = scope.J0(30.0f)
            // If scope.J0(30f) returns 90 and firstBaseline is 40, textY is 50; a baseline larger
            // than the target makes textY negative.
            textY = desiredFirstBaseline - firstBaseline
            val textBottomY = textY + textHeight
            // The height grows past scope.J0(68f) only when the text bottom reaches further; for
            // example, textY 50 and textHeight 100 give a bottom of 150.
            totalHeight = maxOf(scope.J0(68.0f), textBottomY)
            actionY = (totalHeight - actionHeight) / 2
        } else {
            // Single line: center the text, align the action to its first baseline
            totalHeight = maxOf(scope.J0(48.0f), actionHeight)
            // For example, totalHeight 144 and textHeight 60 give textY 42, because integer
            // division rounds down.
            textY = (totalHeight - textHeight) / 2
            val actionBaseline = actionPlaceable.X(i60.a)
            actionY = if (actionBaseline != Int.MIN_VALUE) {
                // Moves the action so its first baseline lines up with the text's: firstBaseline
                // 40, textY 42 and actionBaseline 30 give actionY 52; with no action baseline, the
                // action sits at the top.
                firstBaseline + textY - actionBaseline
            } else {
                0
            }
        }

        val totalWidth = do3.i(constraints)

        // The width always equals totalWidth, however narrow the children are.
        return s4b.v0(scope, totalWidth, totalHeight, y08(textPlaceable, textY, actionPlaceable, actionX, actionY, 2))
    }

    private fun minPolicy(
        scope: s4b,
        measurables: List<l4b>,
        constraints: Long
    ): ScopeResult {
        // Kinds 1, 2 and 3 measure the same way: the width is 0, the height is that of the tallest
        // child, or 0 when there are none, and only the placement object differs.
        val actionHeight = measurables.maxOfOrNull { it.t(constraints).b } ?: 0
        return s4b.v0(scope, 0, actionHeight, xkf(5))
    }

    private fun maxPolicy(
        scope: s4b,
        measurables: List<l4b>,
        constraints: Long
    ): ScopeResult {
        val actionHeight = measurables.maxOfOrNull { it.t(constraints).b } ?: 0
        return s4b.v0(scope, 0, actionHeight, adh(5))
    }

    private fun minHeightPolicy(
        scope: s4b,
        measurables: List<l4b>,
        constraints: Long
    ): ScopeResult {
        val actionHeight = measurables.maxOfOrNull { it.t(constraints).b } ?: 0
        return s4b.v0(scope, 0, actionHeight, qij(16))
    }

    private fun fixedSizePolicy(
        scope: s4b,
        measurables: List<l4b>,
        constraints: Long
    ): ScopeResult {
        // No children are measured; the size comes only from the constraints.
        return s4b.v0(scope, do3.k(constraints), do3.j(constraints), qij(26))
    }

    private fun layoutMeasurePolicy(
        scope: s4b,
        measurables: List<l4b>,
        constraints: Long
    ): ScopeResult {
        // The layout width is capped at the smaller of do3.i(constraints) and scope.J0(600f).
        val maxWidthPx = minOf(do3.i(constraints), scope.J0(600.0f))

        // find makes the action and dismiss slots optional, but the text slot is still looked up
        // with first and must be present.
        val actionMeasurable = measurables.find { AppComposeUtils.extractLayoutId(it) == "action" }
        val actionPlaceable = actionMeasurable?.t(constraints)

        // Dismiss action
        val dismissActionMeasurable = measurables.find { AppComposeUtils.extractLayoutId(it) == "dismissAction" }
        val dismissActionPlaceable = dismissActionMeasurable?.t(constraints)

        // Sizes of actions
        val actionWidth = actionPlaceable?.a ?: 0
        val actionHeight = actionPlaceable?.b ?: 0
        val dismissWidth = dismissActionPlaceable?.a ?: 0
        val dismissHeight = dismissActionPlaceable?.b ?: 0

        // space for text
        val occupiedWidth = actionWidth + dismissWidth + (if (dismissWidth == 0) {
            scope.J0(8.0f)
        } else {
            0
        })
        val availableWidthForText = (maxWidthPx - occupiedWidth).let {
            val minWidth = do3.k(constraints)
            // The text width never drops below do3.k(constraints), even when the actions leave
            // less room.
            if (it < minWidth) minWidth else it
        }
        val textPlaceable = measurables.first { AppComposeUtils.extractLayoutId(it) == "text" }
            .t(do3.b(constraints, 0, availableWidthForText, 0, 0, 9))
        val textHeight = textPlaceable.b

        // Baseline (for text with two lines)
        val firstBaseline = textPlaceable.X(i60.a)
        val lastBaseline = textPlaceable.X(i60.b)
        val multilineText = firstBaseline != lastBaseline &&
                firstBaseline != Int.MIN_VALUE &&
                lastBaseline != Int.MIN_VALUE

        // The dismiss action sits at the right edge, with the action directly to its left; with no
        // dismiss action, dismissX equals maxWidthPx and the action takes the right edge.
        val dismissX = maxWidthPx - dismissWidth
        val actionX = dismissX - actionWidth

        // Height and positions
        val textY: Int
        val actionY: Int
        val height: Int

        if (multilineText) {
            // Place the first baseline at a fixed distance from the top
            val desiredFirstBaseline = scope.J0(30.0f)
            val textTopOffset = desiredFirstBaseline - firstBaseline
            // As in baseMeasurePolicy, textY can be negative when the text's first baseline lies
            // below the target.
            textY = textTopOffset
            // Container height (max of text and minimum height)
            height = maxOf(scope.J0(cyh.h), textHeight + textTopOffset)
            // Center the action vertically
            actionY = if (actionPlaceable != null) {
                (height - actionPlaceable.b) / 2
            } else {
                0
            }
        } else {
            // Center text vertically, align the action to its first baseline
            height = maxOf(scope.J0(cyh.g), maxOf(actionHeight, dismissHeight))
            // Here the height depends only on the minimum and the taller action, not on the text,
            // and the text is centered within it.
            textY = (height - textHeight) / 2
            actionY = if (actionPlaceable != null) {
                val actionBaseline = actionPlaceable.X(i60.a)
                if (actionBaseline != Int.MIN_VALUE) {
                    // Lines up the action's first baseline with the text's; for example,
                    // firstBaseline 40, textY 42 and actionBaseline 30 give 52.
                    firstBaseline + textY - actionBaseline
                } else {
                    0
                }
            } else {
                0
            }
        }

        // Center the dismiss action vertically
        val dismissY = if (dismissActionPlaceable != null) {
            (height - dismissActionPlaceable.b) / 2
        } else {
            0
        }

        // The dismiss action is centered vertically in both branches, and the reported width is
        // maxWidthPx even when the constraints allow more.
        return s4b.v0(
            scope,
            maxWidthPx,
            height,
            wxh(textPlaceable, textY, actionPlaceable, actionX, actionY, dismissActionPlaceable, dismissX, dismissY)
        )
    }
}
