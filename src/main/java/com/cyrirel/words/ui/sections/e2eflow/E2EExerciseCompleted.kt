/*
 * Carries the outcome of one exercise between Android components as a Parcelable. writeToParcel
 * flattens the pass flag, counts and titles, then appends the lesson details in place. CREATOR
 * rebuilds an instance through the private reader function below, which must read the same fields
 * in the same order.
 */
package com.cyrirel.words.ui.sections.e2eflow

import android.os.Parcel
import android.os.Parcelable

class E2EExerciseCompleted(
    val exercisePassed: Boolean,
    val totalPoints: Int,
    val mistakeCount: Int,
    val currentStep: Int,
    val exerciseTitle: String,
    val nextExerciseTitle : String,
    val lessonDetails: E2ELessonDetails,
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (exercisePassed) 1 else 0)
        parcel.writeInt(totalPoints)
        parcel.writeInt(mistakeCount)
        parcel.writeInt(currentStep)
        parcel.writeString(exerciseTitle)
        parcel.writeString(nextExerciseTitle)
        // The details are written inline, not as a separate nested parcelable, so the reader must
        // consume them through E2ELessonDetails.CREATOR straight after the second title.
        lessonDetails.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<E2EExerciseCompleted> =
            object : Parcelable.Creator<E2EExerciseCompleted> {
                override fun createFromParcel(source: Parcel): E2EExerciseCompleted {
                    return E2EExerciseCompleted(
                        parcel = source
                    )
                }

                override fun newArray(size: Int): Array<E2EExerciseCompleted?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

// Reads the fields in the order writeToParcel writes them.
private fun E2EExerciseCompleted(parcel: Parcel): E2EExerciseCompleted {
    // Each !! throws a NullPointerException if a null string sits at that position, as happens
    // when the read order drifts from the write order.
    return E2EExerciseCompleted(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        E2ELessonDetails.CREATOR.createFromParcel(parcel)
    )
}
