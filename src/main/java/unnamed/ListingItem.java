/*
 * Base for listing entries that have a title, subtitle and items; isSection is true only for
 * HeaderItem and GroupItem instances.
 */
package unnamed;

import java.util.List;

public abstract class ListingItem {
   public abstract String getSubtitle();

   public abstract String getTitle();

   public abstract List getItems();

   public final boolean isSection() {
      boolean section;
      if(!(this instanceof HeaderItem) && !(this instanceof GroupItem)) {
         section = false;
      } else {
         section = true;
      }

      return section;
   }
}
