package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the payment flow is opened for (its "source" extra): the paywall screen type, where it is
 * shown, and the flow id, if any.
 */
data class ScreenArgs(
    val screenType: String,
    val placement: String,
    val flowId: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenType)
        dest.writeString(placement)
        dest.writeString(flowId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenArgs> = object : Parcelable.Creator<ScreenArgs> {
            override fun createFromParcel(source: Parcel) = ScreenArgs(source.readString()!!, source.readString()!!, source.readString())
            override fun newArray(size: Int) = arrayOfNulls<ScreenArgs>(size)
        }
    }
}
