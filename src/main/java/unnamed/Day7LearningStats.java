/*
 * Singleton ResultTask whose value is the key "d7_learning_stats". Equality checks only the type,
 * so any Day7LearningStats equals INSTANCE, which fits the fixed hashCode.
 */
package unnamed;

public final class Day7LearningStats implements ResultTask {
    public static final Day7LearningStats INSTANCE = new Day7LearningStats();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof Day7LearningStats) ? false : true;
    }

    @Override
    public String getValue() {
        return "d7_learning_stats";
    }

    @Override
    public int hashCode() {
        return -2051731643;
    }

    @Override
    public String toString() {
        return "Day7";
    }
}
