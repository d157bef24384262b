/*
 * Names one fixed configuration by its key string through a shared INSTANCE. Any object of this
 * class equals any other, and the constant hashCode keeps hashing consistent with that equality.
 */
package unnamed;

public final class AiTutorLessonPlacementConfig implements KeyedConfig {
    public static final AiTutorLessonPlacementConfig INSTANCE = new AiTutorLessonPlacementConfig();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiTutorLessonPlacementConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "andr_paywall_placement_ai_avatar_lesson_clicked";
    }

    @Override
    public final int hashCode() {
        return -971878756;
    }

    @Override
    public final String toString() {
        return "AiTutorLessonConfig";
    }
}
