/*
 * Holds a progress value and its range, and rejects NaN for the value; Indeterminate uses value 0
 * over the range 0..0.
 */
package unnamed

public class ProgressBarRangeInfo(public val current: Float, public val range: FloatRange) {
    public companion object {
        @JvmField
        public val Indeterminate: ProgressBarRangeInfo = ProgressBarRangeInfo(0.0f, FloatRange(0.0f, 0.0f))
    }

    init {
        if (java.lang.Float.isNaN(current)) {
            Preconditions.throwIllegalArgument("current must not be NaN")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ProgressBarRangeInfo) {
            return false
        } else {
            return this.current == other.current && this.range == other.range
        }
    }

    override fun hashCode(): Int {
        // Hash folds current and range, then multiplies by 31 once more; toString always reports
        // steps as 0.
        return (java.lang.Float.hashCode(this.current) * 31 + this.range
            .hashCode()) * 31
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=${this.current}, range=${this.range}, steps=0)"
    }
}
