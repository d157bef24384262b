/*
 * Value type that turns a bias into a position offset for content placed inside a parent. Equality
 * and hashing use only the bias, and equality compares it with Float.compare.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int computeOffset(int contentSize, int parentSize) {
        // Bias -1 gives 0, bias 0 centres the content and bias 1 gives all the free space: content
        // 40 in parent 100 with bias 0.5 gives round(30 * 1.5) = 45.
        return Math.round(((parentSize - contentSize) / 2.0f) * (bias + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VerticalBias) && Float.compare(bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
