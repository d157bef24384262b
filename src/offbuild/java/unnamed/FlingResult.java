/*
 * Immutable pair of float coefficients with value equality, a matching hash and a readable string
 * form.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult result = (FlingResult) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // With distance hash d and velocity hash v the result is 31*d + v, so swapping the two
        // values usually changes the hash.
        return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 31;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("FlingResult(distanceCoefficient=", this.distanceCoefficient, ", velocityCoefficient=", this.velocityCoefficient, ")");
    }
}
