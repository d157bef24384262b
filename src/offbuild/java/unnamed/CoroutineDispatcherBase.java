/*
 * Base class for coroutine dispatchers. It registers under ContinuationInterceptor.Key, so a
 * coroutine context holds at most one of it, and subclasses supply dispatch. get and minusKey
 * handle both the plain interceptor key and AbstractCoroutineContextKey keys, so a lookup by a
 * subclass key finds this element when that key's safeCast accepts it. limitedParallelism wraps
 * this dispatcher in wx9.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcherBase extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlin.coroutines.ContinuationInterceptor {
   public static final gz3 Key = new gz3(kotlin.coroutines.ContinuationInterceptor.Key, new IndexedFunction(17));

   public CoroutineDispatcherBase() {
      super(kotlin.coroutines.ContinuationInterceptor.Key);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      if (key instanceof kotlin.coroutines.AbstractCoroutineContextKey) {
         kotlin.coroutines.AbstractCoroutineContextKey baseKey = (kotlin.coroutines.AbstractCoroutineContextKey) key;
         CoroutineContext.Key ownKey = this.getKey();
         // The key must be this element's own key or have it as its topmost key. Otherwise the
         // element cannot be reached through that key.
         if (ownKey != baseKey && baseKey.topmostKey != ownKey) {
            return null;
         }

         CoroutineContext.Element element = (CoroutineContext.Element) baseKey.safeCast.invoke(this);
         if (element != null) {
            return element;
         }
      } else if (kotlin.coroutines.ContinuationInterceptor.Key == key) {
         return this;
      }

      return null;
   }

   public void dispatchYield(CoroutineContext context, Runnable block) {
      dvl.K(this, context, block);
   }

   public boolean isDispatchNeeded(CoroutineContext context) {
      // Returns false only for a6k instances, so every other subclass asks for dispatch unless it
      // overrides this method.
      return !(this instanceof a6k);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      CoroutineContext context = this;
      if (key instanceof kotlin.coroutines.AbstractCoroutineContextKey) {
         kotlin.coroutines.AbstractCoroutineContextKey baseKey = (kotlin.coroutines.AbstractCoroutineContextKey) key;
         CoroutineContext.Key ownKey = this.getKey();
         if (ownKey != baseKey && baseKey.topmostKey != ownKey) {
            return this;
         }

         if ((CoroutineContext.Element) baseKey.safeCast.invoke(this) != null) {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
         }
      } else if (kotlin.coroutines.ContinuationInterceptor.Key == key) {
         // Removing by the plain interceptor key removes this element and leaves an empty context.
         // An unrelated key leaves the element in place.
         context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
      }

      return context;
   }

   public CoroutineDispatcherBase limitedParallelism(int parallelism) {
      a83.e(parallelism);
      return new wx9(this, parallelism);
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + '@' + um4.w(this);
   }

   public abstract void dispatch(CoroutineContext context, Runnable block);
}
