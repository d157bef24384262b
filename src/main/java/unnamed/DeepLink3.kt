/*
 * Carries one URI string through a Parcel; reading it back expects a non-null string, and the
 * constructor throws otherwise.
 */
package unnamed

import android.os.Parcel

data class DeepLink3(val uri: String) : DeepLinkBase() {
    companion object {
        @JvmField
        val CREATOR = createCreator<DeepLink3> { parcel -> DeepLink3(parcel) }
    }

    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(uri)
    }

    override fun describeContents() = 0
}
