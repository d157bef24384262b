/*
 * Holds a lesson's title, level, step count and optional type, and parcels them as two strings, an
 * int, then the type through BaseActivity.write, which BaseActivity.create reads back. It is also
 * written inline inside E2EExerciseCompleted and E2ELessonCompleted, so any change to this layout
 * shifts their streams too.
 */
package com.cyrirel.words.sections.e2eflow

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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(level)
        dest.writeInt(totalSteps)
        BaseActivity.write(lessonType, dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<E2ELessonDetails> {
        override fun createFromParcel(parcel: Parcel): E2ELessonDetails {
            // The !! on each string throws if a title or level was read back as null.
            return E2ELessonDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                BaseActivity.create(parcel),
            )
        }

        override fun newArray(size: Int): Array<E2ELessonDetails?> {
            return arrayOfNulls(size)
        }
    }
}
