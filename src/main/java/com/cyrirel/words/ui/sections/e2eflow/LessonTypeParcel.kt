package com.cyrirel.words.ui.sections.e2eflow

import android.os.Parcel
import lessons.LessonType

/** Writes a lesson's nullable type into a parcel and reads it back at the same position. */
object LessonTypeParcel {
    fun write(lessonType: LessonType?, parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lessonType, flags)
    }

    fun read(parcel: Parcel): LessonType? =
        parcel.readParcelable(LessonType::class.java.classLoader)
}
