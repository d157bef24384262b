/*
 * Context element created with the given key, holding a mutable resumed flag.
 */
package unnamed;

public final class DeferredContinuation extends kotlin.coroutines.a {

   public static final ContextKey Key = new ContextKey(2);
   public boolean resumed;

   public DeferredContinuation(kotlin.coroutines.f key) {
      super(key);
   }
}
