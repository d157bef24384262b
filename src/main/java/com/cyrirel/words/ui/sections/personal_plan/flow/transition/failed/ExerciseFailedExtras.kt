/*
 * Carries a mistake count and an exercise id between Android components as a Parcelable.
 */
package com.cyrirel.words.ui.sections.personal_plan.flow.transition.failed

import android.os.Parcel
import android.os.Parcelable

data class ExerciseFailedExtras(
    val mistakeCount: Int,
    val exerciseId: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the int before the long, and createFromParcel reads them back in that same order;
     * swapping either side would misread both values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mistakeCount)
        parcel.writeLong(exerciseId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseFailedExtras> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ExerciseFailedExtras> {
        override fun createFromParcel(parcel: Parcel): ExerciseFailedExtras {
            return ExerciseFailedExtras(parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<ExerciseFailedExtras?> {
            return arrayOfNulls(size)
        }
    }
}
