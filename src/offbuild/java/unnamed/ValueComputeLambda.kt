/*
 * Computes one of three values from a SeekSliderState, selected by kind: a 0 or 1 fraction, a
 * signed offset, or whether the slider sits exactly at its target.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ValueComputeLambda(val state: SeekSliderState, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // 0 without a view state, otherwise 0 or 1 by the sign of the offset
            0 -> {
                val viewState = state.viewState.value as IndeterminateSeekSlider.ViewState?
                var fraction = 0.0f
                if (viewState != null) {
                    val offset = (state.offset.value as Number).toFloat()
                    val pending = state.pendingValue
                    // An offset of exactly 0 counts as non-negative and yields 1; any non-null
                    // pending value instead reports unexpectedState and returns null.
                    if (offset < 0.0f) {
                        if (pending.value != null) {
                            StateErrors.unexpectedState()
                            return null
                        }
                    } else {
                        if (pending.value != null) {
                            StateErrors.unexpectedState()
                            return null
                        }
                        fraction = 1.0f
                    }
                }
                fraction
            }

            1 -> (state.offset).run {
                // Reversed with an even current index flips the sign: index 2 with offset 0.3
                // gives -0.3, while index 3 gives 0.3.
                if ((state.reversed.value as Boolean) && state.currentIndex() % 2 == 0) -(value as Number).toFloat() else (value as Number).toFloat()
            }
            else -> state.currentIndex() == (state.targetIndex.value as Number).toInt() && state.currentFraction() == (state.targetFraction.value as Number).toFloat()
        }
    }
}
