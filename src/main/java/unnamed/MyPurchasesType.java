/*
 * Singleton bundle key whose value is the fixed string "my_purchases".
 */
package unnamed;

public final class MyPurchasesType implements BundleKey {
   public static final MyPurchasesType INSTANCE = new MyPurchasesType();


   /**
    * Every MyPurchasesType equals every other and all share one constant hash, so a second
    * instance behaves like INSTANCE in maps and comparisons.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MyPurchasesType)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String getValue() {
      return "my_purchases";
   }

   @Override
   public final int hashCode() {
      return 1059966487;
   }

   @Override
   public final String toString() {
      return "MyPurchasesType";
   }
}
