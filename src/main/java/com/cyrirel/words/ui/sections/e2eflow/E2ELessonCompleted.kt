/*
 * Pairs a lesson's total points with its details so that a finished lesson can be handed to
 * another component as a Parcelable. The points int is written first and the details inline after
 * it, and the private reader below restores them in that order.
 */
package com.cyrirel.words.ui.sections.e2eflow

import android.os.Parcel
import android.os.Parcelable

class E2ELessonCompleted(val totalPoints: Int, val lessonDetails: E2ELessonDetails) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalPoints)
        // The details bytes follow the int directly, with no length or marker in front.
        lessonDetails.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<E2ELessonCompleted> =
            object : Parcelable.Creator<E2ELessonCompleted> {
                override fun createFromParcel(source: Parcel): E2ELessonCompleted {
                    return E2ELessonCompleted(
                        source
                    )
                }

                override fun newArray(size: Int): Array<E2ELessonCompleted?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

// Reads the fields in the order writeToParcel writes them.
private fun E2ELessonCompleted(parcel: Parcel): E2ELessonCompleted {
    // Kotlin evaluates arguments left to right, so the int is read before the details, matching
    // writeToParcel.
    return E2ELessonCompleted(parcel.readInt(), E2ELessonDetails.CREATOR.createFromParcel(parcel))
}
