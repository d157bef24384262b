package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable.Creator of several classes, chosen by [index]: 8 reads a DeepLink (one string), 20 PaymentFlow (its marker), 21 SettingsInviteToFamily (its join code).
 */
class ParcelableCreatorFactory<T>(private val index: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (index) {
        8 -> DeepLink(source.readString()!!)
        // profile: the family screen's page targets
        20 -> { source.readInt(); PaymentFlow.INSTANCE }
        21 -> SettingsInviteToFamily(source.readString()!!)
        else -> throw IllegalArgumentException("No parcelable class for index $index")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (index) {
        8 -> arrayOfNulls<DeepLink>(size)
        20 -> arrayOfNulls<PaymentFlow>(size)
        21 -> arrayOfNulls<SettingsInviteToFamily>(size)
        else -> throw IllegalArgumentException("No parcelable class for index $index")
    } as Array<T?>
}
