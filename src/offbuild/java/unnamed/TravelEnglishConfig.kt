/*
 * A parcelable flow config that writes only its source to the parcel and is rebuilt through a
 * shared creator.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class TravelEnglishConfig(val source: TravelEnglishSource) : FlowConfig {

    override fun describeContents(): Int {
        // No special objects such as file descriptors are written, so the contents flags are 0.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(source, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TravelEnglishConfig> = IndexedParcelCreator(14)
    }
}
