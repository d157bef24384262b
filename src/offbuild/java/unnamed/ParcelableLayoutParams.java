/*
 * Layout parameters that can be written to a Parcel, adding the fields declared below to the
 * inherited margins and size.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

public final class ParcelableLayoutParams extends BaseLayoutParams implements Parcelable {
   public static final Parcelable.Creator<ParcelableLayoutParams> CREATOR = new ParcelableCreators(29);
   public int anchor;
   public int column;
   public int endRow;
   public int gravity;
   public boolean isLocked;
   public float weight;
   public int startRow;
   public float minWeight;
   public float aspectRatio;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Fields go out in a fixed order, own fields first and the inherited margins and size last;
      // CREATOR must read them back in exactly this order, or values land in the wrong fields.
      out.writeFloat(this.weight);
      out.writeFloat(this.minWeight);
      out.writeInt(this.gravity);
      out.writeFloat(this.aspectRatio);
      out.writeInt(this.anchor);
      out.writeInt(this.startRow);
      out.writeInt(this.endRow);
      out.writeInt(this.column);
      // The boolean travels as one byte, 1 for true and 0 for false.
      out.writeByte((byte)(this.isLocked ? 1 : 0));
      out.writeInt(this.bottomMargin);
      out.writeInt(this.leftMargin);
      out.writeInt(this.rightMargin);
      out.writeInt(this.topMargin);
      out.writeInt(this.height);
      out.writeInt(this.width);
   }

   public ParcelableLayoutParams(int width, int height) {
      super(width, height);
   }

   public ParcelableLayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
   }
}
