/*
 * Holds optional personalization texts (title, subtitle, cta) and an image, and can be serialized
 * or passed through an Android Parcel. writeToParcel writes the three strings in declared order,
 * then the image, and CREATOR handles the reading side.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

@Serializable7
data class PersonalizationContent(
    val title: String? = null,
    val subtitle: String? = null,
    val cta: String? = null,
    val image: ImageType? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(cta)
        // The image goes as a presence flag followed by the enum name
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(image.name)
        }
    }

    companion object {
        /**
         * Whatever rebuilds the object must read in the order writeToParcel writes: three strings,
         * an int flag, then the enum name only when the flag is 1.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalizationContent> = IndexedParcelCreator(7)
    }
}
