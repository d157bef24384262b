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
