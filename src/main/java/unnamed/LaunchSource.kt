package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Why the splash was opened: a launcher shortcut, a deep link, or the intent's "source" extra.
 * The splash reads it once (SplashLazyProvider.pushSource) and hands it to AppLaunchViewModel.
 */
sealed interface LaunchSource : Parcelable

/** A plain launch, a relaunch from the recent apps list, or an unreadable "source" extra. */
object DefaultSource : LaunchSource {
    @JvmField
    val CREATOR = createCreator { DefaultSource }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}

/** The launcher shortcut "contact_support". */
object ContactSupportSource : LaunchSource {
    @JvmField
    val CREATOR = createCreator { ContactSupportSource }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}

/** The launcher shortcut "lesson_start". */
object LessonStartSource : LaunchSource {
    @JvmField
    val CREATOR = createCreator { LessonStartSource }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}

/** A tap on a push notification: its data, and the link it opens. */
data class PushLaunchSource(val pushData: Map<String, String>, val link: String) : LaunchSource {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pushData.size)
        for ((key, value) in pushData) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeString(link)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = createCreator { parcel ->
            val size = parcel.readInt()
            val pushData = LinkedHashMap<String, String>(size)
            repeat(size) { pushData[parcel.readString()!!] = parcel.readString()!! }
            PushLaunchSource(pushData, parcel.readString()!!)
        }
    }
}
