/*
 * Sorted set backed by an ElementList kept in the set's comparator order, with navigation and
 * membership answered by Collections.binarySearch over that list. Two bound helpers turn a search
 * result into a list index, which ceiling, floor, higher and lower then read, and createSubSet
 * builds smaller sets from index ranges of the same list. containsAll and equals walk both sides
 * in step when the other collection is ordered by the same comparator, and otherwise fall back to
 * element-by-element checks. The static EMPTY set uses natural ordering.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ArraySortedSet extends SortedSetBase {
   public static final ArraySortedSet EMPTY;
   /**
    * Must stay sorted by the comparator, because every lookup binary-searches this list.
    */
   public final transient ElementList elements;

   static {
      ElementListIterator emptyIterator = ElementList.EMPTY_ITERATOR;
      EMPTY = new ArraySortedSet(ArrayElementList.EMPTY, NaturalComparator.INSTANCE);
   }

   public ArraySortedSet(ElementList elements, Comparator comparator) {
      super(comparator);
      this.elements = elements;
   }

   @Override
   public final int copyIntoArray(Object[] array) {
      return this.elements.copyIntoArray(array);
   }

   @Override
   public final int internalArrayStart() {
      return this.elements.internalArrayStart();
   }

   @Override
   public final Object ceiling(Object element) {
      // Inclusive lower bound is the index of the first element not below the argument; an index
      // equal to size means no such element.
      int index = this.lowerBoundIndex(element, true);
      ElementList elements = this.elements;
      return index == elements.size() ? null : elements.get(index);
   }

   @Override
   public final boolean contains(Object element) {
      // A null argument never matches, and a ClassCastException from comparing an incompatible
      // type counts as absent.
      if (element != null) {
         try {
            if (Collections.binarySearch(this.elements, element, this.comparator) >= 0) {
               return true;
            }
         } catch (ClassCastException e) {
         }
      }

      return false;
   }

   @Override
   public final boolean containsAll(Collection collection) {
      // A SortedSetView is replaced by its element set, so the comparator check below applies to
      // that set.
      if (collection instanceof SortedSetView) {
         collection = ((SortedSetView) collection).elementSet();
      }

      Comparator comparator = this.comparator;
      // Falls back when orderings differ or the other side has at most one element; an empty
      // collection would also make the unconditional next() below throw.
      if (!ComparatorUtil.hasSameComparator(comparator, collection) || collection.size() <= 1) {
         return super.containsAll(collection);
      }

      // Both sides are sorted by the same comparator, so walk them together.
      ElementListIterator thisIterator = this.elements.listIterator(0);
      Iterator otherIterator = collection.iterator();
      // This set is empty while the other holds at least two elements, so it cannot contain them.
      if (!thisIterator.hasNext()) {
         return false;
      }

      Object other = otherIterator.next();
      Object current = thisIterator.next();
      try {
         while (true) {
            // Merge walk: with this [1,3,5] and other [3,5], 1<3 advances this, 3==3 advances
            // other, 3<5 advances this, 5==5 exhausts other and returns true; other [3,4] instead
            // hits 5>4 and returns false.
            int order = comparator.compare(current, other);
            if (order < 0) {
               if (!thisIterator.hasNext()) {
                  return false;
               }
               current = thisIterator.next();
            } else if (order == 0) {
               if (!otherIterator.hasNext()) {
                  return true;
               }
               other = otherIterator.next();
            } else {
               return false;
            }
         }
      } catch (NullPointerException | ClassCastException e) {
         // Nulls or incomparable elements in the other collection make the answer false.
         return false;
      }
   }

   @Override
   public final int internalArrayEnd() {
      return this.elements.internalArrayEnd();
   }

   @Override
   public final Iterator descendingIterator() {
      return this.elements.reverse().listIterator(0);
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof Set)) {
         return false;
      } else {
         Set set = (Set) object;
         ElementList elements = this.elements;
         // Sizes must match first; equal sizes with this set empty means both are empty.
         if (elements.size() != set.size()) {
            return false;
         } else if (this.isEmpty()) {
            return true;
         } else {
            Comparator comparator = this.comparator;
            if (!ComparatorUtil.hasSameComparator(comparator, (Collection) set)) {
               // Under a different ordering, equal size plus containment is used as set equality.
               return this.containsAll(set);
            } else {
               // Same ordering means equal sets list their elements in the same sequence, so a
               // position-by-position compare suffices; an other iterator that runs short raises
               // NoSuchElementException and yields false.
               Iterator otherIterator = set.iterator();
               try {
                  ElementListIterator thisIterator = elements.listIterator(0);
                  while (thisIterator.hasNext()) {
                     Object current = thisIterator.next();
                     Object other = otherIterator.next();
                     if (other == null || comparator.compare(current, other) != 0) {
                        return false;
                     }
                  }
                  return true;
               } catch (ClassCastException | NoSuchElementException e) {
                  return false;
               }
            }
         }
      }
   }

   @Override
   public final ReadOnlyIterator listIterator3() {
      return this.elements.listIterator(0);
   }

   @Override
   public final Object first() {
      if (!this.isEmpty()) {
         return this.elements.get(0);
      } else {
         // An empty set calls TypeCastErrors.fail() instead of returning an element.
         TypeCastErrors.fail();
         return null;
      }
   }

   @Override
   public final Object floor(Object element) {
      // The inclusive upper bound is one past the last element not above the argument, so
      // subtracting one gives the floor; -1 means none.
      int index = this.upperBoundIndex(element, true) - 1;
      return index == -1 ? null : this.elements.get(index);
   }

   @Override
   public final Object[] internalArray() {
      return this.elements.internalArray();
   }

   @Override
   public final ElementList delegateList() {
      return this.elements;
   }

   @Override
   public final Object higher(Object element) {
      int index = this.lowerBoundIndex(element, false);
      ElementList elements = this.elements;
      return index == elements.size() ? null : elements.get(index);
   }

   @Override
   public final Iterator iterator() {
      return this.elements.listIterator(0);
   }

   @Override
   public final Object last() {
      if (!this.isEmpty()) {
         ElementList elements = this.elements;
         return elements.get(elements.size() - 1);
      } else {
         TypeCastErrors.fail();
         return null;
      }
   }

   @Override
   public final Object lower(Object element) {
      int index = this.upperBoundIndex(element, false) - 1;
      return index == -1 ? null : this.elements.get(index);
   }

   /**
    * binarySearch returns the match index or -(insertionPoint)-1, and ~found recovers the
    * insertion point. With [10,20,30]: 20 is found at 1, giving 2 inclusive (floor index 1, value
    * 20) or 1 exclusive (lower index 0, value 10); 25 gives -3, so ~found is 2 either way.
    */
   public final int upperBoundIndex(Object element, boolean inclusive) {
      // Forces a NullPointerException for a null argument before searching.
      element.getClass();
      int found = Collections.binarySearch(this.elements, element, this.comparator);
      if (found >= 0) {
         return inclusive ? found + 1 : found;
      }

      return ~found;
   }

   /**
    * With [10,20,30], 20 gives 1 inclusive (ceiling 20) or 2 exclusive (higher 30); a missing
    * value gives its insertion point.
    */
   public final int lowerBoundIndex(Object element, boolean inclusive) {
      element.getClass();
      int found = Collections.binarySearch(this.elements, element, this.comparator);
      if (found >= 0) {
         return inclusive ? found : found + 1;
      }

      return ~found;
   }

   /**
    * The full range returns this set itself, an empty or inverted range returns
    * SortedSetBase.emptySet for the same comparator, and anything else wraps elements.subList.
    */
   public final ArraySortedSet createSubSet(int fromIndex, int toIndex) {
      ElementList elements = this.elements;
      if (fromIndex == 0 && toIndex == elements.size()) {
         return this;
      } else {
         Comparator comparator = this.comparator;
         return fromIndex < toIndex
            ? new ArraySortedSet(elements.subList(fromIndex, toIndex), comparator)
            : SortedSetBase.emptySet(comparator);
      }
   }

   @Override
   public final int size() {
      return this.elements.size();
   }
}
