/*
 * Describes the comms goal through fixed resource ids, the id goal_comms and an icon read from
 * GoalIcons.commsIcon on each call. Every CommsGoal equals every other, and hashCode returns one
 * fixed value to stay consistent with that.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CommsGoal implements GoalOption {

   public static final CommsGoal INSTANCE = new CommsGoal();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof CommsGoal;
      }
   }

   @Override
   public int getDescription() {
      return 2131952799;
   }

   @Override
   public int getIconRes() {
      return 2131952830;
   }

   @Override
   public ImageVector getIcon() {
      return (ImageVector)GoalIcons.commsIcon.getValue();
   }

   @Override
   public String getId() {
      return "goal_comms";
   }

   @Override
   public int getTitleRes() {
      return 2131952798;
   }

   @Override
   public int hashCode() {
      return -996391430;
   }

   @Override
   public String toString() {
      return "Comms";
   }
}
