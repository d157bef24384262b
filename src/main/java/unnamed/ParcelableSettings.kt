package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the family screen is opened for (MyFamilyInput): the purchase setup ([PaymentFlow]), the
 * default page ([DefaultSettings]) or an invite's join code ([SettingsInviteToFamily]).
 */
interface ParcelableSettings : Parcelable

object DefaultSettings : ParcelableSettings {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun toString(): String = "DefaultSettings"

    @JvmField
    val CREATOR: Parcelable.Creator<DefaultSettings> = object : Parcelable.Creator<DefaultSettings> {
        override fun createFromParcel(source: Parcel): DefaultSettings {
            source.readInt()
            return DefaultSettings
        }

        override fun newArray(size: Int): Array<DefaultSettings?> = arrayOfNulls(size)
    }
}
