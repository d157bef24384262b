/*
 * Describes the assessment goal as fixed values: category ASSESSMENT plus title, subtitle and icon
 * resource ids set once in the static block. The class keeps its implicit public constructor, so
 * equals treats every AssessmentGoal as equal and hashCode returns one fixed value to match.
 */
package unnamed;

public final class AssessmentGoal implements GoalDescriptor {

   public static final AssessmentGoal INSTANCE = new AssessmentGoal();

   public static final GoalCategory category = GoalCategory.ASSESSMENT;
   public static final int titleRes;
   public static final int subtitleRes;
   public static final int iconRes;

   static {
      titleRes = 2131952334;
      subtitleRes = 2131952517;
      iconRes = 2131231200;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AssessmentGoal;
      }
   }

   @Override
   public int getIconRes() {
      return iconRes;
   }

   @Override
   public int getTitleRes() {
      return titleRes;
   }

   @Override
   public int getSubtitleRes() {
      return subtitleRes;
   }

   @Override
   public int hashCode() {
      return 1548777180;
   }

   @Override
   public GoalCategory getCategory() {
      return category;
   }

   @Override
   public String toString() {
      return "Assessment";
   }
}
