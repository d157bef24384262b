/*
 * Describes a bundle offer by product id, screen slug, configuration id and placement, and makes
 * it Parcelable so Android can pass it through parcels. writeToParcel and CREATOR write and read
 * the same four strings in the same order, so the two must be changed together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SpecialBundle3 @JvmOverloads constructor(
    val productId: String,
    override val screenSlug: String,
    override val configurationId: String,
    override val placement: String = "special_bundle",
) : BundleInfo, Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "SpecialBundle(productId=$productId, screenSlug=$screenSlug, configurationId=$configurationId, placement=$placement)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(productId)
        dest.writeString(screenSlug)
        dest.writeString(configurationId)
        dest.writeString(placement)
    }

    companion object CREATOR : Parcelable.Creator<SpecialBundle3> {
        /**
         * Reads the fields in the order they were written; any null string throws through !!.
         */
        override fun createFromParcel(parcel: Parcel) = SpecialBundle3(
            productId = parcel.readString()!!,
            screenSlug = parcel.readString()!!,
            configurationId = parcel.readString()!!,
            placement = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<SpecialBundle3>(size)
    }
}
