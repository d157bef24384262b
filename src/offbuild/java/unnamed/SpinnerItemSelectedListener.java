/*
 * Selection listener serving two targets chosen by tag: tag 0 treats the target as a
 * PopupListHolder, and any other tag forwards the selected position to a SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
   public final Object target;
   public final int tag;

   public SpinnerItemSelectedListener(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   private final void noSelectionForPopup(AdapterView parent) {
   }

   private final void noSelectionForSearch(AdapterView parent) {
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      int tag = this.tag;
      Object target = this.target;
      switch (tag) {
      case 0:
         // Position -1 is skipped, and a holder with no drop-down list is left alone.
         if (position != -1) {
            DropDownList list = ((PopupListHolder) target).dropDownList;
            if (list != null) {
               list.setListSelectionHidden(false);
            }
         }
         break;
      default:
         ((SearchView) target).onItemSelected(position);
      }

   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
      // Clearing the selection does nothing for either tag.
      int tag = this.tag;
   }
}
