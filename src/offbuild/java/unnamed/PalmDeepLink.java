/*
 * Singleton deep-link destination for a fixed app URI, parcelable through DeepLinkCreator and
 * serializable through a cached serializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;

@SerialModel
public final class PalmDeepLink extends DeepLinkDestination {
    public static final PalmDeepLink INSTANCE = new PalmDeepLink("sampleapp://add-course-PALM");
    public static final Parcelable.Creator<PalmDeepLink> CREATOR = new DeepLinkCreator(29);
    public static final h09 cachedSerializer = w29.a(y59.PUBLICATION, new SerializerProvider(21));

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PalmDeepLink)) {
            return false;
        }
        // Any two PalmDeepLink instances are equal whatever string they were built with, which
        // matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1020701883;
    }

    public final KSerializer serializer() {
        // Each call reads the cached holder's value and casts it to KSerializer.
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Palm";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the int 1 is written, and the URI string passed to the constructor does not go into
        // the parcel.
        parcel.writeInt(1);
    }

    public PalmDeepLink(String str) {
        super(str);
    }
}
