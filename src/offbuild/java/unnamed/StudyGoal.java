/*
 * Stateless GoalType with the id goal_study. Its title, description and short-name resource ids
 * are fixed literals, and getIcon reads LazyHolder4.lazyValue on each call. equals treats every
 * StudyGoal as equal, so the constant hashCode stays consistent with it.
 */
package unnamed;

public final class StudyGoal implements GoalType {

    public static final StudyGoal INSTANCE = new StudyGoal();

    @Override
    public int getTitleRes() {
        return 2131952825;
    }

    @Override
    public int getDescriptionRes() {
        return 2131952806;
    }

    @Override
    public tv7 getIcon() {
        return (tv7) LazyHolder4.lazyValue.getValue();
    }

    @Override
    public String getId() {
        return "goal_study";
    }

    @Override
    public int getShortNameRes() {
        return 2131952834;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StudyGoal)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -981458724;
    }

    @Override
    public String toString() {
        return "Study";
    }
}
