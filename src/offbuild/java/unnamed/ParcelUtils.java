/*
 * Parcel helpers for an optional Bundle and a binder. writeBundle writes a presence marker of 1
 * and then the bundle, and readBundleOrNull reads that marker back to decide whether a bundle
 * follows.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readBundleOrNull(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // Any nonzero marker means a bundle follows, which Bundle.CREATOR reads. A 0 marker yields
        // null and consumes nothing further.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        // The marker is always 1 here, so a missing bundle cannot be encoded. The bundle argument
        // must be non-null, or writeToParcel throws.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }

    public static void writeBinder(Parcel parcel, RemoteBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
