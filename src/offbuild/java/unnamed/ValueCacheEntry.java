/*
 * An xda entry holding a fixed value, whose c ignores its flag and always returns ny1.j of that
 * stored value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueCacheEntry extends xda {
   public final Object value;

   public ValueCacheEntry(aea storage, Function0 compute, Object value) {
      super(storage, compute);
      this.value = value;
   }

   @Override
   public final ny1 c(boolean flag) {
      return ny1.j(this.value);
   }
}
