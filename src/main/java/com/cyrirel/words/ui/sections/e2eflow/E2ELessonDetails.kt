/*
 * Describes a lesson (title, level, step count and an optional type) in a Parcelable form that
 * E2EExerciseCompleted and E2ELessonCompleted embed inline in their own parcels. The strings and
 * the step count are written directly, while the nullable type goes through LessonTypeParcel. The
 * private reader restores the fields in the same order.
 */
package com.cyrirel.words.ui.sections.e2eflow

import android.os.Parcel
import android.os.Parcelable

import lessons.LessonType

class E2ELessonDetails(
    val title: String,
    val level: String,
    val totalSteps: Int,
    val lessonType: LessonType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(level)
        parcel.writeInt(totalSteps)
        // Must stay paired with LessonTypeParcel.read in the reader, because a mismatch shifts
        // every byte that the enclosing parcel writes after these details.
        LessonTypeParcel.write(lessonType, parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<E2ELessonDetails> =
            object : Parcelable.Creator<E2ELessonDetails> {
                override fun createFromParcel(source: Parcel): E2ELessonDetails {
                    return E2ELessonDetails(
                        source
                    )
                }

                override fun newArray(size: Int): Array<E2ELessonDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

// Reads the fields in the order writeToParcel writes them.
private fun E2ELessonDetails(parcel: Parcel): E2ELessonDetails {
    // Both titles use !!, so a null string in the parcel throws here. The lesson type is the only
    // field allowed to come back null.
    return E2ELessonDetails(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        LessonTypeParcel.read(parcel)
    )
}
