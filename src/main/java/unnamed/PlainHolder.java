/*
 * Class with no state; the int passed to the second constructor is ignored.
 */
package unnamed;

public class PlainHolder {
   public PlainHolder() {
   }

   public PlainHolder(int i) {
   }
}
