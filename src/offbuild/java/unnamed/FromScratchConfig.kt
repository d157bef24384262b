/*
 * Parcelable wrapper around one ConfigSource: only that source is written, and CREATOR is the
 * static field Android uses to read it back.
 */
package unnamed

import android.os.Parcel

data class FromScratchConfig(val source: ConfigSource) : AnalyticsEventSource {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(source, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(18)
    }
}
