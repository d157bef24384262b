/*
 * Quiz action that carries the index of the option that was chosen. Two instances are equal
 * exactly when their indices match, and the hash code and text form are derived from that index
 * alone.
 */
package unnamed;

public final class OptionClicked implements QuizAction {
   public final int optionIndex;

   public OptionClicked(int optionIndex) {
      this.optionIndex = optionIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof OptionClicked)) {
         return false;
      }
      return this.optionIndex == ((OptionClicked)other).optionIndex;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.optionIndex);
   }

   @Override
   public final String toString() {
      return CircleArcExtensions.wrap(this.optionIndex, "OptionClicked(optionIndex=", ")");
   }
}
