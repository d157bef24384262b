/*
 * A stateless Parcelable settings marker with one shared INSTANCE. Equality depends only on the
 * class, and the parcel form is a single int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentFlow implements ParcelableSettings {
    public static final PaymentFlow INSTANCE = new PaymentFlow();
    /**
     * The creator comes from a shared factory whose integer argument picks the variant to build.
     * The reading side must consume the one int that writeToParcel emits.
     */
    public static final Parcelable.Creator<PaymentFlow> CREATOR = new ParcelableCreatorFactory(20);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -591586257;
    }

    @Override
    public final String toString() {
        return "PaymentFlow";
    }

    /**
     * Writes only the int 1. A reader therefore gets no fields back and can only rebuild the
     * singleton.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Dereferences parcel so that a null argument fails here with a NullPointerException,
        // before anything is written.
        parcel.getClass();
        parcel.writeInt(1);
    }
}
