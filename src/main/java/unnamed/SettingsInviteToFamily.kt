/*
 * Parcelable settings holding one join code: writeToParcel writes only that string, and CREATOR
 * comes from ParcelableCreatorFactory built with 21.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class SettingsInviteToFamily(
    val codeToJoin: String,
) : ParcelableSettings {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(codeToJoin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsInviteToFamily> = ParcelableCreatorFactory(21)
    }
}
