/*
 * Immutable value holding a rectangle as four fractions, with value-based equals, hashCode and
 * toString. Nothing here checks the range of the fractions.
 */
package unnamed;

public final class PlaceholderBounds {
    public final float xFraction;
    public final float yFraction;
    public final float widthFraction;
    public final float heightFraction;

    public PlaceholderBounds(float xFraction, float yFraction, float widthFraction, float heightFraction) {
        this.xFraction = xFraction;
        this.yFraction = yFraction;
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderBounds)) {
            return false;
        }
        PlaceholderBounds placeholderBounds = (PlaceholderBounds) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        return Float.compare(this.xFraction, placeholderBounds.xFraction) == 0 && Float.compare(this.yFraction, placeholderBounds.yFraction) == 0 && Float.compare(this.widthFraction, placeholderBounds.widthFraction) == 0 && Float.compare(this.heightFraction, placeholderBounds.heightFraction) == 0;
    }

    public final int hashCode() {
        // Equals ((x*31 + y)*31 + width)*31 + height, each term being the field's Float.hashCode.
        return Float.hashCode(this.heightFraction) + (((Float.hashCode(this.xFraction) * 31 + Float.hashCode(this.yFraction)) * 31 + Float.hashCode(this.widthFraction)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaceholderBounds(xFraction=");
        sb.append(this.xFraction);
        sb.append(", yFraction=");
        sb.append(this.yFraction);
        sb.append(", widthFraction=");
        sb.append(this.widthFraction);
        sb.append(", heightFraction=");
        sb.append(this.heightFraction);
        sb.append(")");
        return sb.toString();
    }
}
