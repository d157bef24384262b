/*
 * Two data-free variants, Main and Profile, that can be written to a Parcel and restored from it.
 * Each is a single shared instance behind a private constructor. writeToParcel stores one
 * placeholder int, and the CREATOR reads that int back and returns the shared instance, so a
 * restored value is the same object as before.
 */
package com.cyrirel.words.ui.sections.main.add_course

import android.os.Parcel
import android.os.Parcelable

sealed class AddCourseSource : Parcelable {

    class Main private constructor() : AddCourseSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // Placeholder only; its value is never checked when it is read back.
            writeInt(1)
        }

        companion object {
            @JvmField val instance = Main()

            @JvmField
            val CREATOR: Parcelable.Creator<Main> = object : Parcelable.Creator<Main> {
                override fun createFromParcel(source: Parcel): Main {
                    // Reading the int keeps the read position aligned with the write.
                    source.readInt()
                    return Main.instance
                }
                override fun newArray(size: Int): Array<Main?> = arrayOfNulls(size)
            }
        }
    }


    class Profile private constructor() : AddCourseSource() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(1)
        }

        companion object {
            @JvmField val instance = Profile()

            @JvmField
            val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
                override fun createFromParcel(source: Parcel): Profile {
                    source.readInt()
                    return Profile.instance
                }
                override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
            }
        }
    }

}
