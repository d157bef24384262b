/*
 * Parcelable holding two lists, with an lsl instance as its CREATOR. The constructor replaces a
 * null argument with a new empty list, so neither field is ever null. writeToParcel writes the
 * lists as fields 1 and 2 between the start and finish of a header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ItemListParcelable extends p4 {
   public static final Parcelable.Creator<ItemListParcelable> CREATOR = new lsl(15);
   public final List firstList;
   public final List secondList;

   public ItemListParcelable(ArrayList first, ArrayList second) {
      super(0);
      List list;
      if(first != null) {
         list = first;
      } else {
         list = new ArrayList();
      }

      this.firstList = list;
      if(second != null) {
         list = second;
      } else {
         list = new ArrayList();
      }

      this.secondList = list;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned by beginWriteHeader must be passed to finishWriteHeader after both
      // lists have been written.
      int headerPosition = MiscUtils2.beginWriteHeader(parcel, 20293);
      MiscUtils2.writeParcelableList(parcel, 1, this.firstList);
      MiscUtils2.writeParcelableList(parcel, 2, this.secondList);
      MiscUtils2.finishWriteHeader(parcel, headerPosition);
   }
}
