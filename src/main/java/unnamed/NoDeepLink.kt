package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The main screen opens with no deep link to follow. */
object NoDeepLink : LaunchTarget() {
    @JvmField
    val CREATOR: Parcelable.Creator<NoDeepLink> = createCreator { NoDeepLink }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}
