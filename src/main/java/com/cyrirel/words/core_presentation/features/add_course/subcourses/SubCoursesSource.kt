package com.cyrirel.words.core_presentation.features.add_course.subcourses

import android.os.Parcel
import android.os.Parcelable
import unnamed.createCreator
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so the opening source can be stored in a Bundle.
 */
sealed class SubCoursesSource : Parcelable {

    /** An object writes nothing: its class alone tells it (by hand, no parcelize compiler plugin in the build). */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    @Parcelize
    object Onboarding : SubCoursesSource() {
        @JvmField
        val CREATOR: Parcelable.Creator<Onboarding> = createCreator { Onboarding }
    }

    @Parcelize
    object Main : SubCoursesSource() {
        @JvmField
        val CREATOR: Parcelable.Creator<Main> = createCreator { Main }
    }
}
