/*
 * Adds bulk-removal rules to AbstractSet, rejecting a null argument first in both bulk methods.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class FilteredSet extends AbstractSet {
   @Override
   public boolean removeAll(Collection collection) {
      // Throws NullPointerException for a null argument before any work is done, even when this
      // set is empty.
      collection.getClass();
      if (collection instanceof MultiCollection) {
         // A MultiCollection is reduced to its distinct elements, so each repeated occurrence
         // costs only one removal attempt.
         collection = ((AbstractMultiCollection) collection).elementSet();
      }

      // Iterates this set when the argument is a larger set, otherwise removes each argument element.
      if (collection instanceof Set && ((Set) collection).size() > this.size()) {
         // For example, if this set has 3 elements and the argument set has 10, the loop makes
         // three contains lookups instead of ten remove calls.
         Iterator iterator = this.iterator();
         boolean changed = false;

         while (iterator.hasNext()) {
            if (((Set) collection).contains(iterator.next())) {
               iterator.remove();
               changed = true;
            }
         }

         return changed;
      } else {
         boolean changed = false;
         for (Object element : collection) {
            // The |= keeps changed true once any removal succeeds; duplicates in a list simply
            // fail their later remove calls.
            changed |= this.remove(element);
         }
         return changed;
      }
   }

   @Override
   public boolean retainAll(Collection collection) {
      collection.getClass();
      return super.retainAll(collection);
   }
}
