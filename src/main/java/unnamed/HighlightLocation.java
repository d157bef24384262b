/*
 * Immutable value holding one highlight's vertical center, the top and bottom of its line, and its
 * left and right edges, all as floats. Equality and hashing cover all five fields, so two
 * instances built from the same numbers are interchangeable as map or set keys.
 */
package unnamed;

public final class HighlightLocation {
    public final float left;
    public final float lineBottom;
    public final float lineTop;
    public final float right;
    public final float verticalCenter;

    /**
     * Parameters come in a different order from the field declarations: verticalCenter first, then
     * lineTop, lineBottom, left and right.
     */
    public HighlightLocation(float verticalCenter, float lineTop, float lineBottom, float left, float right) {
        this.verticalCenter = verticalCenter;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        this.left = left;
        this.right = right;
    }

    /**
     * Fields are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f does not
     * equal -0.0f, which keeps equals consistent with Float.hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighlightLocation)) {
            return false;
        }
        HighlightLocation location = (HighlightLocation) other;
        if (Float.compare(this.verticalCenter, location.verticalCenter) != 0) {
            return false;
        }
        if (Float.compare(this.lineTop, location.lineTop) != 0) {
            return false;
        }
        if (Float.compare(this.lineBottom, location.lineBottom) != 0) {
            return false;
        }
        if (Float.compare(this.left, location.left) != 0) {
            return false;
        }
        if (Float.compare(this.right, location.right) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int centerHash = Float.hashCode(this.verticalCenter);
        // This is the usual multiply-by-31 fold in the order verticalCenter, lineTop, lineBottom,
        // left, and the return adds right last.
        int partialHash = (((centerHash * 31 + Float.hashCode(this.lineTop)) * 31) + Float.hashCode(this.lineBottom)) * 31;
        return Float.hashCode(this.right) + (partialHash + Float.hashCode(this.left)) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("HighlightLocation(verticalCenter=").append(this.verticalCenter).append(", lineTop=").append(this.lineTop).append(", lineBottom=");
        builder.append(this.lineBottom).append(", left=").append(this.left).append(", right=");
        return builder.append(this.right).append(")").toString();
    }
}
