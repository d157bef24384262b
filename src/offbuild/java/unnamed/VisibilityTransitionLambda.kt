/*
 * Single-argument callback chosen by kind. Kind 0 takes a segment of visibility states and returns
 * an lgi value. Any other kind maps an mn5 state to a color wrapped in y53.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class VisibilityTransitionLambda(
    val node: wik,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val segment = value as suj
                val spec: lgi
                // Every branch yields bo5.c; the PreEnter-to-Visible and Visible-to-PostExit
                // checks only decide whether node.U.a or node.V.a is read.
                if (segment.f(mn5.PreEnter, mn5.Visible)) {
                    node.U.a
                    spec = bo5.c
                } else if (segment.f(mn5.Visible, mn5.PostExit)) {
                    node.V.a
                    spec = bo5.c
                } else {
                    spec = bo5.c
                }
                return spec
            }
            else -> {
                // Ordinals 0 and 1 give y53.i and ordinal 2 gives node.W.f, so, for example, state
                // 2 returns y53(node.W.f); any other ordinal throws.
                val color = when ((value as mn5).ordinal) {
                    0 -> {
                        node.U.a
                        y53.i
                    }
                    1 -> {
                        node.U.a
                        node.V.a
                        y53.i
                    }
                    2 -> {
                        node.V.a
                        node.W.f
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return y53(color)
            }
        }
    }
}
