/*
 * Stateless singleton screen key. All instances compare equal, hash to one constant and print as
 * LearnWithSongs.
 */
package unnamed;

public final class LearnWithSongsKey implements ScreenKey {
   public static final LearnWithSongsKey INSTANCE = new LearnWithSongsKey();

   static {
      // Reading the shared flags forces their holder to initialize.
      CourseFlags flags = ScreenKeys.flags;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Any LearnWithSongsKey equals any other, because the type has no fields to compare.
      if (!(other instanceof LearnWithSongsKey)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 2098074187;
   }

   @Override
   public final String toString() {
      return "LearnWithSongs";
   }
}
