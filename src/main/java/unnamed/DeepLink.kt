/*
 * A launch target that holds one URI string. That string is the only value written when the object
 * is parcelled.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public data class DeepLink(
    val uri: String,
) : LaunchTarget() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uri)
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeepLink> = ParcelableCreatorFactory(8)
    }
}
