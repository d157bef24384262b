package unnamed;

/** Gap written from its caller (AssessmentGoal): the category a goal belongs to. */
public enum GoalCategory {
    ASSESSMENT
}
