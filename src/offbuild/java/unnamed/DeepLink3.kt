package unnamed

import android.os.Parcel

data class DeepLink(val uri: String) : DeepLinkBase() {
    companion object {
        @JvmField
        val CREATOR = createCreator<DeepLink> { parcel -> DeepLink(parcel) }
    }

    /**
     * Reads the one string that writeToParcel writes; a null read throws here.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(uri)
    }

    override fun describeContents() = 0
}
