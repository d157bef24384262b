/*
 * Defines four singleton variants of a sealed, parcelable type so that any of them can travel
 * through Android parcels. Each variant writes a single int when parceled. Its CREATOR reads that
 * int back and returns the same singleton, so equality checks and when-branches still match after
 * a round trip.
 */
package com.cyrirel.words.ui.sections.e2eflow.exercise

import android.os.Parcel
import android.os.Parcelable

sealed class ExerciseAppearanceAnim : Parcelable {

    object FromLeft : ExerciseAppearanceAnim() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 carries no data. createFromParcel must read exactly one int back so that
            // later fields in a shared parcel stay aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FromLeft> = object : Parcelable.Creator<FromLeft> {
            override fun createFromParcel(source: Parcel): FromLeft {
                source.readInt()
                // Returning the object itself, rather than a new instance, keeps identity checks
                // against FromLeft true.
                return FromLeft
            }

            override fun newArray(size: Int): Array<FromLeft?> {
                // newArray returns nullable slots for the platform to fill when it unparcels
                // arrays of this variant.
                return arrayOfNulls(size)
            }
        }
    }

    object FromRight : ExerciseAppearanceAnim() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FromRight> = object : Parcelable.Creator<FromRight> {
            override fun createFromParcel(source: Parcel): FromRight {
                source.readInt()
                return FromRight
            }

            override fun newArray(size: Int): Array<FromRight?> {
                return arrayOfNulls(size)
            }
        }
    }

    object FromBottom : ExerciseAppearanceAnim() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FromBottom> = object : Parcelable.Creator<FromBottom> {
            override fun createFromParcel(source: Parcel): FromBottom {
                source.readInt()
                return FromBottom
            }

            override fun newArray(size: Int): Array<FromBottom?> {
                return arrayOfNulls(size)
            }
        }
    }

    object None : ExerciseAppearanceAnim() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(source: Parcel): None {
                source.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }
}
