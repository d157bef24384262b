/*
 * Stateless feature key named "vocabulary_big", where every instance of the class equals every
 * other.
 */
package unnamed;

public final class VocabularyBig implements FeatureKey {
   public static final VocabularyBig INSTANCE = new VocabularyBig();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof VocabularyBig;
      }
   }

   @Override
   public final String getName() {
      return "vocabulary_big";
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashCode consistent with equals, since all instances compare equal.
      return 655002553;
   }

   @Override
   public final String toString() {
      return "VocabularyBig";
   }
}
