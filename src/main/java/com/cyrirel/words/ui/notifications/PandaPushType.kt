package com.cyrirel.words.ui.notifications

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.createCreator

/**
 * Parcelable so the push type can be passed in a Bundle or arguments.
 */
sealed class PandaPushType : Parcelable {

    /** An object writes nothing: its class alone tells it (by hand, no parcelize compiler plugin in the build). */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    @Parcelize
    object Free : PandaPushType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Free> = createCreator { Free }
    }

    @Parcelize
    object All : PandaPushType() {
        @JvmField
        val CREATOR: Parcelable.Creator<All> = createCreator { All }
    }
}
