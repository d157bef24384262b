/*
 * Parcelable holder of a bundle, an item array, an int count and a payload, written as numbered
 * fields 1 to 4. CREATOR, a PersonalizationContentCreator, builds instances from a Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends p4 {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new PersonalizationContentCreator(22);
    public int count;
    public Bundle bundle;
    public gz5[] items;
    public kl3 payload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to dvl.j0 after all fields, so every field write must
        // stay between these two calls.
        int header = dvl.i0(parcel, 20293);
        dvl.V(parcel, 1, this.bundle);
        dvl.e0(parcel, 2, this.items, flags);
        int count = this.count;
        // Field 3 has no helper call: dvl.h0 with 3 and 4 is written just before the raw int.
        dvl.h0(parcel, 3, 4);
        parcel.writeInt(count);
        dvl.b0(parcel, 4, this.payload, flags);
        dvl.j0(parcel, header);
    }

    public ParcelableResponse() {
        super(0);
    }
}
