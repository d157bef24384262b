/*
 * Parcels the points total and lesson details shown by the lesson-completed dialog. The int is
 * written first, with the details inline after it, and createFromParcel reads them back in the
 * same order.
 */
package com.cyrirel.words.sections.e2eflow

import android.os.Parcel
import android.os.Parcelable

class E2ELessonCompleted(
    val totalPoints: Int,
    val lessonDetails: E2ELessonDetails
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalPoints)
        // The details have no own Parcelable header, so the reader must call
        // E2ELessonDetails.CREATOR right after readInt.
        lessonDetails.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<E2ELessonCompleted> {
        override fun createFromParcel(parcel: Parcel): E2ELessonCompleted {
            return E2ELessonCompleted(
                parcel.readInt(),
                E2ELessonDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<E2ELessonCompleted?> {
            return arrayOfNulls(size)
        }
    }
}
