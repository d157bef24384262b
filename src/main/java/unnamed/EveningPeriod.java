/*
 * A stateless StudyType singleton whose id is "evening" and whose display text is "Evening".
 * Equality depends only on the class, and hashCode is a constant, so every instance behaves like
 * INSTANCE.
 */
package unnamed;

public final class EveningPeriod implements StudyType {
    public static final EveningPeriod INSTANCE = new EveningPeriod();

    /**
     * Any two EveningPeriod objects compare equal. This matches the fixed hashCode below, so they
     * can be used interchangeably as map keys.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EveningPeriod)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return "evening";
    }

    @Override
    public final int hashCode() {
        return 453517326;
    }

    @Override
    public final String toString() {
        return "Evening";
    }
}
