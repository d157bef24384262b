/*
 * Carries a mistake count and an exercise id through an Android Parcel. writeToParcel writes them
 * as an Int and then a Long, and the nested creator, exposed as CREATOR, reads them back in that
 * same order.
 */
package com.cyrirel.words.sections.personal_plan.flow.transition.failed

import android.os.Parcel
import android.os.Parcelable

data class ExerciseFailedExtras(val mistakeCount: Int, val exerciseId: Long) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mistakeCount)
        dest.writeLong(exerciseId)
    }

    class ExtrasCreator : Parcelable.Creator<ExerciseFailedExtras> {
        override fun createFromParcel(parcel: Parcel): ExerciseFailedExtras {
            // The reads must follow the write order, Int first and then Long, or the fields would
            // come back as the wrong values.
            return ExerciseFailedExtras(parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<out ExerciseFailedExtras?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseFailedExtras> = ExtrasCreator()
    }
}
