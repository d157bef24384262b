/*
 * Holds a non-null Source and IntentContract. The constructor takes them in reverse order, second
 * before first, and throws NullPointerException if either is null.
 */
package unnamed;

public final class ResourcePair {
   public final Source first;
   public final IntentContract second;

   public ResourcePair(IntentContract second, Source first) {
      super();
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
   }
}
