/*
 * Carries the result of one finished exercise through a Parcel so the activity can pass it to
 * E2EExerciseCompletedFragment.newInstance. writeToParcel writes the fields in a fixed order, with
 * the nested lesson details last, and CREATOR reads them back in exactly that order.
 */
package com.cyrirel.words.sections.e2eflow

import android.os.Parcel
import android.os.Parcelable

class E2EExerciseCompleted(
    val exercisePassed: Boolean,
    val totalPoints: Int,
    val mistakeCount: Int,
    val currentStep: Int,
    val exerciseTitle: String,
    val nextExerciseTitle: String,
    val lessonDetails: E2ELessonDetails
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel turns any nonzero int back into true.
        dest.writeInt(if (exercisePassed) 1 else 0)
        dest.writeInt(totalPoints)
        dest.writeInt(mistakeCount)
        dest.writeInt(currentStep)
        dest.writeString(exerciseTitle)
        dest.writeString(nextExerciseTitle)
        // The details are written inline rather than as a separate Parcelable, so the reader must
        // call E2ELessonDetails.CREATOR at this same point in the stream.
        lessonDetails.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<E2EExerciseCompleted> {
        override fun createFromParcel(parcel: Parcel): E2EExerciseCompleted {
            // Arguments are read by position, so reordering the writes without reordering these
            // reads shifts every later field; the !! throws if a title comes back null.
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

        override fun newArray(size: Int): Array<E2EExerciseCompleted?> {
            return arrayOfNulls(size)
        }
    }
}
