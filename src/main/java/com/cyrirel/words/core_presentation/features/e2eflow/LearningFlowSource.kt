/*
 * A sealed set of parcelable singletons naming where a learning flow was started. Each one writes
 * an empty parcel, and its CREATOR returns the same object, so the identity of each object
 * survives being parcelled.
 */
package com.cyrirel.words.core_presentation.features.e2eflow

import android.os.Parcel
import android.os.Parcelable
import unnamed.createCreator
import kotlinx.parcelize.Parcelize

sealed interface LearningFlowSource : Parcelable {

    /** An object writes nothing: its class alone tells it (by hand, no parcelize compiler plugin in the build). */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * Zero means these parcels carry no file descriptors.
     */
    override fun describeContents() = 0

    @Parcelize
    object Feed : LearningFlowSource {
        @JvmField
        val CREATOR: Parcelable.Creator<Feed> = createCreator { Feed }
    }

    @Parcelize
    object DailyPlan : LearningFlowSource {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyPlan> = createCreator { DailyPlan }
    }

    @Parcelize
    object Push : LearningFlowSource {
        @JvmField
        val CREATOR: Parcelable.Creator<Push> = createCreator { Push }
    }

    @Parcelize
    object PersonalPlan : LearningFlowSource {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalPlan> = createCreator { PersonalPlan }
    }

}
