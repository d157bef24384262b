package unnamed;

/** Gap written from its caller (AssessmentGoal): a goal with its texts, icon and category. */
public interface GoalDescriptor {
    int getIconRes();

    int getTitleRes();

    int getSubtitleRes();

    GoalCategory getCategory();
}
