package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A Parcelable.Creator that reads one [T] with [read]. */
inline fun <reified T> createCreator(crossinline read: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = read(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
