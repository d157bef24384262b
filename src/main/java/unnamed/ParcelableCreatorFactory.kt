package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable.Creator of several classes, chosen by [index]: 8 reads a DeepLink (one string).
 */
class ParcelableCreatorFactory<T>(private val index: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (index) {
        8 -> DeepLink(source.readString()!!)
        else -> throw IllegalArgumentException("No parcelable class for index $index")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (index) {
        8 -> arrayOfNulls<DeepLink>(size)
        else -> throw IllegalArgumentException("No parcelable class for index $index")
    } as Array<T?>
}
